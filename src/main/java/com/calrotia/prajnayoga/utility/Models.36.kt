/*
 * Nests a data class pairing a ResponseModel with a server time string.
 */
package com.calrotia.prajnayoga.utility

class Models {

    data class ProfileNewDetailsModel(
        val response: ResponseModel,
        val server_current_time: String
    )

}
