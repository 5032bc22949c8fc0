/*
 * Shows the user's rewards screen. It fetches rewards from the server in onCreate, and again in
 * onResume when the shared companion flag isRefresh is set, then fills in the coin image, coin
 * count, score and a vertical list of reward groups. Each group row holds a three-column grid
 * built by RewardsInnerAdapter. Tapping a sticker opens ScratchCardActivity and tapping a badge
 * opens BadgesViewActivity, each receiving the item as Gson JSON. When the screen was launched
 * from a push, back navigation restarts MainActivity in a fresh task instead of simply popping
 * this screen.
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
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityRewardsBinding
import com.calrotia.prajnayoga.session.SessionInProgress
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models.RewardsModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.getDeviceTimeStamp
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRewardsBinding
    /**
     * Set to true in onCreate whenever the launch intent has an "isFromPush" extra. Only the
     * extra's presence is checked, not its value. onBackPressed reads this flag to choose its
     * navigation.
     */
    var isOpenFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if(intent.hasExtra("isFromPush"))
        {
            isOpenFromPush = true
        }

        // A repeat count of -1 is the infinite value, so the coin animation loops for as long as
        // it plays.
        binding.imgLottieAnimCoin.setRepeatCount(-1);
        getRewards()
        binding.tvStartSesion.setOnClickListener {
            // The session start time is stored in prefs before the session screen opens, and an
            // empty "LyricsUrl" extra is passed with it.
            prefs.sessionStartTime = getDeviceTimeStamp()
            startActivity(Intent(this, SessionInProgress::class.java).putExtra("LyricsUrl",""))
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvPlayGames.setOnClickListener {
            startActivity(Intent(this, GameListActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume also runs right after onCreate. When isRefresh is already true on first start,
        // rewards are therefore requested twice: once from onCreate and once here.
        if(isRefresh)
        {
            getRewards()
        }
    }

    /**
     * Does nothing at all when no network is available: no HUD and no message. Otherwise it shows
     * the HUD, posts the user token, the selected profile id and a fixed flag, and binds the reply
     * asynchronously on the callback.
     */
    fun getRewards() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val param: HashMap<String, String> = HashMap()
            param["UserId"] = prefs.userToken
            param["ProfileId"] = prefs.selectProfileId
            param["UpdatedVersionFlag"] = "Y"

            GetRetrofit.api()!!.getRewards(param).enqueue(object : Callback<RewardsModel> {
                override fun onResponse(call: Call<RewardsModel>, response: Response<RewardsModel>) {
                    try {
                        L.print(":// rewards response ${response.body()?.response}")
                        if (response.isSuccessful) {
                            // The flag is compared ignoring case, so "y" also logs out. Logging
                            // out skips every UI update below.
                            if (response.body()!!.response.forceLogoutFlag.equals("Y", true))
                                logout(this@RewardsActivity)
                            else {
                                binding.imgBigCoin.load(response.body()!!.response.coinImage)
                                // An empty coinCount string hides both the count text and its
                                // container. Any non-empty value, even "0", shows them.
                                if(response.body()!!.response.coinCount.length > 0) {
                                    binding.tvCoinCount.setText(response.body()!!.response.coinCount)
                                    binding.tvCoinCount.visible()
                                    binding.layCoinCount.visible()
                                }
                                else
                                {

                                    binding.tvCoinCount.gone()
                                    binding.layCoinCount.gone()
                                }

                                binding.tvScore.setText(response.body()!!.response.score)

                                // The layout manager and adapter are replaced on every successful
                                // reply, so a refresh rebuilds the whole list rather than updating
                                // it.
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager = LinearLayoutManager(this@RewardsActivity, RecyclerView.VERTICAL, false)
                                binding.recyclerView.adapter = RewardsAdapter(response.body()!!.response.items)
                            }
                        }
                        // An unsuccessful HTTP response leaves the screen unchanged and only hides
                        // the HUD. Any exception thrown while reading the body or binding views is
                        // caught below, so the HUD is hidden in every path.
                        ProgressHUD.hide()
                    } catch (e: Exception) {

                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // A transport failure is only logged and the HUD hidden. There is no retry, and
                // the previous content stays on screen.
                override fun onFailure(call: Call<RewardsModel>, t: Throwable) {
                    try {
                        L.print(":// rewards onfailure $t")
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * One row per reward group: a title, an optional view-all link and a nested grid. It is an
     * inner class so it can start activities from RewardsActivity.
     */
    inner class RewardsAdapter(var items: ArrayList<RewardsModel.Response.ItemsModel>)
        : RecyclerView.Adapter<RewardsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_stickers, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.tv_title.setText(items.get(position).title)
            holder.recycler_inner.setHasFixedSize(true)
            // A new three-column grid is attached on every bind. For example, seven inner items
            // lay out as rows of 3, 3 and 1.
            holder.recycler_inner.layoutManager = GridLayoutManager(this@RewardsActivity, 3, RecyclerView.VERTICAL, false)

            // Exact, case-sensitive match: only "Y" shows the link, and "y" hides it.
            if (items.get(position).viewAllFlag == "Y") {
                holder.tv_view_all.visible()
            } else {
                holder.tv_view_all.gone()
            }
            // The click lambda captures the position at bind time and passes that group's
            // trophyType and title to the view-all screen.
            holder.tv_view_all.setOnClickListener {
                startActivity(Intent(this@RewardsActivity, RewardsViewAllActivity::class.java)
                    .putExtra("Type", items.get(position).trophyType)
                    .putExtra("Title", items.get(position).title))
            }

            // The group's type is handed to the inner adapter, where it decides how each cell is
            // drawn and what a tap opens.
            holder.recycler_inner.adapter = RewardsInnerAdapter(items.get(position).innerItems, items.get(position).type)
        }


        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
            var tv_view_all: AppCompatTextView = v.findViewById(R.id.tv_view_all)
            var recycler_inner: RecyclerView = v.findViewById(R.id.recycler_inner)
        }
    }


    /**
     * Renders the cells of one group. The single type string applies to every item in the list.
     */
    inner class RewardsInnerAdapter(var innerItems: ArrayList<RewardsModel.Response.ItemsModel.InnerItemsModel>, var type: String)
        : RecyclerView.Adapter<RewardsInnerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_inner_rewards, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return innerItems.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            var clickitem = innerItems[position];
            // Types are matched ignoring case. A type other than STICKERS or BADGES sets neither
            // name nor image, and its cells do nothing when tapped.
            if (type.equals("STICKERS", true)) {
                holder.tv_name.setText(innerItems.get(position).name)
                holder.img_stickers.load(innerItems.get(position).image)
            } else if (type.equals("BADGES", true)) {
                holder.tv_name.setText(innerItems.get(position).name)
                // Case-sensitive check: only "Y" shows the unlocked image, and every other value,
                // including null, shows the lock image.
                if (clickitem.unlockFlag.equals("Y")) {
                    holder.img_stickers.load(innerItems.get(position).unlockImage)
                } else {
                    holder.img_stickers.load(innerItems.get(position).lockImage)
                }
            }
            holder.itemView.setOnClickListener {
                if (type.equals("STICKERS", true)) {
                    // The whole item is serialised to JSON and sent alongside its id, unlock coin
                    // count and scratch image as separate extras.
                    val json = Gson().toJson(clickitem)
                    startActivity(Intent(this@RewardsActivity, ScratchCardActivity::class.java)
                        .putExtra("rewardId", innerItems.get(position).id)
                        .putExtra("coinCount", innerItems.get(position).unlockCoinCount)
                        .putExtra("ScartchImage", innerItems.get(position).scratchImage)
                        .putExtra("json", json))

                } else if (type.equals("BADGES", true)) {
                    val json = Gson().toJson(clickitem)
                    startActivity(Intent(this@RewardsActivity, BadgesViewActivity::class.java)
                        .putExtra("json", json))
                }
            }
        }


        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_name: AppCompatTextView = v.findViewById(R.id.tv_name)
            var img_stickers: AppCompatImageView = v.findViewById(R.id.img_stickers)
        }
    }
    override fun onBackPressed() {

            // After a push launch there may be no earlier screen to return to. Clearing the task
            // and starting MainActivity makes back lead to the main screen, and finish removes
            // this screen.
            if(isOpenFromPush) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            else
            {
                super.onBackPressed()
            }
    }

    companion object
    {
        // Shared by every instance of this activity because it lives in the companion object. This
        // class only reads it, in onResume, to decide whether to reload.
        var isRefresh = false
    }
}
