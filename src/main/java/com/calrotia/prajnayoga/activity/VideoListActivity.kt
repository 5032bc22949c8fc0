/*
 * Shows a two-level list of videos fetched from the server: each outer row carries a section title
 * and its own nested vertical list of thumbnails. Tapping a thumbnail opens YoutubePlayerActivity
 * with that item's id as the "Url" extra. onCreate first notes whether the screen came from a
 * push. getVideoList then posts the user token and selected profile id through Retrofit and, on a
 * successful reply, builds the outer adapter, which builds one VideoInnerAdapter per row. A
 * forced-logout flag in the reply calls logout instead of showing the list, and a push-opened
 * screen backs out to a fresh MainActivity.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityVideoListBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models.VideosModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.getPrefs
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.visible
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoListBinding
    /**
     * Set only by the presence of the "isFromPush" extra, whatever its value; onBackPressed reads
     * it to choose between restarting MainActivity and the normal back step.
     */
    var isOpenFromPush=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if(intent.hasExtra("isFromPush")){
            isOpenFromPush=true
        }
        getVideoList()
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
    fun getVideoList() {
        // Without a network nothing is requested and no progress indicator is shown, so the list
        // stays empty and no message appears.
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this@VideoListActivity)
            val body = HashMap<String, String>()
            body["UserId"] = getPrefs().getUserToken()
            body["ProfileId"] = getPrefs().getSelectProfileId()
            body["UpdatedVersionFlag"] = "Y"
            val call: Call<VideosModel> = GetRetrofit.api()!!.getVideos(body)
            call.enqueue(object : Callback<VideosModel> {
                override fun onResponse(call: Call<VideosModel>, response: Response<VideosModel>) {
                    try {
                        L.print(":// rewards response " + response.body()?.response.toString())
                        // A non-successful status skips building the list but still falls through
                        // to hide the progress indicator below.
                        if (response.isSuccessful) {
                            val list: VideosModel = response.body()!!
                            // The comparison ignores case, so "y" and "Y" both force a logout, and
                            // in that case no adapter is built.
                            if (list.response.forceLogoutFlag.equals("Y", true)) {
                                logout(this@VideoListActivity)
                            } else {
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager = LinearLayoutManager(this@VideoListActivity, RecyclerView.VERTICAL, false)
                                // A new outer adapter is created for each response and holds the
                                // items list from the reply itself.
                                binding.recyclerView.adapter = VideoListAdapter(list.response.items)
                            }
                        }

                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<VideosModel>, t: Throwable) {
                    try {
                        L.print(":// rewards onfailure " + t.toString())
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        if(isOpenFromPush){
            val intent = Intent(this, MainActivity::class.java)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK together with CLEAR_TASK empties the current task so MainActivity becomes
            // its root, leaving no back stack that leads into this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }else{
            super.onBackPressed()
        }

    }

    inner class VideoListAdapter(var items: ArrayList<VideosModel.Response.ItemsModel>) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_videos, parent, false))
        }

        override fun getItemCount(): Int = items.size

        /**
         * Each bind replaces the nested list's layout manager and adapter, so a recycled row
         * always shows the inner items of its new position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_title.text = items.get(position).title

            holder.recycler_inner.setHasFixedSize(true)
            holder.recycler_inner.layoutManager = LinearLayoutManager(this@VideoListActivity, RecyclerView.VERTICAL, false)
            holder.recycler_inner.adapter = VideoInnerAdapter(items.get(position).items)
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
            var recycler_inner: RecyclerView = v.findViewById(R.id.recycler_inner)

        }
    }

    inner class VideoInnerAdapter(var innerItems: ArrayList<VideosModel.Response.ItemsModel.InnerItemsModel>) : RecyclerView.Adapter<VideoInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_thumb, parent, false))
        }

        override fun getItemCount(): Int = innerItems.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val clickItem = innerItems[position]
            holder.tv_name.text = innerItems.get(position).title
            holder.img_thumb.load(innerItems.get(position).image)

            // Only the last thumbnail hides its divider; with 3 items, positions 0 and 1 show it
            // and position 2 hides it. The visible() branch is needed because a recycled holder
            // may arrive with its divider already hidden.
            if (position == innerItems.size - 1) {
                holder.view_divider.gone()
            } else {
                holder.view_divider.visible()
            }
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@VideoListActivity, YoutubePlayerActivity::class.java)
                        .putExtra("Url",clickItem.id))
            }
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Uses the same R.id.tv_title id as the outer row, but looks it up inside the
             * item_video_thumb layout.
             */
            var tv_name: AppCompatTextView = v.findViewById(R.id.tv_title)
            var img_thumb: AppCompatImageView = v.findViewById(R.id.img_thumb)
            var view_divider: View = v.findViewById(R.id.view_divider)
        }
    }
}
