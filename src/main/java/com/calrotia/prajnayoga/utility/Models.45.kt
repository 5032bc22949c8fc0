package com.calrotia.prajnayoga.utility

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Every field has a default, so Kotlin generates a no-arg constructor; Gson uses it, and keys
     * missing from the JSON keep these defaults rather than becoming null.
     */
    data class ThemesModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = "",
    )  {

        data class responseModel(
            val success: String = "",
            val count: String = "",
            val Items: List<ItemsModel> = listOf(),
        )  {
            /**
             * Property names match the JSON keys exactly, so no SerializedName is needed.
             * OrderFlag starts as "N" when the key is absent.
             */
            data class ItemsModel(
                var Title: String = "",
                val Image: String = "",
                val LockFlag: String = "",
                var RequestTxt: String = "",
                var OrderFlag: String = "N",
            )
        }
    }

    /**
     * No defaults here, so a key absent from the JSON can leave a non-null property null after
     * Gson parsing.
     */
    data class Timeline(
        @SerializedName("ColorCode")
        val colorCode: String,
        @SerializedName("Duration")
        val duration: String,
        @SerializedName("EndDateTime")
        val endDateTime: String,
        @SerializedName("FriendName")
        val friendName: String,
        @SerializedName("Highlights")
        val highlights: List<Highlight>,

        @SerializedName("Id")
        val id: String,
        @SerializedName("MusicDuration")
        val musicDuration: String,
        @SerializedName("MusicId")
        val musicId: String,
        @SerializedName("MusicImage")
        val musicImage: String,
        @SerializedName("MusicType")
        val musicType: String,
        @SerializedName("SentenceType")
        val sentenceType: String,
        @SerializedName("SentencedText")
        val sentencedText: String,
        @SerializedName("StartDateTime")
        val startDateTime: String,
        @SerializedName("Badges")
        val badges: List<Badges>,

        )

}
