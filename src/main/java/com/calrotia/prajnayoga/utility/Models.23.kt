package com.calrotia.prajnayoga.utility

import java.util.ArrayList

object Models {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor for each
     * of these classes.
     */
    data class InfoQuestionModel(val response: ResponseModel = ResponseModel()) {
        /**
         * Flags are kept as strings, so an absent value is "" rather than false or null.
         */
        data class ResponseModel(val success: String = "", val ForceLogoutFlag: String = "",
                                 val ValidationTxt: String = "",
                                 val Questions: ArrayList<QuestionsModel> = arrayListOf()) {

            data class QuestionsModel(val MainQuestionId: String = "",
                                      val MainQuestion: String = "",
                                      val ColorCode: String = "",
                                      val SubText: String = "", val CommentTxt: String = "",
                                      val Type: String = "",
                                      val SubQuestion: ArrayList<SubQuestionModel> = arrayListOf()) {

                data class SubQuestionModel(val SubQuestionId: String = "",
                                            val SubQuestion: String = "",
                                            val SubTitle: String = "",
                                            val InnerItems: ArrayList<InnerItemsModel> = arrayListOf()) {
                    /**
                     * IsSelected is the only var, so selection can change in place. The lists are
                     * mutable ArrayLists behind val references.
                     */
                    data class InnerItemsModel(val Id: String = "", val Answer: String = "",
                                               var IsSelected: String = "")
                }
            }
        }
    }
}
