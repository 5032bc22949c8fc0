package com.calrotia.prajnayoga.utility

object Models {
    class GamesTypeListModel {
        data class Response(
            val response: List<AnswerModel>,
        ) {
            /**
             * Declared in the body rather than the constructor, so this data class's equals,
             * hashCode, copy and toString leave these two out.
             */
            val CorrectAnswerHeader = ""
            val IncorrectAnswerHeader = ""


            /**
             * Counts, sizes and flags are all Strings, so readers convert them. Only the two
             * answer texts are var and can change after construction.
             */
            data class DetailsModel(
                val QuestionId: String,
                val QuestionCount: String = "",
                val GridSize: String,
                val GridType: String,
                val GameType: String,
                val DisplayYesNo: String,
                val BottomButtonTxt: String,
                val MultiAnswer: String,
                val Image: String,
                val BluredWord: String,
                val BackgroundImage: String,
                val BackgroundColorCode: String = "",
                val MultiAnswerCount: String,
                val Title: String,
                val HeaderTitle: String,
                val SubTitle: String,
                val CorrectFile: String,
                val InCorrectFile: String,
                val PopupTitle: String,
                val PopupPlaceholder: String,
                val PopupValidationTxt: String,

                var CorrectAnswerTxt: String = "",
                var IncorrectAnswerTxt: String = "",

                val HighlightAnswer: List<String>,
                val PopupDesc: String,
                val PopupButtonTxt: String,
                val CorrectAnswer: String,
                val CorrectAnswerHeader: String,
                val MeaningTxt: String = "",
                val IncorrectAnswerHeader: String,
                val HighlightArray: List<String>,
                val MeaningHighlightArray: List<String>,
                val Answers: List<AnswerModel>,
            )
        }
        /**
         * Both the list and each entry may be null, so callers check both.
         */
        data class Response1(
            val GamesTypeListArray: List<GamesTypeArrayModel?>?,
        )
    }
}
