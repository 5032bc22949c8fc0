package com.calrotia.prajnayoga.utility

// Friends list response model and its nested request, highlight, notification and user
// models, with their default values.
class Models {

    class FriendsListModel{
        /**
         * Every field has a default, so the model can be built with no arguments, and counts and
         * flags stay strings that are empty when unset.
         */
        data class responseModel (val success: String = "",
                                  val MaximumUserSelections:String= "",
                                  val TotalFriendsData:String= "",
                                  val count:String= "",
                                  val start:String= "",
                                  val end:String= "",
                                  val FriendRequests:String= "",
                                  val FBConnectFlag:String= "",
                                  val FriendRequestsArray: List<FriendRequestsArrayModel> = listOf(),
                                  val Users:MutableList<UsersModel> = mutableListOf()) {

            /**
             * SelectedFlag is the only mutable field and starts as "N". Because this is a data
             * class, changing it also changes equals and hashCode.
             */
            data class UsersModel(
                val Id: String = "",
                val Name: String = "",
                val ProfileImage: String = "",
                val TotalMinutes: String = "",
                val CurrentStreak: String = "",
                var SelectedFlag: String = "N"
            )

            /**
             * Nested details default to an empty model and highlights to an empty list, never
             * null.
             */
            data class FriendRequestsArrayModel(
                val Id:String = "",
                val Message:String = "",
                val Type:String = "",
                val DateCreated:String = "",
                val HighlightArray: List<HighlightArrayModel> = listOf(),
                val NotificationDetails: NotificationDetailsModel = NotificationDetailsModel()) {

                data class NotificationDetailsModel(
                    val FromUserId: String = "",
                    val ProfileImage:String= "",
                    val UserName:String= "",
                    val ReadStatus: String = "")

                data class HighlightArrayModel(val HighlightTxt:String= "")
            }

        }
    }


}
