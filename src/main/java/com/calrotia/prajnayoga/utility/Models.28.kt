package com.calrotia.prajnayoga.utility

class Models {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and an
     * omitted value is an empty string or empty list, never null.
     */
    data class LoginModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    ) {
        data class ResponseModel(
            val success: String = "",
            val Details: DetailsModel = DetailsModel(),
            val Reason: String = ""
        ) {
            data class DetailsModel(
                val UserId: String = "",
                val Name: String = "",
                val Email: String = "",
                val ProfileImage: String = "",
                val WebSubscriptionFlag: String = "",
                val Reminders: List<RemindersModel> = arrayListOf(),
                val PhraseToken: String = "",
                val AgeGroup: String = "",
                val IndiaUserFlag: String = ""
            ) {
                /**
                 * Flags, times and days stay raw strings; these classes never parse or check them.
                 */
                data class RemindersModel(
                    val Id: String = "",
                    val ReminderTime: String = "",
                    val EnableFlag: String = "",
                    val Days: String = "",
                    val Info: String = "",
                    val RepeatStatus: String = "",
                    val RepeatWeekly: String = "",
                )
            }
        }
    }

}
