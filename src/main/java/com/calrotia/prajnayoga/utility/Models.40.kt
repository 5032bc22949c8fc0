package com.calrotia.prajnayoga.utility

class Models {
    data class SearchGuidedMusicModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    )
    {
        /**
         * count, start and end are strings and must be parsed before any arithmetic.
         */
        data class responseModel(
            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Reminders : List<RemindersModel> = arrayListOf<Models.SearchGuidedMusicModel.responseModel.RemindersModel>()
        )
        {
            /**
             * Every field defaults to "", so an absent value reads as empty, not null. Only Type
             * is var and can change after construction.
             */
            data class RemindersModel(
                val Id: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val SubTitle: String = "",
                val Price: String = "",
                var Type: String = "",
                val Image: String = "",
                val NewSongAddedFlag: String = "",
                val DurationExceptionFlag: String = "",
                val LoopFlag: String = ""
            )
        }
    }
}
