/*
 * Fetches the current profile's postcard entries from the server and shows them as nested lists:
 * one outer row per section title, each holding an inner list of entries with day of month,
 * weekday and time. The request is keyed by the stored user token and selected profile id. A
 * response with success "Y" replaces the section data and installs a fresh outer adapter. The add
 * button closes this list and opens the add screen with the same two image extras this screen
 * received.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityJournalListBinding
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models.JournalListModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible
import java.text.SimpleDateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostCardListActivity : AppCompatActivity() {
    /**
     * Backs the outer adapter; replaced as a whole on each successful response, never mutated in
     * place afterwards.
     */
    var journalListData = ArrayList<JournalListModel.Response.DetailsModel>()
    /**
     * Only a temporary handoff: each outer bind reassigns it, while the inner adapters read their
     * own constructor copy.
     */
    var journalListInnerData = ArrayList<JournalListModel.Response.DetailsModel.InnerItemsModel>()
    private lateinit var binding: ActivityJournalListBinding
    var PostSuccessImage: String = ""
    var PostImage: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJournalListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        PostImage = intent.getStringExtra("PostImage")?:""
        PostSuccessImage = intent.getStringExtra("PostSuccessImage")?:""
        // The bound layout is the journal-list layout, so its title is overwritten with the
        // postcard title.
        binding.tvTitle.text = getString(R.string.str_postcard_to_gurudev)

        binding.icAddNew.setOnClickListener {
            // Finishing first means this list is not left under the add screen; going back from
            // there skips it.
            finish()
            startActivity(Intent(this, AddPostCardEntryActivity::class.java)
                .putExtra("PostImage", PostImage).putExtra("PostSuccessImage", PostSuccessImage))
        }
        // Loaded once per creation, so entries added elsewhere appear only when this activity is
        // created again.
        getJournalList()
    }

    private fun getJournalList() {
        // Without a network no request is made and nothing is shown; the lists stay empty.
        if (isNetworkAvailable(this@PostCardListActivity))
        {
            // Shown before the call; both callbacks hide it on every path, including exceptions.
            ProgressHUD.show(this@PostCardListActivity)
            val param=HashMap<String, String>()
            param["UserId"] = prefs.getUserToken()
            param["ProfileId"] = prefs.getSelectProfileId()
            val apiService=GetRetrofit.api()!!
            val call = apiService.postcardList(param)

            // Retrofit on Android delivers these callbacks on the main thread, so the views can be
            // changed directly inside them.
            call.enqueue(object : Callback<JournalListModel>{
                override fun onResponse(call: Call<JournalListModel>, response: Response<JournalListModel>) {
                    try {
                        L.print(":// dashboard response "+response.body()?.response)
                        if (response.isSuccessful) {
                            val res=response.body()
                            L.print(":// response body "+response.body().toString())
                            // Any other success value or a non-2xx response leaves the list as it
                            // was; a null body throws here, which the catch handles by hiding the
                            // progress.
                            if (res!!.response.success=="Y")
                            {
                                journalListData=ArrayList()
                                journalListData.addAll(res.response.details)
                                L.print(":// journalListData "+journalListData.size)
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager=LinearLayoutManager(this@PostCardListActivity,RecyclerView.VERTICAL,false)
                                // A new adapter is set on each success instead of notifying an
                                // existing one.
                                binding.recyclerView.adapter=JournalListAdapter()
                            }
                        }
                        ProgressHUD.hide()
                    }
                    catch (e:Exception)
                    {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<JournalListModel>, t: Throwable) {
                    try {
                        // A network failure is only logged; the user sees the progress disappear
                        // with no list change.
                        L.print(":// dashboard onfailure "+t)
                        ProgressHUD.hide()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            } )
        }
    }

    private inner class JournalListAdapter : RecyclerView.Adapter<JournalListAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_monthName=itemView.findViewById<AppCompatTextView>(R.id.txt_monthName)
            var recycler_Month=itemView.findViewById<RecyclerView>(R.id.recycler_Month)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_journal, parent, false)
            return ViewHolder(v)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model=journalListData[position]
            holder.txt_monthName.text=model.title
            // Reassigned on every outer bind and handed to that section's adapter, which keeps it.
            journalListInnerData= ArrayList()
            journalListInnerData.addAll(model.innerItems)
            holder.recycler_Month.setHasFixedSize(true)
            holder.recycler_Month.layoutManager=LinearLayoutManager(this@PostCardListActivity,RecyclerView.VERTICAL,false)
            holder.recycler_Month.adapter=JournaMonthlListAdapter(journalListInnerData)

        }

        override fun getItemCount(): Int {
            return journalListData.size
        }
    }

    /**
     * The constructor parameter shadows the activity field of the same name, so each section binds
     * against the list it was created with.
     */
    private inner class JournaMonthlListAdapter(val journalListInnerData: ArrayList<JournalListModel.Response.DetailsModel.InnerItemsModel>) : RecyclerView.Adapter<JournaMonthlListAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_title=itemView.findViewById<AppCompatTextView>(R.id.txt_title)
            var txt_date=itemView.findViewById<AppCompatTextView>(R.id.txt_date)
            var txt_time=itemView.findViewById<AppCompatTextView>(R.id.txt_time)
            var txt_day=itemView.findViewById<AppCompatTextView>(R.id.txt_day)
            var img_right=itemView.findViewById<AppCompatImageView>(R.id.img_right)
            var view_line=itemView.findViewById<AppCompatTextView>(R.id.view_line)
            var layout_delete=itemView.findViewById<LinearLayoutCompat>(R.id.layout_delete)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_postcard_list, parent, false)
            return ViewHolder(v)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The delete layout and right arrow are hidden on every bind, so recycled rows never
            // show them.
            holder.layout_delete.gone()
            val model=journalListInnerData[position]
            holder.txt_title.text=model.postCard
            holder.txt_time.text=model.showTime
            // model.date must be in yyyy-MM-dd form; it is parsed twice, once for the day number
            // and once for the weekday.
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            // EEE yields the abbreviated weekday name in the device's default locale, and dd
            // yields a zero-padded two-digit day.
            val outputFormatForDay = SimpleDateFormat("EEE")
            val outputFormatForDate = SimpleDateFormat("dd")
            holder.txt_date.text=outputFormatForDate.format(outputFormat.parse(model.date))
            holder.txt_day.text=outputFormatForDay.format(outputFormat.parse(model.date))

            L.print("Position ==> $position")
            L.print("journalListInnerData ==> ${journalListInnerData.size}")
            // With 3 entries, positions 0 and 1 show the divider and position 2 hides it; the else
            // branch re-shows it because holders are recycled.
            if (position== journalListInnerData.size-1)
            {
                L.print("true ==> cond")
                holder.view_line.gone()
            }
            else
            {
                L.print("false ==> cond")
                holder.view_line.visible()
            }
            holder.img_right.gone()
        }

        override fun getItemCount(): Int {
            return journalListInnerData.size
        }
    }
}
