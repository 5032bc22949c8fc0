package com.calrotia.prajnayoga.utility

class Models {

    /**
     * Every parameter has a default, so each model can be built with no arguments, and absent
     * fields read as an empty string or empty list rather than null.
     */
    data class SearchSongModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    )
    {
        data class responseModel(
            val success : String="",
            val count : String="",
            val start:String="",
            val end : String="",
            val Reminders: List<RemindersModel> = ArrayList()
        )
        {
            data class RemindersModel(
                val Type : String = "",
                val Values : List<ValuesModel> = ArrayList()
            )
            {
                /**
                 * Duration and both flags are kept as strings, so callers must parse them before
                 * use.
                 */
                data class ValuesModel(
                    val Id : String = "",
                    val Name : String = "",
                    val Duration : String = "",
                    val Type : String = "",
                    val Image : String = "",
                    val SubTitle : String = "",
                    val Url : String = "",
                    val NewSongAddedFlag : String = "",
                    val DurationExceptionFlag : String = ""
                )
            }
        }
    }

    /**
     * Uses var, unlike the response models, so fields can be set after construction.
     */
    data class SendInfoModel(
        var MainQuestionId : String="",
        var SubQuestionId : String="",
        var AnswerId : String=""
    )
    data class SendUserInfoModel(
        var Name : String="",
        var Email : String="",
        var Phone : String="",
        var ChildName : String="",
        var PrajnaYogaJoinDate : String=""
    )

}
