/*
 * Logging helpers: m writes a debug log line, and print writes to standard output.
 */
package com.calrotia.prajnayoga.utility;

import android.util.Log;

public class L {
    public static void m(String tag, String message) {
        Log.d(tag, "" + message);
    }
    public static void print(String message){
        System.out.println(message);
    }
}
