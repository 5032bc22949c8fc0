package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by identity. Only Profileid is fixed.
 */
class SessionsDetails(
    @SerializedName("Profileid")
    val Profileid: String,

    @SerializedName("ProfileName")
    var ProfileName: String,

    @SerializedName("MantraSessionDate")
    var MantraSessionDate: String,

    @SerializedName("MeditateSessionDate")
    var MeditateSessionDate: String
)
