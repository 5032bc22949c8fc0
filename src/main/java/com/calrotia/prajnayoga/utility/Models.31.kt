package com.calrotia.prajnayoga.utility

class Models {
    /**
     * responseModel defaults to null, so callers must handle a model that holds no response.
     */
    data class MonthlyStatsModel(
        var responseModel:responseModel?=null
    ) {
        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor.
         * Counts and flags such as count and success are kept as strings, so callers must parse
         * them before doing arithmetic.
         */
        data class responseModel(
            val success:String="",
            val ForceLogoutFlag:String="",
            val count:String="",
            val start:String="",
            val end:String="",
            val Timeline:List<TimelineModel> = arrayListOf(),
            val Stats:List<StatsModel> = arrayListOf()
        ) {
            /**
             * List fields default to empty lists rather than null, so an instance built without
             * them can be iterated directly.
             */
            data class StatsModel(
                val TotalSessions:String="",
                val TotalTime:String="",
                val StartDate:String="",
                val TotalPlaces:String="",
                val Longest:String="",
                val AverageSession:String="",
                val AvgStartHeartRate:String="",
                val AvgEndHeartRate:String="",
                val AvgStartMood:String="",
                val AvgEndMood:String="",
                val EncodedString:String="",
                val MaxLevelPoint:String="",
                val MaxTimeCount:String="",
                val MinLevelPoint:String="",
                val CurrentStreak:String="",
                val BestStreak:String="",
                val ProfileImage:String="",
                val TotalDays:String="",
                val ShareMessage:String="",
                val RankText:String="",
                val MediateWithFriendsSince:String="",
                val MediateWithFriends:List<MediateWithFriendsModel> = emptyList(),
                val TopGuidedMusic:List<TopGuidedMusicModel> = emptyList(),
                val TopChantsMusic:List<TopChantsMusicModel> = emptyList(),
                val CustomStreak:List<CustomStreakModel> = arrayListOf(),
                val TimeArray:List<TimeArrayModel> = emptyList(),
                val RankHighlightText:String="",
                val BeforeEmojiName:String="",
                val BeforeEmojiImage:String="",
                val AfterEmojiName:String="",
                val AfterEmojiImage:String=""
                )
        }
    }
}
