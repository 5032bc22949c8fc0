package com.calrotia.prajnayoga.utility

object Models {

    /**
     * Every field has a default, so each model can be built with no arguments and missing values
     * become empty strings or empty lists.
     */
    data class AddFriendsSearchModel(

        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {

        data class responseModel(

            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Users: List<UsersModel> = ArrayList()
        ) {

            /**
             * RequestTxt and SelectedFlag are var so they can change after construction;
             * SelectedFlag starts as "N".
             */
            data class UsersModel(

                val Id: String = "",
                val Name: String = "",
                val ProfileImage: String = "",
                var RequestTxt: String = "",
                var SelectedFlag: String = "N"
            )
        }
    }

    data class AbilitiesListModel(

        val response: ResponseModel = ResponseModel()
    ) {

        data class ResponseModel(

            val success: String = "",
            val ForceLogoutFlag: String = "",
            val Items: ArrayList<ItemsModel> = ArrayList(),
            val IntuitionInfo: IntuitionInfoModel = IntuitionInfoModel()
        ) {

            data class ItemsModel(

                val Id: String = "",
                val Title: String = "",
                val UserDateTime: String = "",
                val Time: String = ""
            )
        }
    }
}
