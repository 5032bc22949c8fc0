package com.calrotia.prajnayoga.utility

/**
 * These classes are not inner, so none needs an outer instance; the nesting only groups names.
 */
class Models {
    class MonthlyStatsCustomModel {
        class ResponseModel {
            class StatsModel {
                /**
                 * Every field defaults to "", so the class can be built with no arguments. Count
                 * and Percentage stay text and must be parsed before any arithmetic.
                 */
                data class TimeArrayModel(
                    val TimeText: String = "",
                    val Count: String = "",
                    val ScopeTxt: String = "",
                    val OrderTxt: String = "",
                    val Percentage: String = "",
                    val Keyword: String = ""
                )
                data class MediateWithFriendsModel(
                    val Name: String = "",
                    val UserId: String = "",
                    val ProfileImage: String = "",
                    val Count: String = ""
                )
                data class TopGuidedMusicModel(
                    val Name: String = "",
                    val Image: String = "",
                    val Count: String = "",
                    val MusicId: String = ""
                )
                /**
                 * Same fields as TopGuidedMusicModel but a separate type, so one cannot be passed
                 * where the other is expected.
                 */
                data class TopChantsMusicModel(
                    val Name: String = "",
                    val Image: String = "",
                    val Count: String = "",
                    val MusicId: String = ""
                )
                data class CustomStreakModel(
                    val CurrentStreak: String = "",
                    val BestStreak: String = "",
                    val Name: String = "",
                    val Image: String = "",
                    val StreakType: String = "",
                    val StreakId: String = ""
                )
            }
        }
    }
    /**
     * responseModel is a plain class, so equals and hashCode here compare response by identity,
     * not by content.
     */
    data class MonthlyStatsModel(val response: responseModel = responseModel(),
                                 val server_current_time : String = "") {
        class responseModel( private val success: String = "",
                             private val ForceLogoutFlag: String = "",
                             private val count: String = "",
                             private val start: String = "",
                             private val end: String = "",
                             private val Timeline: List<TimelineModel> = emptyList(),
                             private val Stats: List<StatsModel> = emptyList())
    }
}
