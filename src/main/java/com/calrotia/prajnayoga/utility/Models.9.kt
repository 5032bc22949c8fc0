package com.calrotia.prajnayoga.utility

class Models {





    data class FreeUserDashboardModel(
        val response : ResponseModel = ResponseModel()
    ){
        /**
         * Every field has a default, so Kotlin generates a no-argument constructor and missing
         * values read as empty strings or lists, never null.
         */
        data class ResponseModel(
            val success : String = "",
            val ProblemSigninText : String = "",
            val ProblemSigninLink : String = "",
            val HelpLink : String = "",
            val HelpText : String = "",
            val HintTextOthers : String = "",
            val HintTextIndia : String = "",
            val Items : ArrayList<ItemsModel> = ArrayList(),
            val Country : ArrayList<CountryModel> = ArrayList(),
        ){
            data class CountryModel(
                val CountryCode : String = "",
                val Country : String = ""
            )
        }
    }




















}
