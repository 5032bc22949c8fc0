/*
 * Holds one game question's settings and answer texts as string and list fields nested three
 * classes deep. Every field is private with an empty default and no constructor takes values, so
 * values other than the defaults can only arrive through reflection, such as a deserializer
 * writing the backing fields. DetailsModel writes all 33 fields into toString and folds them into
 * hashCode in the same declaration order. Response only holds two header strings.
 */
package com.calrotia.prajnayoga.utility

/**
 * Models and its nested classes are static nested classes, not inner ones, so each is built
 * without an outer instance, e.g. Models.GamesTypeListModel.Response().
 */
class Models {
    class GamesTypeListModel {

        /*
        * Response Class Contains the Answer Headers & the DetailsModel Class
        * */
        class Response {
            /**
             * These two headers share names with DetailsModel's fields but are separate fields.
             * DetailsModel is not inner, so a DetailsModel keeps no reference to a Response and
             * cannot read these values.
             */
            private val CorrectAnswerHeader: String =  ""
            private val IncorrectAnswerHeader: String = ""


            /*
            * DetailsModel Class Contains Required Game List Fields & List of AnswerModel
            * */
            class DetailsModel {
                /**
                 * Count, size and flag values are typed as String here, so any numeric use needs
                 * parsing, and the empty default would fail an integer parse such as toInt().
                 */
                private val QuestionId: String = ""
                private val QuestionCount: String = ""
                private val GridSize: String = ""
                private val GridType: String = ""
                private val GameType: String = ""
                private val DisplayYesNo: String = ""
                private val BottomButtonTxt: String = ""
                private val MultiAnswer: String = ""
                private val Image: String = ""
                private val BluredWord: String = ""
                private val BackgroundImage: String = ""
                private val BackgroundColorCode: String = ""
                private val MultiAnswerCount: String = ""
                private val Title: String = ""
                private val HeaderTitle: String = ""
                private val SubTitle: String = ""
                private val CorrectFile: String = ""
                private val InCorrectFile: String = ""
                private val PopupTitle: String = ""
                private val PopupPlaceholder: String = ""
                private val PopupValidationTxt: String = ""
                private var CorrectAnswerTxt: String = ""
                private var IncorrectAnswerTxt: String = ""
                /**
                 * Lists default to emptyList() rather than null, so toString prints [] for them
                 * and each untouched list adds 1 to hashCode.
                 */
                private val HighlightAnswer: List<String> = emptyList()
                private val PopupDesc: String = ""
                private val PopupButtonTxt: String = ""
                private val CorrectAnswer: String = ""
                private val CorrectAnswerHeader: String = ""
                private val MeaningTxt: String = ""
                private val IncorrectAnswerHeader: String = ""
                private val HighlightArray: List<String> = emptyList()
                private val MeaningHighlightArray: List<String> = emptyList()
                /**
                 * Answers holds AnswerModel entries, a type declared elsewhere; the list's own
                 * toString and hashCode call each element's, so those results flow into this
                 * class's output.
                 */
                private val Answers: List<AnswerModel> = emptyList()


                /**
                 * Builds one string by concatenation in field order; with all defaults it starts
                 * "DetailsModel(QuestionId=, QuestionCount=," and shows every list as [].
                 */
                override fun toString(): String {
                    return ("DetailsModel("
                            + "QuestionId=" + QuestionId
                            + ", QuestionCount=" + QuestionCount
                            + ", GridSize=" + GridSize
                            + ", GridType=" + GridType
                            + ", GameType=" + GameType
                            + ", DisplayYesNo=" + DisplayYesNo
                            + ", BottomButtonTxt=" + BottomButtonTxt
                            + ", MultiAnswer=" + MultiAnswer
                            + ", Image=" + Image
                            + ", BluredWord=" + BluredWord
                            + ", BackgroundImage=" + BackgroundImage
                            + ", BackgroundColorCode=" + BackgroundColorCode
                            + ", MultiAnswerCount=" + MultiAnswerCount
                            + ", Title=" + Title
                            + ", HeaderTitle=" + HeaderTitle
                            + ", SubTitle=" + SubTitle
                            + ", CorrectFile=" + CorrectFile
                            + ", InCorrectFile=" + InCorrectFile
                            + ", PopupTitle=" + PopupTitle
                            + ", PopupPlaceholder=" + PopupPlaceholder
                            + ", PopupValidationTxt=" + PopupValidationTxt
                            + ", CorrectAnswerTxt=" + CorrectAnswerTxt
                            + ", IncorrectAnswerTxt=" + IncorrectAnswerTxt
                            + ", HighlightAnswer=" + HighlightAnswer
                            + ", PopupDesc=" + PopupDesc
                            + ", PopupButtonTxt=" + PopupButtonTxt
                            + ", CorrectAnswer=" + CorrectAnswer
                            + ", CorrectAnswerHeader=" + CorrectAnswerHeader
                            + ", MeaningTxt=" + MeaningTxt
                            + ", IncorrectAnswerHeader=" + IncorrectAnswerHeader
                            + ", HighlightArray=" + HighlightArray
                            + ", MeaningHighlightArray=" + MeaningHighlightArray
                            + ", Answers=" + Answers
                            + ')')
                }

                /**
                 * Folds the fields with the multiplier-31 scheme in declaration order, so
                 * reordering fields changes the values produced. Int overflow wraps silently and
                 * never throws. A new field must be added both here and in toString to keep the
                 * two covering the same set.
                 */
                override fun hashCode(): Int {
                    var result = QuestionId.hashCode()
                    result = 31 * result + QuestionCount.hashCode()
                    result = 31 * result + GridSize.hashCode()
                    result = 31 * result + GridType.hashCode()
                    result = 31 * result + GameType.hashCode()
                    result = 31 * result + DisplayYesNo.hashCode()
                    result = 31 * result + BottomButtonTxt.hashCode()
                    result = 31 * result + MultiAnswer.hashCode()
                    result = 31 * result + Image.hashCode()
                    result = 31 * result + BluredWord.hashCode()
                    result = 31 * result + BackgroundImage.hashCode()
                    result = 31 * result + BackgroundColorCode.hashCode()
                    result = 31 * result + MultiAnswerCount.hashCode()
                    result = 31 * result + Title.hashCode()
                    result = 31 * result + HeaderTitle.hashCode()
                    result = 31 * result + SubTitle.hashCode()
                    result = 31 * result + CorrectFile.hashCode()
                    result = 31 * result + InCorrectFile.hashCode()
                    result = 31 * result + PopupTitle.hashCode()
                    result = 31 * result + PopupPlaceholder.hashCode()
                    result = 31 * result + PopupValidationTxt.hashCode()
                    result = 31 * result + CorrectAnswerTxt.hashCode()
                    result = 31 * result + IncorrectAnswerTxt.hashCode()
                    // Worked case with all defaults: "" hashes to 0, so the result stays 0 through
                    // IncorrectAnswerTxt. This empty list then makes it 1, and the next string,
                    // PopupDesc, turns it into 31.
                    result = 31 * result + HighlightAnswer.hashCode()
                    result = 31 * result + PopupDesc.hashCode()
                    result = 31 * result + PopupButtonTxt.hashCode()
                    result = 31 * result + CorrectAnswer.hashCode()
                    result = 31 * result + CorrectAnswerHeader.hashCode()
                    result = 31 * result + MeaningTxt.hashCode()
                    result = 31 * result + IncorrectAnswerHeader.hashCode()
                    result = 31 * result + HighlightArray.hashCode()
                    result = 31 * result + MeaningHighlightArray.hashCode()
                    result = 31 * result + Answers.hashCode()
                    // The combined value differs only when a field's own hash differs, so objects
                    // with equal field contents give equal results here.
                    return result
                }
            }
        }

    }
}
