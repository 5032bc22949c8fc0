/*
 * Describes one monthly statistics record as a data class nested inside three enclosing classes,
 * with no logic of its own. Every scalar value, counts, durations and heart rates included, is
 * typed as a String, and the other five values are lists of further model types.
 */
package com.calrotia.prajnayoga.utility

/**
 * Models holds no state. Its nested classes are declared without inner, so none of them needs an
 * enclosing instance.
 */
class Models {

    class MonthlyStatsModel() {

        class responseModel {

            /**
             * All thirty-one properties are private, so outside code cannot read them, yet the
             * generated equals, hashCode and toString cover every one. Because copy is shallow, a
             * copied instance shares the same MutableList objects.
             */
            data class StatsModel(
                    private val TotalSessions: String,
                    private val TotalTime: String,
                    private val StartDate: String,
                    private val TotalPlaces: String,
                    private val Longest: String,
                    private val AverageSession: String,
                    private val AvgStartHeartRate: String,
                    private val AvgEndHeartRate: String,
                    private val AvgStartMood: String,
                    private val AvgEndMood: String,
                    private val EncodedString: String,
                    private val MaxLevelPoint: String,
                    private val MaxTimeCount: String,
                    private val MinLevelPoint: String,
                    private val CurrentStreak: String,
                    private val BestStreak: String,
                    private val ProfileImage: String,
                    private val TotalDays: String,
                    private val ShareMessage: String,
                    private val RankText: String,
                    private val MediateWithFriendsSince: String,
                    private val MediateWithFriends: MutableList<MediateWithFriendsModel>,
                    private val TopGuidedMusic: MutableList<TopGuidedMusicModel>,
                    private val TopChantsMusic: MutableList<TopChantsMusicModel>,
                    private val CustomStreak: MutableList<CustomStreakModel>,
                    private val TimeArray: List<TimeArrayModel>,
                    private val RankHighlightText: String,
                    private val BeforeEmojiName: String,
                    private val BeforeEmojiImage: String,
                    private val AfterEmojiName: String,
                    private val AfterEmojiImage: String) {
            }
        }
    }
}
