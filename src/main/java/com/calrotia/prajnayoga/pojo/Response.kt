package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("success")
    val success: String,

    @SerializedName("Language")
    val Language: String,

    @SerializedName("AgeGroup")
    val AgeGroup: String,

    @SerializedName("NewProfile")
    val NewProfile: String,

    @SerializedName("PrivacyPolicy")
    val PrivacyPolicy: String,


    @SerializedName("Terms")
    val Terms: String,

    @SerializedName("IndiaUserFlag")
    val IndiaUserFlag: String,

    @SerializedName("ProfileDetails")
    val ProfileDetails: ArrayList<ProfileDetails>,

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
    val PostcardSuccess: String,

    @SerializedName("PostcardDesc")
    val PostcardDesc: String,

    @SerializedName("JournalDesc")
    val JournalDesc: String,

    @SerializedName("IntuitionPopupTitle")
    val IntuitionPopupTitle: String,

    @SerializedName("IntuitionPopupDesc")
    val IntuitionPopupDesc: String,

    @SerializedName("PostcardCount")
    val PostcardCount: String,

    @SerializedName("JournalCount")
    val JournalCount: String,

    @SerializedName("JuniorWorkbook")
    val JuniorWorkbook: String,

    @SerializedName("SeniorWorkbook")
    val SeniorWorkbook: String,

    @SerializedName("RapidFireUrl")
    val RapidFireUrl: String,

    @SerializedName("IntuitionPopupButtonTxt")
    val IntuitionPopupButtonTxt: String,

    @SerializedName("DashboardArray")
    val dashboardArray: ArrayList<DashboardItemModel>

)
