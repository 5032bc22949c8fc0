package com.calrotia.prajnayoga.utility

import com.google.gson.annotations.SerializedName

/**
 * Only groups the response shapes as nested classes; the outer class holds no state.
 */
class Models {

    data class FeedList(
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String,
        @SerializedName("meta") val meta: String,
        @SerializedName("response") val response: Response,
        @SerializedName("server_current_time") val serverCurrentTime: String
    )

    data class FBCheck(val response: ResponseModel = ResponseModel(),
                       val server_current_time:String = "")
    {
        /**
         * Every parameter has a default, so an instance can be built without arguments and keys
         * left unset keep empty values.
         */
        data class ResponseModel(val success:String = "",
                                 val Details:DetailsModel = DetailsModel(),
                                 val Reason:String = "")
        {
            data class DetailsModel(val NewUserFlag:String = "",
                                    val EmailFlag:String = "",
                                    val Name:String = "",
                                    val Email:String = "",
                                    val InitialSettingsFlag:String = "",
                                    val WebSubscriptionFlag:String = "",
                                    val Reminders:RemindersModel = RemindersModel(),
                                    val PhraseToken:String = "",
                                    val UserId:String = "")
            {
                /**
                 * Sits under a key also named Reminders, giving "Reminders": {"count": ...,
                 * "Reminders": [...]}.
                 */
                data class RemindersModel(val count:String = "",
                                          val Reminders:List<RemindersSubModel> = ArrayList())
                {
                    data class RemindersSubModel(val Id:String = "",
                                                 val ReminderTime:String = "",
                                                 val EnableFlag:String = "",
                                                 val Days:String = "",
                                                 val Info:String = "",
                                                 val RepeatStatus:String = "",
                                                 val RepeatWeekly:String = "")
                }
            }
        }
    }
}
