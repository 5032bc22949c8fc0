/*
 * Gson model for one home screen item, pairing its title, age group, type and link with the nested
 * music Details.
 */
package com.calrotia.prajnayoga.pojo

import com.google.gson.annotations.SerializedName

data class HomeScreen(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("Title")
        val title: String,
        @SerializedName("AgeGroup")
        val ageGroup: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("Link")
        val link: String
)
