/*
 * Declares a data class bundling timezone, time, meta and response fields.
 */
package com.calrotia.prajnayoga.utility

public class Models {

    /**
     * All fields are non-null, so callers must supply each one.
     */
    data class RewardsModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    )

}
