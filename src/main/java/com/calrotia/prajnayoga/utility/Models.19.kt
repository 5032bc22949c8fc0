package com.calrotia.prajnayoga.utility

// Holds the nested data model for the challenge details of the guided meditation challenge response.
class Models {
    class GuidedMeditationChallengeModel {
        /**
         * These are nested, not inner, classes, so the data class needs no enclosing instance and
         * is reached by its full nested path.
         */
        class responseModel {
            /**
             * Every field is a String defaulting to empty, so the model can be built with no
             * arguments. Omitted values become empty text rather than null, and flags, counts and
             * durations stay text that callers must compare or parse themselves.
             */
            data class ChallengePredDetailsModel(
                val ChallengeName: String = "",
                val DashboardImage: String = "",
                val Description: String = "",
                val ParticipatedFlag: String = "",
                val CompletedDays: String = "",
                val CurrentDay: String = "",
                val TopColorCode: String = "",
                val BottomColorCode: String = "",
                val ChallengeCount: String = "",
                val LockFlag: String = "",
                val ChallengeId: String = "",
                val DayCompleteText: String = "",
                val UnitsValue: String = "",
                val BadgeType: String = "",
                val Count: String = "",
                val MusicId: String = "",
                val Name: String = "",
                val Url: String = "",
                val Duration: String = "",
                val Type: String = "",
                val LyricsUrl: String = "",
                val NewSongAddedFlag: String = "",
                val Image: String = "",
                val TodayDoneFlag: String = "",
                val TodayFlag: String = "",
                val LoopFlag: String = "",
                val DurationExceptionFlag: String = ""
            )
        }
    }
}
