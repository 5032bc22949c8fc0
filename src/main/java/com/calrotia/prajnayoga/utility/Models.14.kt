/*
 * Nests a holder for one game question's layout, texts, media and answers three classes deep, so
 * other code names it as Models.GamesTypeListModel.Response.DetailsModel.
 */
package com.calrotia.prajnayoga.utility

class Models {

    /**
     * None of these classes is marked inner, so each can be created without an instance of the
     * class around it.
     */
    class GamesTypeListModel {
        class Response {
            /**
             * Count and size values such as QuestionCount and GridSize are kept as Strings, not
             * numbers. Only CorrectAnswerTxt and IncorrectAnswerTxt are var.
             */
            class DetailsModel(private val QuestionId: String, private val QuestionCount:String, private val GridSize:String, private val GridType:String, private val GameType: String, private val DisplayYesNo:String, private val BottomButtonTxt:String, private val MultiAnswer:String, private val Image: String, private val BluredWord: String, private val BackgroundImage: String, private val BackgroundColorCode:String, private val MultiAnswerCount:String, private val Title: String, private val HeaderTitle:String, private val SubTitle: String, private val CorrectFile:String, private val InCorrectFile:String, private val PopupTitle: String, private val PopupPlaceholder:String, private val PopupValidationTxt:String, private var CorrectAnswerTxt:String,
                               private var IncorrectAnswerTxt:String, private val HighlightAnswer:List<String>, private val PopupDesc:String, private val PopupButtonTxt:String, private val CorrectAnswer:String, private val CorrectAnswerHeader:String, private val MeaningTxt: String, private val IncorrectAnswerHeader:String, private val HighlightArray:List<String>, private val MeaningHighlightArray:List<String>, private val Answers:List<AnswerModel>)
        }
    }

}
