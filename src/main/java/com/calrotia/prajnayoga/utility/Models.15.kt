/*
 * Holds two response shapes for a games type list: one wraps answer models, the other a nullable
 * list of nullable entries.
 */
package com.calrotia.prajnayoga.utility

object Models {
    class GamesTypeListModel {
        data class Response(
            val response: List<AnswerModel>,
        ) {
            /**
             * Declared in the body rather than the constructor, so these headers are left out of
             * equals, hashCode, copy and toString.
             */
            val CorrectAnswerHeader = ""
            val IncorrectAnswerHeader = ""

        }
        data class Response1(
            val GamesTypeListArray: List<GamesTypeArrayModel?>?,
        )
    }
}
