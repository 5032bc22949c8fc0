/*
 * Prints a message to standard output after a fixed ":// " prefix.
 */
package com.calrotia.prajnayoga.utility

class Console {
    companion object {
        fun syso(message: String) {
            println(":// $message")
        }
    }
}
