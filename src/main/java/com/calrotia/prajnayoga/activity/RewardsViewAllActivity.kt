/*
 * Shows every reward of one trophy type in a three-column grid, and opens a detail screen when one
 * is tapped. onCreate reads the type and title from the launching intent, then getRewards posts
 * them with the stored user and profile ids to the rewards endpoint. On a successful reply the
 * activity either logs the user out, if the server asks for that, or hands the first item group's
 * inner entries to RewardsInnerAdapter. The adapter uses the group's type string to decide how
 * each cell is drawn and which activity a tap opens, and it passes the tapped entry to that
 * activity as JSON.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityRewardsViewAllBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardsViewAllActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRewardsViewAllBinding

    /**
     * Sent as TrophyType in the request, and also read by the adapter through its own copy of the
     * reply's type.
     */
    var type = ""
    var Title = ""
    var isOpenFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardsViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Missing extras fall back to empty strings, so the request is still sent, with an empty
        // TrophyType.
        type = intent.getStringExtra("Type") ?: ""
        Title = intent.getStringExtra("Title") ?: ""
        binding.tvTitle.text = Title


        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.recyclerView.setHasFixedSize(true)
        // This linear manager only holds until rewards arrive, when it is replaced by a
        // three-column grid.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        getRewards()

    }

    fun getRewards() {
        // When offline, nothing is requested and no message is shown, so the list stays empty.
        if (isNetworkAvailable(this)) {
            // The HUD shown here is hidden on every path: after the try block, inside its catch,
            // or in onFailure.
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            map["TrophyType"] = type
            map["UpdatedVersionFlag"] = "Y"
            val api = GetRetrofit.api()!!.getRewardsAll(map)
            api.enqueue(object : Callback<Models.RewardsModel> {
                override fun onResponse(
                    call: Call<Models.RewardsModel>,
                    response: Response<Models.RewardsModel>
                ) {
                    try {
                        L.print(":// rewards response " + response.body()?.response)
                        if (response.isSuccessful) {
                            // If the body is null, the !! throws, and the catch below hides the
                            // HUD without filling the list.
                            val baseResponse = response.body()!!

                            // The flag is compared ignoring case, so both "Y" and "y" force a
                            // logout.
                            if (baseResponse.response.forceLogoutFlag.equals("Y", true)) {
                                logout(this@RewardsViewAllActivity)
                            } else {
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager =
                                    GridLayoutManager(
                                        this@RewardsViewAllActivity,
                                        3,
                                        GridLayoutManager.VERTICAL,
                                        false
                                    )
                                // Only the first group is shown; an empty items list throws, and
                                // the catch hides the HUD. The group's type, not the requested
                                // type, drives how cells are drawn.
                                binding.recyclerView.adapter =
                                    RewardsInnerAdapter(
                                        baseResponse.response.items[0].innerItems,
                                        baseResponse.response.items[0].type
                                    )
                            }
                        }

                        // Also reached for unsuccessful HTTP codes, which leave the list as it
                        // was.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.RewardsModel>, t: Throwable) {
                    try {
                        L.print(":// rewards onfailure " + t)
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Declared inner, so click handlers can start activities from the enclosing activity.
     */
    inner class RewardsInnerAdapter(
        var innerItems: ArrayList<Models.RewardsModel.Response.ItemsModel.InnerItemsModel>,
        var type: String
    ) :
        RecyclerView.Adapter<RewardsInnerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_inner_rewards, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return innerItems.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val clickItem = innerItems[position]

            // Types match ignoring case; for any other type the name and image are not set, so a
            // recycled cell keeps whatever it showed before.
            if (type.equals("STICKERS", true)) {
                holder.tv_name.text = innerItems[position].name
                holder.img_stickers.load(innerItems[position].image)

            } else if (type.equals("BADGES", true)) {
                holder.tv_name.text = innerItems[position].name
                // Unlike the type checks, this is case-sensitive: "Y" shows unlockImage, while "y"
                // or "N" shows lockImage.
                if (clickItem.unlockFlag == "Y") {
                    holder.img_stickers.load(innerItems[position].unlockImage)
                } else {
                    holder.img_stickers.load(innerItems[position].lockImage)
                }
            }
            // The listener is set again on each bind and captures this position's entry, so a tap
            // always opens the entry currently shown.
            holder.itemView.setOnClickListener {
                if (type.equals("STICKERS", true)) {
                    // Stickers pass their id, unlock coin count, scratch image and the whole entry
                    // as JSON; ScratchCardActivity must read these exact keys, including
                    // "ScartchImage".
                    val json = Gson().toJson(clickItem)
                    // The inner Intent already targets ScratchCardActivity; the outer constructor
                    // makes a copy of it.
                    startActivity(
                        Intent(
                            Intent(
                                this@RewardsViewAllActivity,
                                ScratchCardActivity::class.java
                            )
                                .putExtra("rewardId", innerItems[position].id)
                                .putExtra("coinCount", innerItems[position].unlockCoinCount)
                                .putExtra("ScartchImage", innerItems[position].scratchImage)
                                .putExtra("json", json)
                        )
                    )
                } else if (type.equals("BADGES", true)) {
                    // Badges pass only the serialized entry; BadgesViewActivity must rebuild it
                    // from the "json" extra.
                    val json = Gson().toJson(clickItem)
                    startActivity(
                        Intent(
                            Intent(
                                this@RewardsViewAllActivity,
                                BadgesViewActivity::class.java
                            )
                                .putExtra("json", json)
                        )
                    )
                }
            }

        }

        /**
         * Looks up both views once, when the holder is created, so binding does no further view
         * searches.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_name: AppCompatTextView = v.findViewById(R.id.tv_name)
            var img_stickers: AppCompatImageView = v.findViewById(R.id.img_stickers)
        }
    }

}
