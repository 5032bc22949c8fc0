/*
 * Shows the user's reminders fetched from the server in a list, lets the user switch each one on
 * or off or delete it, and keeps device alarms and a stored set of alarm ids in line with the
 * server. onCreate attaches the inner adapter and calls loadReminder, which replaces cModel; the
 * adapter reads cModel.response.reminders directly, so each change to that list is followed by
 * notifyDataSetChanged. Checkbox clicks go through addReminders, which calls restoreFlag to undo
 * the row when the save fails, and long presses go through DeleteReminders; both post JSON through
 * AddBulkRemedersAPI. Each Retrofit callback hides the progress HUD before doing anything else.
 */
package com.calrotia.prajnayoga.reminders

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ReminderlistBinding
import com.calrotia.prajnayoga.utility.CommonTasks
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.cancelAlarm
import com.calrotia.prajnayoga.utility.gotoActivity
import com.calrotia.prajnayoga.utility.getPrefs
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.toast
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReminderList : BaseActivity() {

    private lateinit var binding: ReminderlistBinding
    /**
     * onBindViewHolder parses reminderTime with format24ss and prints it with this pattern, so
     * "18:30:00" shows as "6:30:00 PM"; a reminderTime not in HH:mm:ss form makes parse throw.
     */
    internal var format12 = SimpleDateFormat("h:mm:ss aaa")
    internal var format24ss = SimpleDateFormat("HH:mm:ss")
    /**
     * Shared state: replaced in onCreate and loadReminder, and indexed by adapter position in
     * onBindViewHolder, addReminders, restoreFlag and DeleteReminders.
     */
    lateinit var cModel: Models.RemindersModel
    /**
     * Inner class instance, so it reads this activity's cModel and can call its private methods.
     */
    val reminderAdapter = ReminderAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReminderlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Row changes do not change the RecyclerView's own size, so it can skip relayout of
        // itself.
        binding.recylerView.setHasFixedSize(true)
        binding.recylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Set before the adapter is attached so getItemCount has a model to read before any
        // response arrives.
        cModel = Models.RemindersModel()
        binding.recylerView.adapter = reminderAdapter
        // Without a connection no request is sent and the list stays on the empty model; only a
        // toast is shown.
        if (isNetworkAvailable(this)) {
            loadReminder()
        } else {
            toast(this, getString(R.string.noconnection))
        }

        binding.reminderAddTv.setOnClickListener {
            gotoActivity(this, CreateRimders::class, null, true)
        }

        binding.tvAddEmptyreminder.setOnClickListener {
            gotoActivity(this, CreateRimders::class, null, true)
        }

    }

    // Load the reminders from the API and schedule alarms for the enabled ones
    fun loadReminder() {
        ProgressHUD.show(this)
        // The old list is dropped here, but the adapter is only notified later on a successful,
        // non-empty response.
        cModel = Models.RemindersModel()
        L.m("rem", "LoadReminder")
        GetRetrofit.api()?.GetRemindersAPI(
                getPrefs().userToken,
                "1", "20")?.enqueue(object : Callback<Models.RemindersModel> {
            // A network failure only hides the HUD; no message is shown and the list is left as
            // is.
            override fun onFailure(call: Call<Models.RemindersModel>, t: Throwable) {
                ProgressHUD.hide()
            }

            override fun onResponse(call: Call<Models.RemindersModel>, response: Response<Models.RemindersModel>) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        cModel = response.body()!!
                        if (cModel.response.success == "Y") {
                            // Stores the body's toString() form, so what is saved depends on how
                            // the model class renders itself.
                            getPrefs().reminderStore = response.body().toString()
                            L.m("rem", "LoadReminder" + cModel)
                            if (cModel.response.reminders.size != 0) {
                                // alarmIds holds ids already handled; only reminders whose id is
                                // missing from it get an alarm here, so reloading does not
                                // schedule the same reminder twice.
                                var reids = getPrefs().alarmIds
                                for (reminderModel in cModel.response.reminders) {
                                    if (reids == null || !reids.contains(reminderModel.id)) {
                                        // The set is copied into a new HashSet before adding, so
                                        // the set object returned by getPrefs is not changed in
                                        // place. The id is added even when the reminder is
                                        // disabled, so it is also skipped on later loads. Example:
                                        // stored {a}, reminders a(Y), b(Y), c(N) gives an alarm
                                        // for b only and stores {a, b, c}.
                                        reids = HashSet(reids ?: emptySet())
                                        reids.add(reminderModel.id)
                                        if(reminderModel.enableFlag == "Y"){
                                            L.m("rem", "Repeat Status " + reminderModel.repeatStatus.length)
                                            // A one-character repeatStatus is a single weekday
                                            // ("1" to "7", as labelled in onBindViewHolder) and
                                            // goes to the per-day alarm; any other value gets the
                                            // plain alarm without the repeat status.
                                            if (reminderModel.repeatStatus.length == 1) {
                                                CommonTasks.setAlarmfortheday(this@ReminderList, reminderModel.id, reminderModel.reminderTime, reminderModel.repeatStatus, reminderModel.title)
                                            } else {
                                                CommonTasks.setAlarm(this@ReminderList, reminderModel.reminderTime, reminderModel.id, reminderModel.title)
                                            }
                                        }
                                    }
                                    // Written back after each reminder, so the stored set grows as
                                    // the loop runs.
                                    getPrefs().alarmIds=reids
                                }
                                hideEmptyAlert()
                                reminderAdapter.notifyDataSetChanged()
                            } else {
                                // Empty list from the server: every stored alarm id is cancelled,
                                // the empty view is shown and the stored set is reset to empty.
                                val reids = getPrefs().alarmIds
                                if(reids != null){
                                   for(id in reids){
                                       cancelAlarm(this@ReminderList,id)
                                   }
                                }
                                showEmptyAlert()
                                getPrefs().alarmIds=HashSet()
                            }
                        } else {
                            // success other than "Y", or a null body, shows a generic error; a
                            // non-successful HTTP status shows nothing beyond hiding the HUD.
                            toast(this@ReminderList, getString(R.string.something_went_wrong_try_again))
                        }
                    } else {
                        toast(this@ReminderList, getString(R.string.something_went_wrong_try_again))
                    }
                }

            }
        })
    }

    // Show the empty reminder view after call the API
    internal fun showEmptyAlert() {
        binding.llytReminderempty.visibility = View.VISIBLE
        // INVISIBLE keeps the add button's space in the layout, unlike GONE.
        binding.reminderAddTv.visibility = View.INVISIBLE
    }

    /**
     * Reverses showEmptyAlert; GONE removes the empty view from layout entirely.
     */
    internal fun hideEmptyAlert() {
        binding.llytReminderempty.visibility = View.GONE
        binding.reminderAddTv.visibility = View.VISIBLE
    }

    // Send a reminder's enable flag to the server and set or cancel its alarm
    private fun addReminders(repeatStatus: String?, mTimeVal: String?, enableFlag: String?, postion: Int) {
        ProgressHUD.show(this)
        // Payload shape is {"EnableReminders":[{RepeatStatus, Time, EnableFlag}], "UserId":
        // token}; no reminder id is sent.
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        val Obj = JSONObject()
        Obj.put("RepeatStatus", repeatStatus)
        Obj.put("Time", mTimeVal)
        Obj.put("EnableFlag", enableFlag)
        jsonArray.put(Obj)
        jsonObject.put("EnableReminders", jsonArray)
        jsonObject.put("UserId", getPrefs().userToken)
        GetRetrofit.api()?.AddBulkRemedersAPI(jsonObject.toString())?.enqueue(object : Callback<Models.CommonModel> {
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                // A failed call flips the row back through restoreFlag.
                restoreFlag(enableFlag, postion)
            }

            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        if (model.response.success == "Y") {
                            // If time or repeat status is null, a successful save changes neither
                            // the model nor any alarm. Otherwise the alarm is set from the
                            // reminder at postion in cModel, not from the arguments.
                            if (mTimeVal != null && repeatStatus != null) {
                                if (enableFlag == "Y") {
                                    cModel.response.reminders[postion].enableFlag = "Y"
                                    if ((cModel.response.reminders[postion].repeatStatus.length == 1)) {
                                        CommonTasks.setAlarmfortheday(this@ReminderList, cModel.response.reminders[postion].id, cModel.response.reminders[postion].reminderTime, cModel.response.reminders[postion].repeatStatus, cModel.response.reminders[postion].title)

                                    } else {
                                        CommonTasks.setAlarm(this@ReminderList, cModel.response.reminders[postion].reminderTime, cModel.response.reminders[postion].id, cModel.response.reminders[postion].title)
                                    }
                                } else {
                                    cModel.response.reminders[postion].enableFlag = "N"
                                    // Only the alarm is cancelled; the id stays in the stored
                                    // alarmIds set.
                                    cancelAlarm(this@ReminderList, cModel.response.reminders[postion].id)
                                }
                            }
                        } else {
                            restoreFlag(enableFlag, postion)
                        }
                        // Rebinds rows both after a confirmed save and after a non-"Y" answer,
                        // which restoreFlag has already rolled back.
                        reminderAdapter.notifyDataSetChanged()
                    } else {
                        restoreFlag(enableFlag, postion)
                    }
                } else {
                    restoreFlag(enableFlag, postion)
                }
            }
        })
    }

    // Put back the flag a reminder had before an unsaved toggle and tell the user
    private fun restoreFlag(enableFlag: String?, postion: Int) {
        // Sets the opposite of the requested flag, so a failed "Y" leaves "N". getOrNull makes an
        // out-of-range position, e.g. after the list was reloaded shorter, a no-op instead of a
        // crash.
        cModel.response.reminders.getOrNull(postion)?.enableFlag = if (enableFlag == "Y") "N" else "Y"
        reminderAdapter.notifyDataSetChanged()
        toast(this, getString(R.string.something_went_wrong_try_again))
    }

    // Delete the reminders by sending the parameters to server(REST API)
    private fun DeleteReminders(repeatStatus: String?, mTimeVal: String?, selectId: String?, postion: Int) {
        ProgressHUD.show(this)
        // Same endpoint as addReminders, but under the key "DeleteReminders" and with the
        // reminder's Id.
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        val Obj = JSONObject()
        Obj.put("RepeatStatus", repeatStatus)
        Obj.put("Time", mTimeVal)
        Obj.put("Id", selectId)
        jsonArray.put(Obj)
        jsonObject.put("DeleteReminders", jsonArray)
        jsonObject.put("UserId", getPrefs().userToken)
        GetRetrofit.api()?.AddBulkRemedersAPI(jsonObject.toString())?.enqueue(object : Callback<Models.CommonModel> {
            // Only a failed call shows a message; a non-"Y" answer or HTTP error just rebinds or
            // does nothing.
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                toast(this@ReminderList, getString(R.string.noconnection))
            }

            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null) {
                        if (model.response.success == "Y") {
                            if (mTimeVal != null && repeatStatus != null) {
                                // The id is read from the row before removeAt, so the alarm and
                                // stored id belong to the deleted reminder; removing first would
                                // shift a different reminder into postion.
                                cancelAlarm(this@ReminderList, cModel.response.reminders[postion].id)
                                // toMutableSet gives a copy, which is written back only if it held
                                // the id.
                                var reids = getPrefs().alarmIds?.toMutableSet()
                                L.m("rem", "Before delete " + reids)
                                if (reids != null && reids.contains(cModel.response.reminders[postion].id)) {
                                    reids.remove(cModel.response.reminders[postion].id)
                                    getPrefs().alarmIds=reids
                                }
                                L.m("rem", "Before delete " + getPrefs().alarmIds)
                                // Later rows shift down one position; notifyDataSetChanged below
                                // rebinds them so their listeners capture the new positions.
                                cModel.response.reminders.removeAt(postion)
                                if (cModel.response.reminders.isEmpty()) {
                                    showEmptyAlert()
                                }
                            }
                        }
                        reminderAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }
    // Reminder adapter class with view holder pattern
    inner class ReminderAdapter : RecyclerView.Adapter<ReminderAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.reminder_list_item, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position indexes cModel's list directly, so the list and the adapter must not
            // disagree in size.
            val model: Models.RemindersModel.responseModel.Reminder = cModel.response.reminders[position]
            val s = model.repeatStatus
            // "1" to "7" map Sunday to Saturday, e.g. "3" shows "Every Tuesday"; any other value,
            // including multi-character ones, shows "Every Day".
            when (s) {
                "1" -> holder.list_item_day.text = "Every Sunday"
                "2" -> holder.list_item_day.text = "Every Monday"
                "3" -> holder.list_item_day.text = "Every Tuesday"
                "4" -> holder.list_item_day.text = "Every Wednesday"
                "5" -> holder.list_item_day.text = "Every Thursday"
                "6" -> holder.list_item_day.text = "Every Friday"
                "7" -> holder.list_item_day.text = "Every Saturday"
                else -> holder.list_item_day.text = "Every Day"
            }
            // Set before the click listener; a click listener fires only on user taps, so this
            // programmatic check sends no request.
            holder.list_item_check_box.isChecked = model.enableFlag == "Y"
            holder.list_item_date_text.text = format12.format(format24ss.parse(model.reminderTime))
            holder.list_item_check_box.setOnClickListener {
                // By the time the click listener runs, isChecked already holds the new state the
                // user chose.
                val ischecked = holder.list_item_check_box.isChecked
                if (isNetworkAvailable(this@ReminderList)) {
                    if (ischecked) {
                        addReminders(model.repeatStatus, model.reminderTime, "Y", position)
                        // The row model is updated at once. On success, addReminders sets the same
                        // flag on the reminder at postion; on failure it sets the old flag back.
                        model.enableFlag = "Y"
                    } else {
                        // Unchecking follows the same path as checking, with "N" as the requested
                        // flag.
                        addReminders(model.repeatStatus, model.reminderTime, "N", position)
                        model.enableFlag = "N"
                    }
                } else {
                    toast(this@ReminderList, getString(R.string.noconnection))
                    // Offline, the box is put back to the model's flag, undoing the tap.
                    holder.list_item_check_box.isChecked = model.enableFlag == "Y"
                }
            }

            // Long press asks for confirmation before deleting the row.
            holder.itemView.setOnLongClickListener {
                val mbuilder = AlertDialog.Builder(this@ReminderList)
                mbuilder.setTitle(getString(R.string.str_alert))
                mbuilder.setMessage(getString(R.string.str_delete_reminder))
                mbuilder.setPositiveButton(getString(R.string.str_continue_sess_ok_txt)) { dialog, which ->
                    if (isNetworkAvailable(this@ReminderList)) {
                        // position is the one captured when this row was bound.
                        DeleteReminders(model.repeatStatus, model.reminderTime, model.id, position)
                    } else {
                        toast(this@ReminderList, getString(R.string.noconnection))
                    }
                    dialog.dismiss()
                }
                mbuilder.setNegativeButton(getString(R.string.str_Cancel)) { dialog, which ->
                    dialog.dismiss()
                }
                val dialog: AlertDialog = mbuilder.create()
                dialog.show()
                // Returning false leaves the long click unconsumed.
                return@setOnLongClickListener false
            }
        }

        override fun getItemCount(): Int {
            // Follows cModel's current list, so it changes when cModel is replaced or edited.
            return cModel.response.reminders.size
        }

        /**
         * Looks up the row's three views once per inflated row, so binding reuses them without
         * calling findViewById again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var list_item_day: TextView
            var list_item_date_text: TextView
            var list_item_check_box: CheckBox

            init {
                list_item_check_box = v.findViewById(R.id.list_item_check_box)
                list_item_date_text = v.findViewById(R.id.list_item_date_text)
                list_item_day = v.findViewById(R.id.list_item_day)
            }
        }
    }
}
