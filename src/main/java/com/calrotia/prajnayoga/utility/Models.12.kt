package com.calrotia.prajnayoga.utility

/*
 * Friends request list model, its response model and the user entries inside that response.
 */
class Models {
    /**
     * Every field has a default, so an empty instance is always constructible.
     */
    data class FriendsRequestlistModel(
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
             * RequestTxt and SelectedFlag are var, so equals and hashCode change after edits;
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
}
