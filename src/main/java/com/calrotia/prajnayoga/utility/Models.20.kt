package com.calrotia.prajnayoga.utility

/**
 * These nested classes are not inner, so they are created without any outer instance and only
 * group model names.
 */
class Models {

    class GuidedMeditationChallengeModel {

        /**
         * Every DetailModel field defaults to "", so DetailModel() builds with no arguments and an
         * omitted field holds "" rather than null.
         */
        class responseModel {

            // Text fields of a guided meditation challenge response.
            data class DetailModel(
                val Description: String = "",
                val Id: String= "",
                val ChallengeId: String= "",
                val Image: String= "",
                val Name: String= "",
                val Privacy: String= "",
                val TopColorCode: String= "",
                val BottomColorCode: String= "",
                val TotalDuration: String= "",
                val LockFlag: String= "" ,
                val Title: String= "" ,
                val Subtitle: String= "" ,
                val Type: String= ""


            )
        }
    }
}
