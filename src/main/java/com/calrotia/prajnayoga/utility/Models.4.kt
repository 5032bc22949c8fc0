package com.calrotia.prajnayoga.utility

// Nested data models for challenge details, common responses and session creation.
class Models {

    /**
     * Every field defaults to an empty string, so this model and its nested response can be built
     * with no arguments.
     */
    data class CreateSessionModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        data class responseModel(
            val success: String = "",
            val SessionId: String = "",
            val PlaylistSessionId: String = ""
        )
    }

    /**
     * Unlike the session and common models, no field here has a default, so every value must be
     * supplied when constructing it.
     */
    data class ChallengeDetailModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        data class Response(
            val Details: DetailsModel,
            val success: String
        ) {
            /**
             * Flags and colour codes are held as plain strings, not booleans or numbers.
             */
            data class DetailsModel(
                val AcceptFlag: String,
                val BottomColorCode: String,
                val ChallengeId: String,
                val Description: String,
                val Image: String,
                val LockFlag: String,
                val Subtitle: String,
                val Title: String,
                val TopColorCode: String,
            )
        }
    }

    data class CommonModel(
        val response: ResponseModel = ResponseModel()
    ) {
        data class ResponseModel(
            val success: String = "",
            val message: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val Reason: String = ""
        )
    }
}
