package com.calrotia.prajnayoga.utility

// Nested data models for the random question list response.
object Models {


    data class RandomQuestionListModel(

        val Timezone : String,
        val Tz : String,
        val meta : String,
        val response : Response,
        val server_current_time : String
    ) {
        data class Response(
            val Details : DetailsModel,
            val success : String
            ) {
            /**
             * GridSize and QuestionId are held as strings, so callers must parse them before
             * numeric use.
             */
            data class DetailsModel(
                val Question : String,
                val QuestionId : String,
                val GridSize : String,
                val Answers : List<InnerItemsModel>
            ) {
                /**
                 * SelectAnswer is the only mutable field and starts empty; callers set it after
                 * construction, while every other value is fixed once built.
                 */
                data class InnerItemsModel(
                    val Id : String,
                    val QuestionId : String,
                    val Answer : String,
                    val CorrectAnswer : String,
                    var SelectAnswer: String="",
                    val HighlightText: List<String>,
                )
            }
        }

    }
}
