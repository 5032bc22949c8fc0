/*
 * Nests a monthly statistics response under Models, holding string fields plus Timeline and Stats
 * lists.
 */
package com.calrotia.prajnayoga.utility

class Models {
    class MonthlyStatsModel {
        /**
         * Every parameter has a default, so calling the constructor with no arguments gives empty
         * strings and empty lists.
         */
        class responseModel( private val success: String = "",
                             private val ForceLogoutFlag: String = "",
                             private val count: String = "",
                             private val start: String = "",
                             private val end: String = "",
                             private val Timeline: List<TimelineModel> = emptyList(),
                             private val Stats: List<StatsModel> = emptyList())
    }
}
