/*
 * Describes one server JSON reply as a Gson-mapped value object: each @SerializedName key is bound
 * to a Kotlin property, so property names may differ from the wire keys, as with NewProfile
 * becoming newProfile. Flags, counts and URLs all arrive as strings, and the two array fields are
 * filled with ProfileDetails and DashboardItemModel elements.
 */
package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor when no no-arg constructor exists, so a
 * key absent from the JSON leaves its property null despite the non-null type. Callers must also
 * parse flags and counts such as indiaUserFlag or notificationCount from strings themselves.
 */
data class Response(
    @SerializedName("success")
    val success: String,

    @SerializedName("Language")
    val Language: String,

    @SerializedName("AgeGroup")
    val AgeGroup: String,

    @SerializedName("NewProfile")
    val newProfile: String,

    @SerializedName("PrivacyPolicy")
    val privacyPolicy: String,


    @SerializedName("Terms")
    val terms: String,

    @SerializedName("IndiaUserFlag")
    val indiaUserFlag: String,

    @SerializedName("ProfileDetails")
    val profileDetails: ArrayList<ProfileDetails>,

    @SerializedName("NotificationCount")
    val notificationCount: String,

    @SerializedName("FeedbackComplete")
    val feedBackComplete: String,

    @SerializedName("RatingTitle")
    val ratingTitle: String,

    @SerializedName("RatingSubtitle")
    val ratingSubtitle: String,

    @SerializedName("FeedbackTitle")
    val feedbackTitle: String,

    @SerializedName("ForceLogoutFlag")
    val forceLogoutFlag: String,

    @SerializedName("PostcardImage")
    val postcardImage: String,

    @SerializedName("PostcardSuccess")
    val postcardSuccess: String,

    @SerializedName("PostcardDesc")
    val postcardDesc: String,

    @SerializedName("JournalDesc")
    val journalDesc: String,

    @SerializedName("IntuitionPopupTitle")
    val intuitionPopupTitle: String,

    @SerializedName("IntuitionPopupDesc")
    val intuitionPopupDesc: String,

    @SerializedName("PostcardCount")
    val postcardCount: String,

    @SerializedName("JournalCount")
    val journalCount: String,

    @SerializedName("JuniorWorkbook")
    val juniorWorkbook: String,

    @SerializedName("SeniorWorkbook")
    val seniorWorkbook: String,

    @SerializedName("RapidFireUrl")
    val rapidFireUrl: String,

    @SerializedName("IntuitionPopupButtonTxt")
    val intuitionPopupButtonTxt: String,

    @SerializedName("DashboardArray")
    val dashboardArray: ArrayList<DashboardItemModel>

)
