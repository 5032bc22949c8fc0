package com.calrotia.prajnayoga.utility

import java.util.ArrayList

/**
 * The nested classes are not marked inner, so code reaches them as Models.VideosModel without
 * creating a Models instance.
 */
class Models {

    /**
     * No field here is nullable or has a default, so every value must be supplied when
     * constructing.
     */
    data class UserShortcutDetails(val Timezone:String,
                                   val Tz:String,
                                   val meta:String,
                                   val response: Response,
                                   val server_current_time:String){
        data class Response(val Details:List<Detail>,
                            val count:String,
                            val end:String,
                            val start:String,
                            val success:String){

            data class Detail(val Description:String,
                              val Id:String,
                              val Image:String,
                              val Name:String,
                              val Privacy:String,
                              val TotalDuration:String,
                              val Type:String)
        }
    }

    data class VideosModel(val Timezone:String,
                           val Tz:String,
                           val meta:String,
                           val response: Response,
                           val server_current_time:String){
        data class Response(val ForceLogoutFlag:String,
                            val Items:ArrayList<ItemsModel>,
                            val success:String){
            /**
             * Items nests two levels deep. Response.Items holds ItemsModel entries, and each of
             * those holds its own Items list of InnerItemsModel.
             */
            data class ItemsModel(val Title:String,
                                  val Type:String,
                                  val Items:ArrayList<InnerItemsModel>){
                data class InnerItemsModel(val Id:String,
                                           val Name:String,
                                           val Title:String,
                                           val Image:String,
                                           val DateCreated:String)
            }
        }
    }

    /**
     * Every parameter has a default, so this class can be built with no arguments. On the JVM,
     * Kotlin then also generates a no-argument constructor.
     */
    data class WeeklyStatsModel(val response: responseModel = responseModel(),
                                val server_current_time:String = "")


}
