package com.calrotia.prajnayoga.utility

object Models {

    /**
     * No defaults here, so every field must be supplied.
     */
    data class ShortcutRemoveModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        data class Response(
            val success: String
        )
    }

    /**
     * Every field has a default, so StorePushTokenToServer() yields empty success and Reason
     * strings.
     */
    data class StorePushTokenToServer(
        val response: ResponseModel = ResponseModel(),
    ) {
        data class ResponseModel(
            val success: String = "",
            val Reason: String = ""
        )
    }
    data class StudentListModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    )

}
