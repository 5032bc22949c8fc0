/*
 * Nests a data class that holds one optional responseModel value.
 */
package com.calrotia.prajnayoga.utility

class Models {
    /**
     * Equality and copy use only responseModel, which defaults to null.
     */
    data class MonthlyStatsModel(
        var responseModel:responseModel?=null
    )
}
