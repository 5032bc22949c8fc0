package com.calrotia.prajnayoga.utility

class Models {


    /**
     * Every property has a default, so each model can be built with no arguments, starting from
     * empty strings, empty lists and zero.
     */
    data class WeeklyStatsModel(
            val response: responseModel = responseModel(),
            val server_current_time: String = ""
    ){
        data class responseModel(
                val success: String = "",
                val count: String = "",
                val start: String = "",
                val end: String = "",
                val Timeline: List<TimelineModel> = ArrayList(),
                val Stats: List<StatsModel> = ArrayList()
        ){
            /**
             * The last four properties are var, so they can be filled in after construction; the
             * rest stay fixed.
             */
            data class TimelineModel(

                    val StartDate: String = "",
                    val EndDate: String = "",
                    val Count: String = "",
                    val IntCount: Int = 0,
                    var WeekDate: String = "",
                    var StartMonth: String = "",
                    var EndMonth: String = "",
                    var WeekYear: String = ""
            ){

            };

            data class StatsModel(
                    val BestWeekStartDate: String = "",
                    val BestWeekEndDate: String = "",
                    val AvgDurationWeek: String = "",
                    val BestWeekTotalMinutes: String = "",
                    val TotalTime: String = "",
                    val TopWeeks: List<TopWeeksModel> = emptyList(),
                    val TotalPlaces: String = "",
                    val EncodedString: String = "") {
                /**
                 * IntCount is a String here, unlike the Int in TimelineModel.
                 */
                data class TopWeeksModel(
                        val StartDate: String = "",
                        val EndDate: String = "",
                        val Count: String = "",
                        val IntCount: String = ""
                )
            };
        }
    }

    /**
     * As a plain class, this has no generated equals, copy or toString, unlike WeeklyStatsModel,
     * though its response has the same shape.
     */
    class notificationsModel(
            val response: WeeklyStatsModel.responseModel = WeeklyStatsModel.responseModel(),
            val server_current_time: String= ""
    ) {}
}
