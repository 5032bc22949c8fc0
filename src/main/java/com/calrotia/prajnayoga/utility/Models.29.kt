package com.calrotia.prajnayoga.utility

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Without a no-argument constructor, Gson fills these fields reflectively, so a key absent
     * from the JSON leaves its field null despite the non-null Kotlin types.
     */
    data class MessageListModel(
        @SerializedName("meta")
        val meta: String,
        @SerializedName("response")
        val response: Response,
        @SerializedName("server_current_time")
        val serverCurrentTime: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Gson reads count, start and end as strings, so callers must parse them before doing
         * arithmetic.
         */
        data class Response(
            @SerializedName("count")
            val count: String,
            @SerializedName("end")
            val end: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("start")
            val start: String,
            @SerializedName("success")
            val success: String
        ) {
            data class Item(
                @SerializedName("DateCreated")
                val dateCreated: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("Message")
                val message: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * Every parameter has a default, so Gson can use the no-argument constructor and absent keys
     * keep these defaults.
     */
    data class MonthlyStatsCustomModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    ) {
        data class ResponseModel(
            val success: String = "",
            val Stats: List<StatsModel> = arrayListOf(),
        ) {
            /**
             * Property names double as JSON keys, so renaming one silently drops its data.
             */
            data class StatsModel(
                val MediateWithFriendsSince: String = "",
                val MediateWithFriends: List<MediateWithFriendsModel> = emptyList(),
                val TopGuidedMusic: List<TopGuidedMusicModel> = emptyList(),
                val TopChantsMusic: List<TopChantsMusicModel> = listOf(),
                val CustomStreak: List<CustomStreakModel> = arrayListOf(),
                val TimeArray: List<TimeArrayModel> = emptyList()
            )
        }
    }
}
