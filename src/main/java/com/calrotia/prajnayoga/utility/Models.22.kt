package com.calrotia.prajnayoga.utility

class Models {
    /**
     * Defaulting response gives a constructor that takes no arguments.
     */
    data class InfoModel(
        val response: ResponseModel = ResponseModel()
    ) {
        /**
         * Every field defaults to an empty string, so unset values read as empty rather than null;
         * only var fields change later.
         */
        data class ResponseModel(
            val success: String = "",
            var Name: String = "",
            var Email: String = "",
            var Phone: String = "",
            var ChildName: String = "",
            val ForceLogoutFlag: String = "",
            var Date: String = "",
            var Desc: String = "",
            val StartNowDesc: String = "",
            val ShortDesc: String  = "",
            val ValidationTxt: String  = "",
            val FeedbackTxt: String  = ""
        )
    }
}
