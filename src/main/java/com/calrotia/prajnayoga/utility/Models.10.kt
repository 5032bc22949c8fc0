/*
 * Nests a response type, Models.FreeUserDashboardModel.ResponseModel, holding a mutable list of
 * items.
 */
package com.calrotia.prajnayoga.utility

class Models {
    class FreeUserDashboardModel {

        class ResponseModel(
            val Items: ArrayList<ItemsModel>
        ) {
        }


    }
}
