package com.calrotia.prajnayoga.utility

/**
 * Models has no state of its own; it only groups the nested data classes, so callers reference
 * them as Models.JournalDetailModel and so on.
 */
class Models {
    data class JournalDetailModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        /**
         * Date is the only parameter with a default, so Kotlin code can build a Response without
         * it.
         */
        data class Response(
            val JournalText: List<JournalItemModel>,
            val Date: String = "",
            val success: String
        ) {
            data class JournalItemModel(
                val Type: String,
                val Value: String
            )
        }
    }

    data class JournalListModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        data class Response(
            val Details: List<DetailsModel>,
            val success: String
        ) {
            data class DetailsModel(
                val Title: String,
                val InnerItems: List<InnerItemsModel>
            ) {
                data class InnerItemsModel(
                    val JournalText: String,
                    val PostCard: String,
                    val Date: String,
                    val ShowTime: String,
                    val Id: String,
                    val JournalId: String
                )
            }
        }
    }
}
