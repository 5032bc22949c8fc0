package com.calrotia.prajnayoga.utility

class Models {

    /**
     * All parameters have defaults, so a no-argument constructor also exists.
     */
    data class MusicDetailsModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    )

    class MonthlyStatsModel {
        class responseModel {
            class StatsModel {
                data class TopChantsMusicModel(
                    val Name: String = "", val Image: String = "", val Count: String = "",
                    val MusicId: String = ""
                )

                data class TopGuidedMusicModel(
                    val Name: String = "", val Image: String = "", val Count: String = "",
                    val MusicId: String = ""
                )
            }

            /**
             * Count and IntCount are set separately and never kept in step; the last three fields
             * are var, so they can be filled in after construction.
             */
            data class TimelineModel(
                val StartDate: String = "", val Count: String = "",
                val IntCount: Int = 0, var WeekYear: String = "", var StartMonth: String = "",
                var WeekDate: String = ""
            )
        }
    }
}
