package com.calrotia.prajnayoga.utility

class Models {


    /**
     * Every property has a default, so these models can be built with no arguments, and absent
     * values stay empty strings.
     */
    data class CreateSessionShortcutModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {

        data class responseModel(
            val success: String = "",
            val Details: DetailsModel = DetailsModel()
        ) {

            data class DetailsModel(
                val MusicId: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val Type: String = "",
                val ShortCutId: String = ""
            )
        }
    }

}
