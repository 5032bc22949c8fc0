package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

/**
 * @SerializedName gives each JSON key exactly. Flags and completedDays are Strings and need
 * converting before numeric or boolean comparison.
 */
class ProfileDetails(
    @SerializedName("Profileid")
    val profileid: String,
    @SerializedName("ProfileName")
    var profileName: String,
    @SerializedName("NewProfileFlag")
    var newProfileFlag: String,
    @SerializedName("JoinFlag")
    var joinFlag: String,
    @SerializedName("AgeGroup")
    val ageGroup: String,
    @SerializedName("CompletedDays")
    var completedDays: String,
    @SerializedName("LastSession")
    var lastSession: String
)
