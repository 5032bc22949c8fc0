package com.calrotia.prajnayoga.utility

/**
 * Models is only a namespace. The nested classes are not inner, so no Models instance is needed.
 */
class Models {
    class StudentListModel{
        /**
         * Every field has a default, so Kotlin also generates a no-argument constructor, and an
         * absent value is an empty string or list, never null.
         */
        data class ResponseModel(
            val success: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val ForceLogoutFlag: String = "",
            val Details: ArrayList<DetailsModel> = ArrayList<DetailsModel>(),
            val PrivacyPolicy: String = "",
            val Terms: String = "",
            val PaymentMethod: ArrayList<String> = ArrayList<String>(),
            val Workbook: ArrayList<WorkbookModel> = ArrayList<WorkbookModel>(),
            val Courses: ArrayList<CourseModel> = ArrayList<CourseModel>(),
            val PaymentDateFlag: String = "",
            val EmptyDataMessage: String = "",
            val EventId: String = "",
            val CourseSelectHide: String = "",
            val AddStudentHide: String = "",
            val Reason: String = "",
        ) {
            /**
             * ParticipantId and CourseJoied are mutable but still part of equals and hashCode, so
             * changing them moves this object in a hash-based collection.
             */
            data class DetailsModel(
                val StudentId: String = "",
                val Name: String = "",
                val Email: String = "",
                val CourseId: String = "",
                val EmailSent: String = "",
                var ParticipantId: String = "",
                var CourseJoied: String = ""
            )
            data class CourseModel(
                val Id: String = "",
                val Name: String = ""
            )
            data class WorkbookModel(
                val Title: String = "",
                val Url: String = ""
            )
        }
    }
}
