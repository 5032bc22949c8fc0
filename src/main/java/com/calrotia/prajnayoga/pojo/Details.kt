/*
 * Gson model for the music entry nested in a home screen item; every value, duration and success
 * included, is a String and needs converting before numeric or boolean use.
 */
package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("Duration")
    val duration: String,
    @SerializedName("Image")
    val image: String,
    @SerializedName("MusicCategory")
    val musicCategory: String,
    @SerializedName("MusicId")
    val musicId: String,
    @SerializedName("MusicName")
    val musicName: String,
    @SerializedName("MusicUrl")
    val musicUrl: String,
    @SerializedName("success")
    val success: String
)
