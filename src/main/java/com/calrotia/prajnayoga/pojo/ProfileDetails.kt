package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

/**
 * Property names copy the JSON keys exactly. Flags and CompletedDays are Strings and need
 * converting before numeric or boolean comparison.
 */
class ProfileDetails(
    @SerializedName("Profileid")
    val Profileid: String,
    @SerializedName("ProfileName")
    var ProfileName: String,
    @SerializedName("NewProfileFlag")
    var NewProfileFlag: String,
    @SerializedName("JoinFlag")
    var JoinFlag: String,
    @SerializedName("AgeGroup")
    val AgeGroup: String,
    @SerializedName("CompletedDays")
    var CompletedDays: String,
    @SerializedName("LastSession")
    var LastSession: String
)
