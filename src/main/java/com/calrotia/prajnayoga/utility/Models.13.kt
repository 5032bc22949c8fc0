package com.calrotia.prajnayoga.utility

// Holds the game confirmation model with its nested response, highlight and unlock badge
// types, and the games answer model.
class Models {

    data class GameConfirmationModel(val response: ResponseModel = ResponseModel()) {
        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor; an
         * omitted field starts as an empty string or empty list.
         */
        data class ResponseModel(
            val success: String = "", val message: String = "", val Score: String = "",
            val ScoreTitle: String = "", val HighlightArray: List<String> = listOf(),
            val UnlockBadges: List<UnlockBadgesModel> = listOf(), val ScoreTxt: String = ""
        ) {
            data class UnlockBadgesModel(
                val Id: String = "", val BadgeName: String = "",
                val Image: String = "", val Message: String = "", val Type: String = "",
                val Description: String = "", val Title: String = "", val BadgeShareImage: String = ""
            )

            data class HighlightArrayModel(
                val HighlightTxt: String = ""
            )
        }
    }

    /**
     * Fields are var, so an instance can be built empty and filled in afterwards.
     */
    data class GamesAnswerModel(
        var QuestionId: String = "", var AnswerId: String = "",
        var UserAnswerId: String = "", var F_AnswerId: String = "", var GameType: String = ""
    )
}
