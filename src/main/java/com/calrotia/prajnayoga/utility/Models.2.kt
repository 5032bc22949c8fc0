package com.calrotia.prajnayoga.utility

// Nested data models for journal, notes and playlist responses.
class Models {

   //region journal
    data class AddJournalModel(
        val response: ResponseModel = ResponseModel()
    ){
        data class ResponseModel(
            val success:String = "",
            val Message : String = "",
            val Title : String = "",
            val SubTitle : String = "",
            val Reason : String = "",

        )
    }

    //end region journal



    //________________________________________________Notes Model_______________________________________

    data class AddNotesModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ){
        /**
         * No property here has a default, so every value must be supplied when constructing it.
         */
        data class Response(
            val Details: DetailsModel,
            val success: String
        ){
             /**
              * AfterEmoji and EndHeartRate are typed Any, so callers must check or cast the
              * runtime type before reading them.
              */
             data class DetailsModel(
                val AfterEmoji: Any,
                val EndHeartRate: Any,
                val Notes: String,

            )
        }
    }


    //end region Notes

    //________________________________________________PlaylistModel_______________________

    data class AddPlaylistModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ){
        /**
         * Both fields default to empty strings, which lets AddPlaylistModel() build with no
         * arguments.
         */
        data class responseModel(
            val success: String = "",
            val PlaylistId: String = "",
        )
    }

    //end region Playlist model

}
