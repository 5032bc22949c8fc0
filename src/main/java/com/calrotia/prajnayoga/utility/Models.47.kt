/*
 * Groups nested reply shapes, each pairing a responseModel payload with a server time string, both
 * defaulted so either builds with no arguments.
 */
package com.calrotia.prajnayoga.utility

class Models {


    data class WeeklyStatsModel(
            val response: responseModel = responseModel(),
            val server_current_time: String = ""
    )

    /**
     * Reuses WeeklyStatsModel's responseModel type, but as a plain class it gets no generated
     * equals, toString or copy.
     */
    class notificationsModel(
            val response: WeeklyStatsModel.responseModel = WeeklyStatsModel.responseModel(),
            val server_current_time: String= ""
    ) {}
}
