package com.calrotia.prajnayoga.utility

class Models {



    class MusicDetailsModel {
        /**
         * Every parameter has a default, so an absent field holds an empty string rather than
         * null, and the class also gets a no-argument constructor.
         */
        data class ResponseModel(
            val success: String = "",
            val Reminders: RemindersModel = RemindersModel()
        ) {

            /**
             * Names carry no annotations, so they must match the response keys exactly. Flags,
             * counts and prices are all strings. Only ShortCutFlag and ShortCutId can change after
             * construction.
             */
            data class RemindersModel(
                val Id: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val Description: String = "",
                val Price: String = "",
                val Image: String = "",
                val ShareUrl: String = "",
                val AndroidUrl: String = "",
                val LowBitRateUrl: String = "",
                val LyricsFlag: String = "",
                val LoopFlag: String = "",
                val DurationExceptionFlag: String = "",
                val UnlockFlag: String = "",
                val Author: String = "",
                val NewSongAddedFlag: String = "",
                val LyricsUrl: String = "",
                val AuthorImage: String = "",
                val AuthorDesc: String = "",
                val TotalNoOfPlays: String = "",
                val TotalNoOfMyPlays: String = "",
                val Lyrics: String = "",
                var ShortCutFlag: String = "",
                var ShortCutId: String = "",
                val MusicCategory: String = ""
            )
        }
    }

}
