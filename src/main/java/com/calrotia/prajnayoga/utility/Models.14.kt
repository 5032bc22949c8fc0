package com.calrotia.prajnayoga.utility

/**
 * Models holds no state and only groups the nested types.
 */
class Models {

    //region Game list Models with key names
    data class GamesListModel(val Timezone: String, val Tz: String, val meta: String, val response: Response, val server_current_time: String){
        /**
         * Flags and numbers such as success, ForceLogoutFlag and Score are held as String, so
         * callers must compare or parse the text themselves.
         */
        data class Response(val Items: List<ItemsModel>, val success:String, val ForceLogoutFlag:String, val Score:String){
            /**
             * Property names follow the key names, case included.
             */
            data class ItemsModel(val HeaderTxt:String, val Title:String, val Image:String, val BackgroundColorCode:String, val CircleColorCode:String, val GameType:String, val ButtonTxt:String)
        }
    }
    //endregion

    //region GamesTypeListModel with key names
    data class GamesTypeListModel(val Timezone: String, val Tz: String, val meta: String, val response: Response, val server_current_time: String){
        data class Response(val Details:List<DetailsModel>, val IntroScreen:IntroScreenModel, val ValidationMsg:String, val PlayTxt:String, val ListenTxt:String, val CorrectAnswerHeader:String, val IncorrectAnswerHeader:String, val IntuitionCorrectPopup:String, val success:String){
            /**
             * Not a data class, and every property is private, so nothing outside this class can
             * read a field, and there is no generated equals, copy or toString. The two var fields
             * can still only change from inside.
             */
            class DetailsModel(private val QuestionId: String, private val QuestionCount:String, private val GridSize:String, private val GridType:String, private val GameType: String, private val DisplayYesNo:String, private val BottomButtonTxt:String, private val MultiAnswer:String, private val Image: String, private val BluredWord: String, private val BackgroundImage: String, private val BackgroundColorCode:String, private val MultiAnswerCount:String, private val Title: String, private val HeaderTitle:String, private val SubTitle: String, private val CorrectFile:String, private val InCorrectFile:String, private val PopupTitle: String, private val PopupPlaceholder:String, private val PopupValidationTxt:String, private var CorrectAnswerTxt:String,
                               private var IncorrectAnswerTxt:String, private val HighlightAnswer:List<String>, private val PopupDesc:String, private val PopupButtonTxt:String, private val CorrectAnswer:String, private val CorrectAnswerHeader:String, private val MeaningTxt: String, private val IncorrectAnswerHeader:String, private val HighlightArray:List<String>, private val MeaningHighlightArray:List<String>, private val Answers:List<AnswerModel>)
        }
    }
    //endregion

}
