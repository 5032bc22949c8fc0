/*
 * Shows a profile's intuition-ability intro and a list of its recent history. The list is fetched
 * from the server when the screen is created. getListInfo posts the user token and selected
 * profile id, then stores the returned intuition info in i_infoModel and its Gson JSON in json.
 * The Start button hands that JSON to AbilityQuestionScrollActivity. If the server returns history
 * items, they fill a RecyclerView whose rows open AbilityViewActivity; otherwise the start-now
 * description is shown. getUserInfo is a second fetch that writes the same json field, and
 * onRestart refetches the list only while the shared isRefresh flag is true.
 */
package com.calrotia.prajnayoga.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityAbilityStartNowBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

class AbilityStartNowActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAbilityStartNowBinding
    /**
     * Filled only by a successful getUserInfo response; its serialized form then replaces json.
     */
    var infoModel = Models.InfoModel()
    /**
     * Holds the intuition info from the list response and is read by the info dialog. Until that
     * response arrives, the dialog shows this default instance's title and description.
     */
    var i_infoModel = Models.IntuitionInfoModel()
    /**
     * Stays empty until a fetch succeeds, so tapping Start earlier passes an empty "json" extra.
     */
    var json = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbilityStartNowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Sends whatever json holds at tap time: the list info or the getUserInfo result,
        // whichever response was handled last.
        binding.tvStartNow.setOnClickListener {
            startActivity(Intent(this, AbilityQuestionScrollActivity::class.java).putExtra("json", json))
        }

        binding.imgJournalInfo.setOnClickListener {
            showDialogInfo()
        }

        // Without a network, nothing is requested and no progress HUD is shown, so the screen
        // keeps its layout defaults.
        getListInfo()
    }

    private fun showDialogInfo() {
        // Screen width in pixels from the default display's metrics, applied to the dialog window
        // once it is shown.
        val display: Display = this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_ability_info)
        Objects.requireNonNull(
            dialog.window
        )!!.attributes!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        Objects.requireNonNull(
            dialog.window
        )!!.attributes!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // With cancelable off, back presses and outside touches do not close the dialog; only the
        // dismiss link below does.
        dialog.setCancelable(false)

        dialog.window!!.attributes.width = width
        val tvProfileName = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_profileName)
        val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_title)
        val tvDesc = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_desc)
        val tvDismiss = dialog.findViewById<AppCompatTextView>(R.id.tv_dismiss_ability)
        val tvButton = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_button)
        // Adds a possessive suffix, so a profile name "X" becomes "X's".
        tvProfileName.text = "${prefs.selectProfileName}'s"
        tvTitle.text = i_infoModel.title
        tvDesc.text = i_infoModel.infoDesc

        // ORs the underline flag into the existing flags so the other paint flags are kept.
        tvDismiss.paintFlags = tvDismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        tvDismiss.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Binds history items to rows of title and time, hiding the divider under the last row.
     * Tapping a row opens that entry's detail screen.
     */
    inner class AbilityHistoryAdapter(var items: ArrayList<Models.AbilitiesListModel.ResponseModel.ItemsModel>) : RecyclerView.Adapter<AbilityHistoryAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_date: AppCompatTextView = v.findViewById(R.id.tv_date)
            var tv_time: AppCompatTextView = v.findViewById(R.id.tv_time)
            var view_divider: View = v.findViewById(R.id.view_divider)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_ability_history, parent, false)
            return ViewHolder(v)
        }


        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_date.text = items[position].title
            holder.tv_time.text = items[position].time

            // With 3 items, positions 0 and 1 show the divider and position 2 hides it. The else
            // branch restores visibility on recycled views that were hidden before.
            if (position == items.size - 1)
                holder.view_divider.gone()
            else
                holder.view_divider.visible()

            // The listener captures the bound position and passes that item's id and userDateTime
            // as extras.
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(this@AbilityStartNowActivity, AbilityViewActivity::class.java).putExtra("Id", items[position].id).putExtra("UserDateTime", items[position].userDateTime)
                )
            }
        }

    }

    /**
     * Fetches the general info model and, unless the server forces a logout, fills the title and
     * description and replaces json.
     */
    fun getUserInfo() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val body = HashMap<String, String>()
            body["UserId"] = prefs.userToken
            body["ProfileId"] = prefs.selectProfileId
            GetRetrofit.api()!!.getIntutionInfo(body).enqueue(object : Callback<Models.InfoModel> {
                override fun onResponse(call: Call<Models.InfoModel>, response: Response<Models.InfoModel>) {
                    try {
                        // The safe call matters because body() is null for unsuccessful responses,
                        // and this log runs before the success check.
                        L.print(":// rewards response ${response.body()?.response}")
                        if (response.isSuccessful) {
                            // A null body throws here; the catch below still hides the HUD.
                            infoModel = response.body()!!
                            // A forceLogoutFlag of "Y" or "y" logs the user out and skips all UI
                            // updates.
                            if (infoModel.response.forceLogoutFlag.equals("Y", true))
                                logout(this@AbilityStartNowActivity)
                            else {
                                val gson = Gson()
                                val json = gson.toJson(infoModel)
                                this@AbilityStartNowActivity.json = json
                                binding.tvAbilityTitle.text = prefs.selectProfileName + "'s\n" + getString(R.string.str_intuitive_ability)
                                binding.tvAbilityDesc.text = infoModel.response.startNowDesc
                            }

                        }
                        // On a non-successful response the UI is left unchanged and only the HUD
                        // is hidden.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.InfoModel>, t: Throwable) {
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
     * Loads the intuition info and history list for the selected profile and switches the screen
     * between its "Start Now" and "Start New" layouts.
     */
    fun getListInfo() {
        if (isNetworkAvailable(this)) {
            // The flag is cleared before the request, so later restarts reload only after
            // something sets it to true again.
            isRefresh = false
            ProgressHUD.show(this)
            val body = HashMap<String, String>()
            body["UserId"] = prefs.userToken
            body["ProfileId"] = prefs.selectProfileId
            GetRetrofit.api()!!.listIntuitionAbilities(body).enqueue(object : Callback<Models.AbilitiesListModel> {
                override fun onResponse(call: Call<Models.AbilitiesListModel>, response: Response<Models.AbilitiesListModel>) {
                    try {
                        L.print(":// rewards response ${response.body()?.response}")
                        if (response.isSuccessful) {
                            val listInfo = response.body()!!
                            // Replaces the dialog's data and is serialized below, so json always
                            // matches the latest list response.
                            i_infoModel = listInfo.response.intuitionInfo
                            val gson = Gson()
                            val json = gson.toJson(i_infoModel)
                            this@AbilityStartNowActivity.json = json
                            binding.tvAbilityTitle.text = prefs.selectProfileName + "'s\n" + getString(R.string.str_intuitive_ability)
                            // A non-empty history shows the header and the list and relabels the
                            // button "Start New". An empty history shows the start-now description
                            // instead.
                            if (listInfo.response.items.size > 0) {
                                binding.tvRecentHostory.visible()
                                binding.tvRecentHostory.text = "Recent History"
                                binding.tvStartNow.text = "Start New"
                                binding.recyclerHistory.setHasFixedSize(true)
                                binding.recyclerHistory.visible()
                                binding.recyclerHistory.setHasFixedSize(true)
                                // A new layout manager and adapter are created on every successful
                                // refresh, so the list is rebuilt rather than updated in place.
                                binding.recyclerHistory.layoutManager = LinearLayoutManager(this@AbilityStartNowActivity, LinearLayoutManager.VERTICAL, false)
                                binding.recyclerHistory.adapter = AbilityHistoryAdapter(listInfo.response.items)
                                // When history is shown, the description is hidden, leaving only
                                // the title above the list.
                                binding.tvAbilityDesc.gone()
                            } else {
                                binding.tvRecentHostory.gone()
                                binding.tvAbilityDesc.text = i_infoModel.startNowDesc
                                binding.tvStartNow.text = "Start Now"
                            }
                        }
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // On a network or parse failure the screen keeps its previous content; the failure
                // is only logged and the HUD hidden.
                override fun onFailure(call: Call<Models.AbilitiesListModel>, t: Throwable) {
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
     * Runs when the activity comes back from the stopped state, such as returning from a question
     * or detail screen. It reloads the list only if isRefresh was set meanwhile.
     */
    override fun onRestart() {
        super.onRestart()
        if (isRefresh)
            getListInfo()
    }

    companion object {
        /**
         * Because it lives in the companion object, this flag is shared by every instance of the
         * activity and can be set from outside it to request a reload on the next restart.
         */
        var isRefresh = false
    }

}
