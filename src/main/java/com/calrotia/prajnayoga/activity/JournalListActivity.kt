/*
 * Shows the selected profile's journal entries, grouped under month titles and fetched from a
 * server, and lets the user delete an entry or open it. onCreate wires the back and add buttons
 * and calls getJournalList. getJournalList posts the user token and selected profile id, and on a
 * "Y" success replaces journalListData and installs a fresh outer adapter. The outer adapter gives
 * each month row its own nested adapter over that month's entries. A confirmed delete calls
 * deleteJournal, which on success reloads the whole list. previousSwipeItemLayout is shared by
 * every nested adapter, so opening a row closes the row opened before it.
 */
package com.calrotia.prajnayoga.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityJournalListBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat

class JournalListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityJournalListBinding
    /**
     * Month groups from the last successful list response; replaced by a new list on each
     * successful reload and read by the outer adapter's lookups and count.
     */
    var journalListData: ArrayList<Models.JournalListModel.Response.DetailsModel> = arrayListOf()
    /**
     * The outer adapter refills it on each bind and hands it to that month's adapter.
     */
    var journalListInnerData: ArrayList<Models.JournalListModel.Response.DetailsModel.InnerItemsModel> = arrayListOf()
    /**
     * Last row that reported opening, in any month; kept at activity level so a row in one month
     * can close an open row in another.
     */
    private var previousSwipeItemLayout: SwipeItemLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJournalListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // This list is closed rather than kept behind the add screen, so it is not on the back
        // stack while a new entry is added.
        binding.icAddNew.setOnClickListener {
            finish()
            startActivity(Intent(this, AddGratitudeJournalActivity::class.java))
        }

        // The list loads once per creation; after that only a successful delete fetches it again.
        getJournalList()
    }

    //Api call
    private fun getJournalList() {
        // Offline, nothing is requested and no message is shown; the list keeps whatever it
        // showed, which is empty on first load.
        if (isNetworkAvailable(this)) {
            // Every path through both callbacks below hides the HUD again, including the exception
            // handlers.
            ProgressHUD.show(this)
            val map: HashMap<String, String> = HashMap()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            // Retrofit on Android delivers these callbacks on the main thread, so they can touch
            // the views directly.
            GetRetrofit.api()!!.journalList(map).enqueue(object : Callback<Models.JournalListModel> {
                override fun onResponse(
                    call: Call<Models.JournalListModel>,
                    response: Response<Models.JournalListModel>
                ) {
                    try {
                        L.print(":// dashboard response " + response.body()?.response)
                        if (response.isSuccessful) {
                            val model: Models.JournalListModel? = response.body()
                            L.print(":// response body ${response.body().toString()}")
                            // A successful status with no body throws here and is caught below,
                            // which still hides the HUD; any success value other than "Y" leaves
                            // the old list and adapter on screen.
                            if (model!!.response.success == "Y") {
                                // The outer adapter reads this field each time it runs, so the
                                // adapter set below sees only the new groups.
                                journalListData = arrayListOf()
                                journalListData.addAll(model.response.details)
                                L.print(":// journalListData ${journalListData.size}")
                                binding.recyclerView.setHasFixedSize(true)
                                val layoutManager: RecyclerView.LayoutManager =
                                    LinearLayoutManager(
                                        this@JournalListActivity,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                binding.recyclerView.layoutManager = layoutManager
                                // A new adapter is set on every reload rather than notifying the
                                // old one, so every month row is bound from scratch.
                                binding.recyclerView.adapter = JournalListAdapter()
                            }
                        }
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // A network or conversion failure only hides the HUD; no message is shown and the
                // previous list stays.
                override fun onFailure(call: Call<Models.JournalListModel>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure $t")
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    //Api call
    private fun deleteJournal(j_id: String) {
        // Same request as the list call plus the JournalId of the entry confirmed in a month row.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map: HashMap<String, String> = HashMap()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            map["JournalId"] = j_id
            GetRetrofit.api()!!.journalDelete(map).enqueue(object : Callback<Models.DeleteModel> {
                override fun onResponse(
                    call: Call<Models.DeleteModel>,
                    response: Response<Models.DeleteModel>
                ) {
                    try {
                        L.print(":// dashboard response " + response.body()?.response)
                        if (response.isSuccessful) {
                            val model: Models.DeleteModel? = response.body()
                            L.print(":// response body ${response.body().toString()}")
                            // On "Y" the server's message is toasted and the list is fetched
                            // again; the early return skips the final hide, which already ran,
                            // while getJournalList shows its own HUD.
                            if (model!!.response.success == "Y") {
                                toast(this@JournalListActivity, model.response.message)
                                ProgressHUD.hide()
                                getJournalList()
                                return
                            }
                        }
                        // Reached when the HTTP status fails or success is not "Y"; the user gets
                        // no message in that case.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.DeleteModel>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure $t")
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    //Adapter
    private inner class JournalListAdapter : RecyclerView.Adapter<JournalListAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_monthName      : AppCompatTextView   = v.findViewById(R.id.txt_monthName)
            var recycler_Month : RecyclerView = v.findViewById(R.id.recycler_Month)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_journal, parent, false)
            return ViewHolder(v)
        }

        /**
         * Runs whenever a month row is bound or rebound while scrolling, so each bind builds a new
         * nested layout manager and adapter for that row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = journalListData[position]

            holder.txt_monthName.text = model.title

            // The field is reassigned, not cleared, so earlier month adapters keep the lists they
            // were handed: binding group 0 and then group 1 leaves group 0's adapter with only
            // group 0's entries.
            journalListInnerData = arrayListOf()
            journalListInnerData.addAll(model.innerItems)
            holder.recycler_Month.setHasFixedSize(true)
            val layoutManager1: RecyclerView.LayoutManager =
                LinearLayoutManager(this@JournalListActivity, RecyclerView.VERTICAL, false)
            holder.recycler_Month.layoutManager = layoutManager1
            // Each month's adapter keeps the list it is given.
            holder.recycler_Month.adapter = JournaMonthlListAdapter(journalListInnerData)
        }

        override fun getItemCount(): Int {
            return journalListData.size
        }
    }

    //Adapter
    inner class JournaMonthlListAdapter(val journalListInnerData: ArrayList<Models.JournalListModel.Response.DetailsModel.InnerItemsModel>) : RecyclerView.Adapter<JournaMonthlListAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_title       : AppCompatTextView   = v.findViewById(R.id.txt_title)
            var txt_date        : AppCompatTextView   = v.findViewById(R.id.txt_date)
            var txt_time        : AppCompatTextView   = v.findViewById(R.id.txt_time)
            var txt_day         : AppCompatTextView   = v.findViewById(R.id.txt_day)
            var view_line       : AppCompatTextView   = v.findViewById(R.id.view_line)
            val lay_delete       : LinearLayoutCompat = v.findViewById(R.id.layout_delete)
            val swipe_layout     : SwipeItemLayout = v.findViewById(R.id.swipe_layout)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_inner_journal, parent, false)
            // The swipe listener is added once per created holder, not per bind, so recycled rows
            // do not gather extra listeners.
            val holder = ViewHolder(v)
            // Don't allow multiple swipe
            holder.swipe_layout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                    // The identity check keeps a row from closing itself when it opens again. A
                    // different previous row that is already closed is left alone, but it is still
                    // replaced as the remembered row.
                    if (previousSwipeItemLayout != null && swipeItemLayout !== previousSwipeItemLayout) {
                        if (previousSwipeItemLayout!!.isOpen()) {
                            previousSwipeItemLayout!!.close()
                            previousSwipeItemLayout = null
                        }
                    }
                    previousSwipeItemLayout = swipeItemLayout
                }

                override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {

                }
            })
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // journalListInnerData here is this adapter's constructor property, which shadows the
            // activity field of the same name, so each month reads only its own entries.
            val model = journalListInnerData[position]

            holder.txt_title.text = model.journalText
            holder.txt_time.text = model.showTime
            // Dates arrive as yyyy-MM-dd and are parsed twice below, once for the two-digit day of
            // month and once for the abbreviated weekday; both use the device's default locale.
            val formatter2 = SimpleDateFormat("yyyy-MM-dd")
            val dayFormat = SimpleDateFormat("EEE")
            val dateFormat = SimpleDateFormat("dd")
            holder.txt_date.text = dateFormat.format(formatter2.parse(model.date))
            holder.txt_day.text = dayFormat.format(formatter2.parse(model.date))


            L.print("Position ==> $position")
            L.print("journalListInnerData ==> ${journalListInnerData.size}")

            //Here Hide line as per position
            if (position == journalListInnerData.size - 1) {
                L.print("true ==> cond")
                holder.view_line.gone()
            } else {
                L.print("false ==> cond")
                holder.view_line.visible()
            }

            // Captured so the dialog and intents get the activity as their context from inside the
            // click lambdas.
            val activity = this@JournalListActivity
            // Listeners are set again on every bind and capture this position's model, so a
            // recycled holder acts on the entry it now shows.
            holder.lay_delete.setOnClickListener{
                val alertDialog = AlertDialog.Builder(activity)
                alertDialog.setTitle(resources.getString(R.string.str_alert))
                alertDialog.setMessage(resources.getString(R.string.str_delete_journal))
                alertDialog.setPositiveButton(
                    resources.getString(R.string.str_continue_sess_ok_txt)
                ) { dialog, _ ->
                    if (isNetworkAvailable(activity)) {
                        deleteJournal(model.journalId)
                    } else Toast.makeText(
                        activity, resources.getString(R.string.noconnection),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The dialog closes at once; the delete result arrives later through the HUD
                    // and the toast.
                    dialog.dismiss()
                }
                alertDialog.setNegativeButton(
                    resources.getString(R.string.str_Cancel)) { dialog, _ -> dialog.dismiss() }
                alertDialog.create().show()
            }
            // A row tap opens the same add screen as the add button, but passes the entry's
            // JournalId as an extra, and this list is not finished first.
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(activity, AddGratitudeJournalActivity::class.java)
                        .putExtra("JournalId", model.journalId)
                )
            }
        }

        /**
         * Counts only this month's entries, the list this adapter was given.
         */
        override fun getItemCount(): Int {
            return journalListInnerData.size
        }
    }
}
