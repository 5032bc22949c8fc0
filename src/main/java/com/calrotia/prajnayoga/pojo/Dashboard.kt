/*
 * Gson model for the dashboard reply, mapping its capitalised JSON keys to Kotlin fields and
 * nesting the payload as a Response object.
 */
package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

data class Dashboard(
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("Tz")
    val tz: String,
    @SerializedName("meta")
    val meta: String,
    @SerializedName("response")
    val response: Response,
    @SerializedName("server_current_time")
    val serverCurrentTime: String
)
