package com.calrotia.prajnayoga.utility

class Models {
    /**
     * Every field is non-nullable String or a nested model, so each instance must be built with
     * all values present.
     */
    data class ArticleDetailModel(
            val Timezone: String,
            val Tz: String,
            val meta: String,
            val response: Response,
            val server_current_time: String
    ) {
        data class Response(
                val Desc: String,
                val Details: List<Detail>,
                val Image: String,
                val Name: String,
                val success: String
        ) {
            /**
             * TotalDuration is held as raw text; callers must parse it before any arithmetic.
             */
            data class Detail(
                    val Description: String,
                    val Id: String,
                    val Image: String,
                    val Name: String,
                    val Privacy: String,
                    val TotalDuration: String,
                    val Type: String
            )
        }
    }

    /**
     * UnlockFlag and UnlockCoinCount are strings, not Boolean or Int, so comparisons must parse
     * them first.
     */
    data class Badges(
            val Id: String,
            val Name: String,
            val Image: String,
            val ScratchImage: String,
            val LockImage: String,
            val UnlockImage: String,
            val UnlockFlag: String,
            val UnlockCoinCount: String,
            val Description: String,
            val ShareTxt: String,
            val ScratchDisplayFlag: String
    )

}
