package com.calrotia.prajnayoga.utility

class Models {
    class FreeUserDashboardModel {

        class ResponseModel(
            val Items: ArrayList<ItemsModel>
        ) {
            /**
             * Items nests the same type, and its empty default list ends the nesting.
             * HighlightText and Order have no defaults, so each construction must pass them; the
             * other fields default to empty strings.
             */
            data class ItemsModel(
                val Title: String = "",
                val HighlightText: List<String>,
                val Order: List<String>,
                val TitleColor: String = "",
                val SubTextColor: String = "",
                val SubText: String = "",
                val CarosalColor: String = "",
                val BackgroundColor: String = "",
                val ProgressTitle: String = "",
                val ProgressSubTitle: String = "",
                val Image: String = "",
                val BannerImage: String = "",
                val QuestionTitle: String = "",
                val Description: String = "",
                val YoutubeId: String = "",
                val DescriptionColor: String = "",
                val Type: String = "",
                val Items: ArrayList<ItemsModel> = ArrayList(),
                val Button: String = "",
                val ButtonLink: String = "",
                val ButtonColor: String = "",
                val ButtonAnother: String = "",
                val ButtonAnotherLink: String = "",
                val ButtonAnotherColor: String = "",
                val ButtonTextColor: String = ""
            )
        }


    }

    /**
     * Both fields have defaults, so this can be built with no arguments.
     */
    data class FriendsListModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = "",

        )
}
