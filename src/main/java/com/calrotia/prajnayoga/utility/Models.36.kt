package com.calrotia.prajnayoga.utility

class Models {

    /**
     * Neither field has a default, so both must be supplied.
     */
    data class ProfileNewDetailsModel(
        val response: ResponseModel,
        val server_current_time: String
    ) {
        /**
         * With defaults on every parameter, this builds with no arguments, and HomeScreen then
         * holds an all-empty HomeScreenModel, not null.
         */
        data class ResponseModel(
            val success: String = "",
            val HomeScreen: HomeScreenModel = HomeScreenModel(),
        ) {
            /**
             * Every field is a String defaulting to empty, so counts, times and flags must be
             * parsed by callers, and an empty value must be handled.
             */
            data class HomeScreenModel(
                val TotalTime: String = "",
                val ProfileImage: String = "",
                val Name: String = "",
                val UserId: String = "",
                val Trophies: String = "",
                val LoungeId: String = "",
                val LastSessionDate: String = "",
                val ChallengeCount: String = "",
                val LastSessionDuration: String = "",
                val CurrentStreak: String = "",
                val BestStreak: String = "",
                val StartTime: String = "",
                val TotalPlaylists: String = "",
                val TotalFriends: String = "",
                val TotalSecrets: String = "",
                val HeartRateDisplay: String = "",
                val StateofMindDisplay: String = "",
                val FBConnectFlag: String = "",
                val FavouriteQuotes: String = "",
                val WebLink: String = "",
                val TipsTricks: String = "",
                val MeditationSince: String = "",
                val MeditationType: String = "",
                val FriendsFlag: String = "",
                val FriendRequestFlag: String = ""
            )
        }
    }

}
