package com.calrotia.prajnayoga.utility

class Models {



    /**
     * Every field has a default, so an instance can be built with no arguments, and absent values
     * read as empty strings or empty lists, never null.
     */
    data class notificationsModel(val response:responseModel = responseModel(),val server_current_time:String = ""){
        /**
         * Count, start and end are strings here, so callers must parse them before comparing or
         * doing arithmetic.
         */
        data class responseModel(
            val success:String="",
            val count:String="",
            val start:String="",
            val end:String="",
            val FriendReq:List<FriendReqModel> = ArrayList(),
            val Friends:List<FriendsModel> = ArrayList()){

            data class FriendReqModel(
                val Id:String="",
                val Message:String="",
                val Type:String="",
                val DateCreated:String="",
                val Values:List<ValuesModel> = ArrayList()
            ){

                data class ValuesModel(
                    val Id:String="",
                    val Name:String="",
                    val Duration:String="",
                    val Type:String="",
                    val Image:String="",
                    val SubTitle:String="",
                    val Url:String="",
                    val NewSongAddedFlag:String="",
                    val DurationExceptionFlag:String=""
                )
                {
                }
            }
        }
    }


}
