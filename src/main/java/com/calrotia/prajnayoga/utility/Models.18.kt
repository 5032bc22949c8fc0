package com.calrotia.prajnayoga.utility

// Challenge details model nested inside the guided meditation challenge response model.
// Every field defaults to an empty string.
class Models {





    class GuidedMeditationChallengeModel{


        /**
         * Holds no state; only namespaces ChallengeDetailsModel.
         */
        class responseModel {

            /**
             * All-default parameters give a no-argument constructor; ChallengeCount and flags are
             * strings, so numeric or boolean use needs parsing first.
             */
            data class ChallengeDetailsModel(
                    val ChallengeId: String = "",
                    val FeedChallengeId: String = "",
                    val ChallengeName: String = "",
                    val ChallengeImage: String = "",
                    val ChallengeCount: String = "",
                    val BadgeType: String = "",
                    val Description: String = "",
                    val DetailFlag: String = "",
                    val DefinedFlag: String = "",
                    val CurrentDayText:String = ""
            )



        }
    }
}
