package com.calrotia.prajnayoga.utility

class Models {
    /**
     * Every property has a default, so these classes can be built with no arguments; counts, times
     * and flags stay strings, unparsed.
     */
    data class SearchPlayListModel(
            val response: responseModel = responseModel(),
            val server_current_time: String = ""
    ) {
        /**
         * Users defaults to an empty list when not given.
         */
        data class responseModel(
                val success: String = "",
                val count: String = "",
                val start: String = "",
                val end: String = "",
                val Users: List<UsersModel> = ArrayList()
        ) {
            data class UsersModel(
                    val Id: String = "",
                    val Name: String = "",
                    val Description: String = "",
                    val Privacy: String = "",
                    val TrackersEnableFlag: String = "",
                    val TotalDuration: String = "",
                    val Image: String = "",
                    val NewSongAddedFlag: String = ""
            )
        }
    }
}
