package com.calrotia.prajnayoga.utility

class Models {


    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor, and an
     * absent value stays empty instead of null.
     */
    data class DailyStatsModel(
        val response: responseModel = responseModel(),
        val server_current_time : String = ""
    ){
        data class responseModel(
            val success: String = "",
            val count : String = "",
            val start : String = "",
            val end : String = "",
            val Timeline: List<TimelineModel> = ArrayList(),
            val Stats:List<StatsModel>  = ArrayList()
        ){
            /**
             * Minutes, counts and times are strings, and the empty default is not a number, so
             * parse them defensively.
             */
            data class StatsModel(
                val BestDaySoFar : String  ="",
                val BestDayofWeek : String = "",
                val AvgDay : String = "",
                val BestDayWeekNumber : String = "",
                val BestDayMinutes : String = "",
                val TopDays : List<TopDaysModel> = emptyList(),
                val TotalTime : String = "",
                val LongestSession : String = "",
            ){
                data class TopDaysModel(
                    val Date: String = "",
                    val TotalMinutes : String = ""
                )
            }

            data class TimelineModel(
                val StartDate : String = "",
                val Count : String = "",
                val IntCount: Int = 0,
                var WeekDate : String = "",
                var StartMonth : String = "",
                var WeekYear : String = "",
                var StartDateFeed :String = ""

            )
        }
    }
}
