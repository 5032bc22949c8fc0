package com.calrotia.prajnayoga.utility

import com.google.gson.annotations.SerializedName

class Models {

   /**
    * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson builds
    * through it, and keys absent from the JSON keep these defaults.
    */
   data class GuidedMusicModel (
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        data class responseModel (
            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Reminders: List<RemindersModel> = arrayListOf(),
            val BannersImages: List<BannersImagesModel> = arrayListOf()
        ) {
            data class BannersImagesModel (
                val Image: String = "",
                val BannerType: String = "",
                val Title: String = "",
                val DetailsId: String = "",
                val Description: String = ""
            )


            /**
             * Property names double as JSON keys, so renaming one breaks parsing. The two flags
             * are var and default to "N".
             */
            data class RemindersModel (
                val Id: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val SubTitle: String = "",
                val Price: String = "",
                var AlreadySelectedFlag: String = "N",
                val Image: String = "",
                var BannerType: String = "N",
                val SelectedImage: String = "",
                val NewSongAddedFlag: String = "",
                val DurationExceptionFlag: String = ""
            )
        }
    }

    data class Highlight (
        @SerializedName("HighlightTxt")
        val highlightTxt: String
    )
}
