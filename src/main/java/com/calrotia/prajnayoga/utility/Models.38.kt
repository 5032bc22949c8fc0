package com.calrotia.prajnayoga.utility

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

public class Models {

    /**
     * All defaults give a no-arg constructor, so Gson keeps them for missing keys.
     */
    data class ReverseAudioModel(
        val response: ResponseModel = ResponseModel()
    ) {
        /**
         * Property names are the JSON keys; renaming one breaks parsing.
         */
        data class ResponseModel(
            val success: String = "",
            val OriginalAudio: String = "",
            val ReverseAudio: String = "",
            val Title: String = "",
            val SubTitle: String = "",
        )
    }

    data class RemindersModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        data class responseModel(
            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Reminders: List<RemindersModel> = ArrayList()
        ) {
            data class RemindersModel(
                val Id: String = "",
                val Title: String = "",
                val ReminderTime: String = "",
                var EnableFlag: String = "",
                val Days: String = "",
                val RepeatWeekly: String = "",
                val Info: String = "",
                val RepeatStatus: String = ""
            )
        }
    }

    /**
     * Without defaults, a missing key leaves a non-null property null.
     */
    data class RewardsModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    )

    /**
     * Annotations fix the JSON keys, so properties may be renamed.
     */
    data class Response(
        @SerializedName("PageDateCreated")
        val pageDateCreated: String,
        @SerializedName("PageType")
        val pageType: String,
        @SerializedName("Timeline")
        val timeline: List<Timeline>,
        @SerializedName("count")
        val count: String,
        @SerializedName("end")
        val end: String,
        @SerializedName("start")
        val start: String,
        @SerializedName("success")
        val success: String
    )
}
