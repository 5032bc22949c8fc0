package com.calrotia.prajnayoga.utility

class Models {

    /**
     * Every field defaults to an empty string, so a no-argument constructor exists and absent
     * values read as "" rather than null.
     */
    data class IntuitionInfoModel(
        val success: String = "",
        var Name: String = "",
        var Email: String = "",
        var Phone: String = "",
        var ChildName: String = "",
        val ForceLogoutFlag: String = "",
        var Date: String = "",
        val StartNowDesc: String = "",
        val ShortDesc: String = "",
        val ValidationTxt: String = "",
        val InfoDesc: String = "",
        val Title: String = "",
        val FeedbackTxt: String = ""
    )

    /**
     * When no response is passed, it defaults to an empty ResponseModel.
     */
    data class IntutionSaveModel(
        val response: ResponseModel = ResponseModel()
    ) {

        data class ResponseModel(
            val success: String = "",
            val message: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val Id: String = "",
            val UserDateTime: String = "",
            val Reason: String = ""
        )
    }
}
