package com.calrotia.prajnayoga.utility

import androidx.annotation.Keep

// Holds the LeaderBoardUserModel with its nested responseModel and UsersModel data classes
// for leaderboard user data.
class Models {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor.
     */
    data class LeaderBoardUserModel(
        val response: responseModel = responseModel(),
        val server_current_time:String = ""

        ){
        data class responseModel(
            val success: String = "",
            val Users: List<UsersModel> = listOf()
        ) {
            /**
             * Keep stops R8 or ProGuard from renaming or removing this class, so its field names
             * survive minification.
             */
            @Keep
            data class UsersModel(
                val Id: String = "",
                val Name: String = "",
                val Rank: String = "",
                val ProfileImage: String = "",
                val Email: String = "",
                val SattvaMinutes: String = "N",

            )
        }
    }
}
