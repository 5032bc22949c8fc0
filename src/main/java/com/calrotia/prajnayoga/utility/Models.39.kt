package com.calrotia.prajnayoga.utility

import java.util.ArrayList

class Models {

    // Rewards
    data class RewardsModel(val Timezone: String,
                            val Tz: String,
                            val meta: String,
                            val response: Response,
                            val server_current_time:String){

        /**
         * Flags, counts and success are plain strings, so callers must parse or compare the text
         * themselves.
         */
        data class Response(val CoinImage:String,
                            val RewardTxt:String,
                            val CoinCount:String,
                            val Score:String,
                            val ForceLogoutFlag:String,
                            val Items:ArrayList<ItemsModel>,
                            val success:String
                            ){

            /**
             * InnerItems is a mutable ArrayList, so changing it later also changes this item's
             * equals and hashCode.
             */
            data class ItemsModel(val Title:String,
                                  val Type:String,
                                  val ViewAllFlag:String,
                                  val TrophyType:String,
                                  val InnerItems:ArrayList<InnerItemsModel>){

                /**
                 * Every field defaults to an empty string, so on the JVM a no-argument constructor
                 * also exists, and an unset field looks the same as one set to "".
                 */
                data class InnerItemsModel(val Id:String="",
                                           val Name:String="",
                                           val BadgeName:String="",
                                           val Image:String="",
                                           val ScratchImage:String="",
                                           val HeaderTitle:String="",
                                           val HeaderSubTitle:String="",
                                           val LockImage:String="",
                                           val UnlockImage:String="",
                                           val UnlockFlag:String="",
                                           val UnlockCoinCount:String="",
                                           val Description:String="",
                                           val ShareTxt:String="",
                                           val JsonAvailable:String="",
                                           val JsonIMageUrl:String="",
                                           val ScratchDisplayFlag:String="")
            }
        }
    }

}
