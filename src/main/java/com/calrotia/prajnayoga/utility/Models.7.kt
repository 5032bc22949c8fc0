package com.calrotia.prajnayoga.utility

/**
 * Every property has a default, so each class gets a no-argument constructor and unset values are
 * empty strings, not null.
 */
class Models  {

    data class DeleteModel(
        val response: ResponseModel = ResponseModel()
    ) {
        data class ResponseModel(
            val success: String = "",
            val Message: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val Reason: String = ""
        )
    }

    data class DownloadedSongModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        data class responseModel(
            val success: String = "",
            val Reminders: MutableList<RemindersModel> = arrayListOf()
        ) {
            /**
             * Flags, price and duration are kept as raw strings, not parsed values.
             */
            data class RemindersModel(
                var Id: String = "",
                var Name: String = "",
                var Duration: String = "",
                var Url: String = "",
                var SubTitle: String = "",
                var Price: String = "",
                var LoopFlag: String = "",
                var Type: String = "",
                var Image: String = "",
                var NewSongAddedFlag: String = "",
                var DurationExceptionFlag: String = ""
            )
        }
    }

}
