/*
 * Maps one profile's session record from JSON through Gson's @SerializedName keys.
 */
package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

/**
 * Only profileid is fixed; the name and both session dates are var and can be reassigned after
 * parsing.
 */
class SessionsDetails(
    @SerializedName("Profileid")
    val profileid: String,

    @SerializedName("ProfileName")
    var ProfileName: String,

    @SerializedName("MantraSessionDate")
    var mantraSessionDate: String,

    @SerializedName("MeditateSessionDate")
    var meditateSessionDate: String
)
