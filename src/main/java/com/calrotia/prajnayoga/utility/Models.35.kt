package com.calrotia.prajnayoga.utility

class Models {
    /**
     * Every field has a default, so it can be built without arguments; missing values stay empty.
     */
    data class OTPModel(
        val response: ResponseModel = ResponseModel(),
        val Reason: String = ""
    ) {
        data class ResponseModel(
            val success: String = "",
            val Text: String = "",
            val SubText: String = ""
        )
    }

    data class ProfileNewDetailsModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    )
}
