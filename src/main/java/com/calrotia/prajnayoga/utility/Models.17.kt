package com.calrotia.prajnayoga.utility

class Models {
    /**
     * Every field has a default, so the model can be built with no arguments.
     */
    data class GuidedMeditationChallengeModel(
        val response: responseModel = responseModel(),val server_current_time: String = ""
    ) {
        /**
         * Details objects and the list default to empty values but stay nullable, so readers still
         * need null checks.
         */
        data class responseModel(val ChallengeDetails: ChallengeDetailsModel? = ChallengeDetailsModel(),val success: String = "",val LeaderboardFlag: String = "",val LeaderboardLink: String = "",val Details: DetailModel? = DetailModel(),val ChallengePredDetails: List<ChallengePredDetailsModel>? = arrayListOf(), val ShareTxt: String = "")
    }
    class GamesTypeListModel {
        class Response {
            /**
             * No field here has a default, so every value must be supplied.
             */
            data class IntroScreenModel(
                val BackgroundColorCode: String,
                val CircleColorCode: String,
                val Image: String,
                val DetailImage: String,
                val Title: String,
                val SubTitle: String,
                val StartButtonTxt: String,
                val Instruction: String,
                val InstructionButtonTxt: String,
                val InstructionLink: String,
                val InstructionTxt:  String
            )
        }
    }
}
