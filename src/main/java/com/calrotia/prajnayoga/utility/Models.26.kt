package com.calrotia.prajnayoga.utility

class Models {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor.
     */
    data class LeaderBoardCitiesModel(val response: responseModel = responseModel(),
                                      val server_current_time: String = "") {

        data class responseModel(val success: String = "",
                                 val Users: List<UsersModel> = emptyList<UsersModel>()) {

            data class UsersModel(val City: String = "",
                                  val Count: String = "")

        }

    }

    data class LeaderBoardFriendsModel(val response: responseModel = responseModel(),
                                       val server_current_time: String = "") {

        /**
         * Users is mutable, and each instance built without it gets its own new ArrayList, so
         * adding to one never changes another.
         */
        data class responseModel(val success: String = "",
                                 val count: String = "",
                                 val start: String = "",
                                 val end: String = "",
                                 val Users: MutableList<UsersModel> = ArrayList<UsersModel>()) {

            /**
             * SattvaMinutes defaults to "N", unlike the other fields, which default to an empty
             * string.
             */
            data class UsersModel(val Id: String = "",
                                  val Name: String = "",
                                  val Rank: String = "",
                                  val ProfileImage: String = "",
                                  val Email: String = "",
                                  val Sum: String = "",
                                  val SattvaMinutes: String = "N")

        }

    }


}
