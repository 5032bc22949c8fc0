/*
 * Gson model for one dashboard tile; colour type and bottom colour default to empty strings, while
 * the other fields are required constructor values.
 */
package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

class DashboardItemModel (
    @SerializedName("Title")
    val title:String,
    @SerializedName("Type")
    var type:String,
    @SerializedName("TopColor")
    var topColor:String,
    @SerializedName("ColorType")
    var colorType:String="",
    @SerializedName("BottomColor")
    var bottomColor:String="",
)
