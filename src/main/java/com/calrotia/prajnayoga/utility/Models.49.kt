package com.calrotia.prajnayoga.utility

class Models {

    class notificationsModel{
        class responseModel{
            /**
             * Both fields have defaults, so a FriendsModel can be built with no arguments; Values
             * then starts empty.
             */
            data class FriendsModel(
                val Type: String="",
                val Values:List<ValuesModel> = ArrayList()
            ){
                /**
                 * Every field defaults to an empty string; both flags are held as strings, not
                 * booleans.
                 */
                data class ValuesModel(
                    val Id: String="",
                    val Name: String="",
                    val Duration: String="",
                    val Type: String="",
                    val Image: String="",
                    val SubTitle: String="",
                    val Url: String="",
                    val NewSongAddedFlag:String="",
                    val DurationExceptionFlag: String=""
                )
            }
        }
    }
}
