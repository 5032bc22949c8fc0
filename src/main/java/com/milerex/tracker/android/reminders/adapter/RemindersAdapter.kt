/*
 * Binds a list of reminders from a RemindersModel into swipeable RecyclerView rows, each showing
 * the repeat day, time and title, with an enable switch, a delete action and a tap that opens the
 * edit screen. Toggling the switch only updates the row's model and reports the position and new
 * flag through ICallBack. Deleting asks for confirmation, sends a delete request through Retrofit,
 * and on success cancels the row's alarm, drops its id from the stored alarm ids and removes it
 * from the shared list. A swipe listener shared by all rows tracks the row opened last and closes
 * it when another opens.
 */
package com.milerex.tracker.android.reminders.adapter

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeItemLayout
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.LayoutRemindersRowItemBinding
import com.calrotia.prajnayoga.reminders.AddReminderActivity
import com.calrotia.prajnayoga.reminders.RemindersListActivity
import com.calrotia.prajnayoga.services.AlarmReceiver
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.milerex.tracker.android.communicator.ICallBack

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the model list passed in by the caller and edits it in place when a delete succeeds, so
 * the caller sees the same changes.
 */
class RemindersAdapter (val cModel : Models.RemindersModel,val activity: Activity,val callback: ICallBack) :
 RecyclerView.Adapter<RemindersAdapter.ViewHolder>(){
     inner class ViewHolder(val binding: LayoutRemindersRowItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Used with format24ss to turn a stored time such as "09:05:00" into "9:05:00 AM" (the AM/PM
     * text depends on the default locale).
     */
    internal var format12 = SimpleDateFormat("h:mm:ss aaa")
    internal var format24ss = SimpleDateFormat("HH:mm:ss")
    // The row that is currently swiped open, shared by all rows of this adapter.
    private var previousSwipeItemLayout: SwipeItemLayout? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutRemindersRowItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        // Each new holder gets its own listener, but every listener reads and writes the one
        // previousSwipeItemLayout field.
        holder.binding.swipeLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
            override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                previousSwipeItemLayout?.also { layout->
                    if (swipeItemLayout != layout) {
                        // before open new layout ,need close the open one.
                        if (layout.isOpen) {
                            layout.close()
                            previousSwipeItemLayout = null
                        }
                    }
                }
                // Recorded even when no earlier row was open, so the next swipe on a different row
                // can close this one.
                previousSwipeItemLayout = swipeItemLayout
            }

            override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception below is only printed, so a failure part way through leaves the rest of
        // that row unbound, including its listeners.
        try {
        val mModel = cModel.response.reminders[position]
        var repeatStatus = mModel.repeatStatus
        // Codes "1" to "7" each pick a single weekday label; any other value, including an empty
        // string, shows "Every Day".
        when(repeatStatus) {
            "1"-> {
                holder.binding.txtRepeatFreq.text = activity.getString(R.string.str_every_sun)
            }
            "2"-> {
                holder.binding.txtRepeatFreq.text = "Every Monday"
            }
            "3"-> {
                holder.binding.txtRepeatFreq.text = "Every Tuesday"
            }
            "4"-> {
                holder.binding.txtRepeatFreq.text = "Every Wednesday"
            }
            "5"-> {
                holder.binding.txtRepeatFreq.text = "Every Thursday"
            }
            "6"-> {
                holder.binding.txtRepeatFreq.text = "Every Friday"
            }
            "7"-> {
                holder.binding.txtRepeatFreq.text = "Every Saturday"
            }
            else-> {
                holder.binding.txtRepeatFreq.text = "Every Day"
            }
        }
            holder.binding.switchEnableAlarm.isChecked = mModel.enableFlag == "Y"

        // The switch has already flipped by the time this click runs, so isChecked holds the new
        // state the user chose.
        holder.binding.switchEnableAlarm.setOnClickListener{
            if(isNetworkAvailable(activity)) {
                if( holder.binding.switchEnableAlarm.isChecked) {
                    mModel.enableFlag = "Y"
                    callback.itemClick(position.toString(),"Y")
                }else{
                    mModel.enableFlag = "N"
                    callback.itemClick(position.toString(), "N")
                }
            }else{
                Toast.makeText(activity,activity.getString(R.string.noconnection),Toast.LENGTH_SHORT).show()
                // With no network the flip is undone by resetting the switch from the unchanged
                // model flag.
                holder.binding.switchEnableAlarm.isChecked = mModel.enableFlag == "Y"
            }
        }
        L.print(":// reminders time ${mModel.reminderTime}")
        // A time that does not match "HH:mm:ss" throws here and skips the rest of the binding via
        // the outer catch.
        holder.binding.txtTime.text = format12.format(format24ss.parse(mModel.reminderTime))
        // The second pass overwrites the text set above when it parses, so "09:05:00" finally
        // shows as "09:05 AM" rather than "9:05:00 AM".
        val _24HourSDF = SimpleDateFormat("hh:mm:ss")
        val _12HourSDF = SimpleDateFormat("hh:mm a")
        try {
            val _24HourDt: Date = _24HourSDF.parse(mModel.reminderTime)
            println("Time Display: ${_12HourSDF.format(_24HourDt)}")
            holder.binding.txtTime.text = _12HourSDF.format(_24HourDt)
        } catch (e: ParseException) {
            // Reached only if the "hh:mm:ss" parse fails; it repeats the first conversion, and a
            // failure here also ends in the outer catch.
            holder.binding.txtTime.text = format12.format(format24ss.parse(mModel.reminderTime))

            e.printStackTrace()
        }


        L.print(":// reminder title ${mModel.title}")
        // An empty title hides the view with GONE so it takes no space in the row.
        if(mModel.title.length > 0) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            holder.binding.txtTitle.text = mModel.title
        }else{
            holder.binding.txtTitle.visibility = View.GONE
        }

            // The delete only starts after the user confirms, and again only when a network is
            // available at that moment.
            holder.binding.layoutDelete.setOnClickListener{
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.resources.getString(R.string.str_alert))
                builder.setMessage(activity.resources.getString(R.string.str_delete_reminder))

                builder.setPositiveButton(activity.resources.getString(R.string.str_continue_sess_ok_txt)) { dialog, which ->
                    if(isNetworkAvailable(activity)) {
                        DeleteReminders(mModel.repeatStatus,mModel.id, mModel.reminderTime,position)
                    }else{
                        Toast.makeText(activity,activity.resources.getString(R.string.noconnection),Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }

                builder.setNegativeButton(activity.resources.getString(R.string.str_Cancel)) { dialog, which ->
                    dialog.dismiss()
                }


                val alertDialog: AlertDialog = builder.create()
                alertDialog.show()

            }

           // Sends the reminder's id, title, time and repeat code to AddReminderActivity under
           // these extra keys.
           holder.binding.layRemainItem.setOnClickListener{
               val intent = Intent(activity,AddReminderActivity::class.java)
               intent.putExtra("ReminderId",mModel.id)
               intent.putExtra("ReminderName",mModel.title)
               intent.putExtra("ReminderTime",mModel.reminderTime)
               intent.putExtra("ReminderDay",mModel.repeatStatus)
               activity.startActivity(intent)
               // Closes the list screen after starting the edit screen.
               activity.finish()
           }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun getItemCount(): Int {
        return cModel.response.reminders.size
    }

    /**
     * The request body has the form
     * {"DeleteReminders":[{"RepeatStatus":…,"Time":…,"Id":…}],"UserId":token}, holding just this
     * one reminder in the array.
     */
    private fun DeleteReminders(repeatStatus:String,selectId:String,mTimeVal: String,postion:Int) {
        var userObject = JSONObject()
            var deleteArray = JSONArray()
            val deleteObject = JSONObject()
            deleteObject.put("RepeatStatus", repeatStatus)
            deleteObject.put("Time", mTimeVal)
            deleteObject.put("Id", selectId)
            deleteArray.put(deleteObject)
            userObject.put("DeleteReminders",deleteArray)
            userObject.put("UserId", prefs.userToken)
            val reg = GetRetrofit.api()
            // If api() returns null nothing is sent and no callback runs.
            val responseCall = reg?.AddBulkRemedersAPI(userObject.toString())
            responseCall?.enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    // Any transport failure shows the same no-connection message; the list and
                    // alarms stay as they are.
                    Toast.makeText(activity,activity.getString(R.string.noconnection),Toast.LENGTH_SHORT).show()
                }
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    // Responses that are not successful or have no body are ignored without
                    // feedback.
                    if (response.isSuccessful) {
                        val cModel = response.body()
                        if (cModel != null) {
                            if(cModel.response.success == "Y" && mTimeVal != null && repeatStatus != null) {
                                    // The row is identified by its id, not by the position
                                    // captured when it was bound.
                                    cancelAlarm(selectId)
                                // toMutableSet makes a new set, so the stored ids change only when
                                // it is assigned back to prefs.alarmIds below.
                                val alarmid = prefs.alarmIds?.toMutableSet()
                                L.m("rem", "Before delete ${alarmid}")
                                if (alarmid != null) {
                                    if (alarmid.contains(selectId)) {
                                        alarmid.remove(selectId)
                                        prefs.alarmIds = alarmid
                                    }
                                }

                                    L.m("rem", "Before delete ${prefs.alarmIds}")
                                    // Removes every reminder with this id, then the list refresh
                                    // below shows the change.
                                    this@RemindersAdapter.cModel.response.reminders.removeAll { it.id == selectId }
                            }
                            // This check runs even when the server did not report success, so an
                            // already empty list still triggers a reload.
                            if( this@RemindersAdapter.cModel.response.reminders.size == 0){
                                // Only a RemindersListActivity host is asked to reload; with any
                                // other activity an empty list is left unchanged.
                                if (activity is RemindersListActivity) {
                                    (activity as RemindersListActivity).loadReminder()
                                }
                            }else{
                                notifyDataSetChanged()
                            }
                        }
                    }
                }

            })
    }
    /**
     * The reminder id is used as the PendingIntent request code, so the cancel only matches an
     * alarm that was registered with an equal AlarmReceiver intent and the same code; an id that
     * is not a number makes toInt throw.
     */
    fun cancelAlarm(alarmID:String) {
        L.m("rem", "cancel this alamr ${alarmID}")
        val intent = Intent(activity, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(activity,alarmID.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

}
