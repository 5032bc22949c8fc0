/*
 * Fetches the user's reminders from the server and lists them, lets the user switch each one on or
 * off, and lets them build a new reminder from a day list and three time wheels. loadReminder
 * fills cModel and the list adapter, and schedules device alarms for reminder ids not yet recorded
 * in prefs.alarmIds. A row toggle comes back through callbackListener into the five-argument
 * addReminders, which changes cModel and the alarm only after the server reports success. The day
 * list sets dayValue, the wheels set hrs_st, mins_st and type_st, and Save turns these into
 * mTimeVal before the one-argument addReminders posts the new reminder.
 */
package com.calrotia.prajnayoga.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityRemindersListBinding
import com.calrotia.prajnayoga.services.AlarmReceiver
import com.calrotia.prajnayoga.utility.CommonTasks
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models.CommonModel
import com.calrotia.prajnayoga.utility.Models.RemindersModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gotoActivity
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.reminders.adapter.RemindersAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemindersListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRemindersListBinding

    /**
     * Stays null until a row of the day list is tapped, and Save refuses to send while it is null.
     * It holds one day number such as "3", or "1,2,3,4,5,6,7" for every day.
     */
    var dayValue: String? = null
    /**
     * The reminder time in 24-hour "HH:mm:ss" form, set only when Save parses the wheel values;
     * the one-argument addReminders sends it as the Time field.
     */
    var mTimeVal: String? = null

    /**
     * Assigned at the start of loadReminder and then replaced by the response body.
     * callbackListener and the toggle callbacks index into its reminders list by row position, so
     * they rely on a load having finished.
     */
    lateinit var cModel: RemindersModel
    /**
     * Created only when a load returns at least one reminder. restoreFlag and the toggle callbacks
     * call notifyDataSetChanged on it.
     */
    lateinit var reminderAdapter: RemindersAdapter

    /**
     * Defaults match the first entry of each wheel ("01", "00", "AM"). "1" and "01" parse to the
     * same hour, so saving without moving the wheels gives "01:00:00".
     */
    var mins_st = "00"
    var hrs_st = "1"
    var type_st = "AM"

    /**
     * Built in loadTime, which runs at the end of onCreate, so the day list's click handler can
     * use it only after setup has finished.
     */
    private lateinit var adapter: DayAdapter
    /**
     * Each map holds "name" (row text), "sel" ("Y" for the ticked row, otherwise "N") and "Day"
     * (the day number that is sent).
     */
    var days =
        ArrayList<HashMap<String, String>>()

    internal var format12 = SimpleDateFormat("h:mm:ss aaa", Locale.US)

    internal var format24ss = SimpleDateFormat("HH:mm:ss", Locale.US)

    /**
     * Each wheel's value is an index into one of these lists, so the lists and the displayed-value
     * arrays must keep the same order and length.
     */
    var hrs = ArrayList<String>()
    var mins  = ArrayList<String>()
    var type  = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // All setup sits in one try, so an exception is printed and any steps after it are
        // skipped, leaving the screen partly wired.
        try {

            super.onCreate(savedInstanceState)
            binding = ActivityRemindersListBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.imgBack.setOnClickListener {
                finish()
            }
            // Opens the add screen and closes this one, so the list is rebuilt fresh when it is
            // started again.
            binding.txtAddReminders.setOnClickListener {
                startActivity(Intent(this@RemindersListActivity,
                    AddReminderActivity::class.java))
                finish()
            }

            // Without a network only a toast is shown, and the reminder list stays unloaded.
            if (isNetworkAvailable(this)) {
                loadReminder()
            } else {
                toast(this, getString(R.string.noconnection))
            }

            // These listeners are registered before the lists are filled. They only fire on user
            // scrolls, by which time the lists hold all their entries.
            binding.mainWheelLeft.setOnValueChangedListener { picker, oldVal, newVal ->

                hrs_st = hrs[newVal]

            }
            binding.mainWheelCenter.setOnValueChangedListener { picker, oldVal, newVal ->

                mins_st = mins[newVal]

            }
            binding.mainWheelRight.setOnValueChangedListener { picker, oldVal, newVal ->

                type_st = type[newVal]

            }

            hrs.add("01")
            hrs.add("02")
            hrs.add("03")
            hrs.add("04")
            hrs.add("05")
            hrs.add("06")
            hrs.add("07")
            hrs.add("08")
            hrs.add("09")
            hrs.add("10")
            hrs.add("11")
            hrs.add("12")

            binding.mainWheelLeft.setMinValue(0)
            // The maximum index is size - 1, which for twelve hours gives the range 0..11.
            binding.mainWheelLeft.setMaxValue(hrs.size - 1)

            val hrsStrings = arrayOf("01",
                "02",
                "03",
                "04",
                "05",
                "06",
                "07",
                "08",
                "09",
                "10",
                "11",
                "12")
            binding.mainWheelLeft.setDisplayedValues(hrsStrings)

            mins.add("00")
            mins.add("05")
            mins.add("10")
            mins.add("15")
            mins.add("20")
            mins.add("25")
            mins.add("30")
            mins.add("35")
            mins.add("40")
            mins.add("45")
            mins.add("50")
            mins.add("55")

            binding.mainWheelCenter.setMinValue(0)
            binding.mainWheelCenter.setMaxValue(mins.size - 1)

            val minStrings = arrayOf("00",
                "05",
                "10",
                "15",
                "20",
                "25",
                "30",
                "35",
                "40",
                "45",
                "50",
                "55")
            // Only five-minute steps can be chosen, so a new reminder's minutes are always a
            // multiple of five.
            binding.mainWheelCenter.setDisplayedValues(minStrings);

            type.add("AM")
            type.add("PM")

            binding.mainWheelRight.setMinValue(0)
            binding.mainWheelRight.setMaxValue(type.size - 1)

            val typeString = arrayOf("AM",
                "PM"
            )
            binding.mainWheelRight.setDisplayedValues(typeString)

            // The "Day" value, not the row position, decides dayValue, because loadTime puts
            // "Every Day" first and Sunday last.
            binding.reminderList.onItemClickListener =
                OnItemClickListener { parent, view, position, id ->
                    val count =
                        days.size
                    // Clears every tick first so that only one row is marked. The change shows up
                    // in the adapter because DayAdapter holds the same map objects.
                    for (i in 0 until count) {
                        days[i]["sel"] = "N"
                    }

                    days[position]["sel"] = "Y"
                    val cal11 = Date()
                    val cal1 = Calendar.getInstance()
                    val day_earlier = days[position]["Day"]!!.toInt()
                    adapter.notifyDataSetChanged()
                    // values above 7 stand for "every day"
                    if (day_earlier > 7) {
                        dayValue = StringBuilder().append("1,2,3,4,5,6,7").toString()
                    } else {
                        dayValue = (day_earlier).toString()
                    }
                }

            // A time always exists from the wheel defaults, so only the day choice is checked
            // before sending.
            binding.txtSaveReminders.setOnClickListener {

                if (dayValue != null) {

                    if (isNetworkAvailable(this)) {

                        // Example: wheels on "07", "30", "PM" give "07:30:00 PM", which format24ss
                        // turns into "19:30:00"; "12", "00", "AM" gives "00:00:00".
                        val timeForm = String.format("$hrs_st:$mins_st:00 $type_st")
                        // format12 uses Locale.US, so it reads the "AM"/"PM" text whatever the
                        // device locale. If parsing fails, mTimeVal keeps its earlier value
                        // (null at first) and the request is still sent.
                        try {
                            val date: Date =
                                format12.parse(timeForm) as Date
                            mTimeVal = format24ss.format(date)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        addReminders(binding.reminderName.text.toString())
                    } else {
                        toast(this, getString(R.string.noconnection))
                    }

                } else {
                    toast(this,
                        getString(R.string.create_reminder_select_time_day))
                }
            }

            loadTime()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Receives toggles from RemindersAdapter. The position arrives as a String and is turned into
     * an Int, so a non-numeric value throws NumberFormatException.
     */
    var callbackListener = object : ICallBack {
        override fun itemClick(position: String, enableFlag: String) {
            val model =
                cModel.response.reminders[
                    (position).toInt()]
            // Sends the reminder's current repeat status, time and title with the requested flag.
            // cModel is changed only once the server replies.
            addReminders(
                model.repeatStatus,
                model.reminderTime,
                enableFlag,
                (position).toInt(),
                model.title
            )
        }

        // Left empty, so calls of this overload have no effect.
        override fun itemClick(details: HashMap<String, String>, type: String) {

        }
    }

    /**
     * Shows the progress HUD and asks for reminders with the stored user token. Every callback
     * path hides the HUD, but an unsuccessful HTTP status or a network failure shows no message.
     */
    fun loadReminder() {
        ProgressHUD.show(this)

        cModel = RemindersModel()
        L.m("rem", "LoadReminder")
        val apiService = GetRetrofit.api()
        val call = apiService?.GetRemindersAPI(prefs.userToken, "1", "20")
        call?.enqueue(object : Callback<RemindersModel> {
            override fun onResponse(
                call: Call<RemindersModel>,
                response: Response<RemindersModel>
            ) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        cModel = response.body()!!
                        if (cModel.response.success.equals("Y")) {
                            (prefs).setReminderStore(response.body().toString())
                            L.m("rem", "LoadReminder"+cModel)
                            val size: Int = cModel.response.reminders.size
                            if (size != 0) {
                                binding.layoutAddReminder.visibility = View.GONE
                                binding.recylerView.visibility = View.VISIBLE
                                binding.txtAddReminders.visibility = View.VISIBLE

                                // Only ids missing from the stored set are scheduled, so a
                                // reminder already recorded is not scheduled again on later loads.
                                // The set is copied before each add, and it is written back to
                                // prefs after every reminder.
                                var intIds = (prefs).alarmIds
                                for (reminder in cModel.response.reminders) {
                                    if (intIds==null || !intIds.contains(reminder.id)) {
                                        intIds = HashSet(intIds ?: emptySet())
                                        intIds.add(reminder.id)
                                        // A disabled reminder's id is still recorded, so turning
                                        // it on later goes through the toggle path instead.
                                        if (reminder.enableFlag == "Y") {
                                            L.m("rem", "Repeat Status "+reminder.repeatStatus.length)
                                            // a single day value schedules a weekly alarm, otherwise a daily one
                                            if (reminder.repeatStatus.length == 1) {
                                                CommonTasks.setAlarmfortheday(
                                                    this@RemindersListActivity,
                                                    reminder.id,
                                                    reminder.reminderTime,
                                                    reminder.repeatStatus,
                                                    reminder.title
                                                )
                                            } else {
                                                CommonTasks.setAlarm(this@RemindersListActivity,
                                                    reminder.reminderTime,
                                                    reminder.id,
                                                    reminder.title)
                                            }
                                        }
                                    }
                                    (prefs).setAlarmIds(intIds)
                                }
                                reminderAdapter =
                                    RemindersAdapter(cModel, this@RemindersListActivity, callbackListener)
                                // The layout manager and adapter are replaced on every successful
                                // non-empty load, so the rows always reflect the latest cModel.
                                binding.recylerView.layoutManager = LinearLayoutManager(this@RemindersListActivity,
                                    LinearLayoutManager.VERTICAL,false )
                                binding.recylerView.adapter = reminderAdapter
                                reminderAdapter.notifyDataSetChanged()
                            } else {

                                // With no reminders left on the server, every alarm id recorded
                                // locally is cancelled and the record is emptied. This keeps the
                                // device from ringing for deleted reminders.
                                val intIds = (prefs).alarmIds
                                if (intIds != null) {
                                    for (id in intIds) {
                                        cancelAlarm(id.toString())
                                    }
                                }

                                (prefs).setAlarmIds(HashSet())
                                binding.layoutAddReminder.visibility = View.VISIBLE
                                binding.recylerView.visibility = View.GONE
                                binding.txtAddReminders.visibility = View.GONE
                            }
                        } else {
                            toast(this@RemindersListActivity, getString(R.string.something_went_wrong_try_again))
                        }
                    } else {
                        toast(this@RemindersListActivity, getString(R.string.something_went_wrong_try_again))
                    }
                }

            }

            override fun onFailure(call: Call<RemindersModel?>?, t: Throwable?) {
                ProgressHUD.hide()
            }
        })
    }

    /**
     * AlarmManager cancels a PendingIntent that matches by request code and by an intent that
     * compares equal (extras are not compared). So this removes only an alarm created with this id
     * as its request code for AlarmReceiver, and a non-numeric id throws.
     */
    fun cancelAlarm(alarmID: String) {
        L.m("rem", "cancel this alamr "+ alarmID)
        val intent = Intent(this@RemindersListActivity, AlarmReceiver::class.java)
        val piAlarmID = PendingIntent.getBroadcast(
            this@RemindersListActivity,
            (alarmID.toString()).toInt(),
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        val alarmService = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmService.cancel(piAlarmID)

    }

    /**
     * Handles a toggle. The JSON sent has the form
     * {"EnableReminders":[{RepeatStatus,Time,Title,EnableFlag}],"UserId":token}. The local flag
     * and the alarm change only on a "Y" success. Any other result, an HTTP error, an empty body
     * or a network failure goes to restoreFlag.
     */
    private fun addReminders(
        repeatStatus: String, mTimeVal: String,
        enableFlag: String, postion: Int, remindertTitle: String
    ) {
        // The try covers only the synchronous building and enqueueing; exceptions inside the
        // callbacks are not caught here.
        try {
            ProgressHUD.show(this)

            var jsonObj = JSONObject()
            var eArray = JSONArray()

            var e = JSONObject()
            e.put("RepeatStatus", repeatStatus)
            e.put("Time", mTimeVal)
            e.put("Title", remindertTitle)
            e.put("EnableFlag", enableFlag)
            eArray.put(e)

            jsonObj.put("EnableReminders", eArray)
            jsonObj.put("UserId", prefs.userToken)

            val apiService = GetRetrofit.api()
            val jsonData = jsonObj.toString()
            val call = apiService?.AddBulkRemedersAPI(jsonData)
            call?.enqueue(object : Callback<CommonModel> {
                override fun onResponse(
                    call: Call<CommonModel>,
                    response: Response<CommonModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val model = response.body()
                        model?.apply {
                            if (model.response.success.equals("Y")) {
                                if (mTimeVal != null && repeatStatus != null) {
                                    // On enable, a one-character repeat status schedules a
                                    // single-day alarm and a longer one schedules a daily alarm,
                                    // the same rule loadReminder uses. On disable, the alarm is
                                    // cancelled by reminder id.
                                    if (enableFlag.equals("Y")) {
                                        cModel.response.reminders[postion].enableFlag = "Y"
                                        if (cModel.response.reminders[postion].repeatStatus.length == 1) {
                                            CommonTasks.setAlarmfortheday(this@RemindersListActivity,
                                                cModel.response.reminders[postion].id,
                                                cModel.response.reminders[postion].reminderTime,
                                                cModel.response.reminders[postion].repeatStatus,
                                                cModel.response.reminders[postion].title)
                                        } else {
                                            CommonTasks.setAlarm(this@RemindersListActivity,
                                                cModel.response.reminders[postion].reminderTime,
                                                cModel.response.reminders[postion].id,
                                                cModel.response.reminders[postion].title)
                                        }
                                    } else {
                                        cModel.response.reminders[postion].enableFlag = "N"
                                        cancelAlarm(cModel.response.reminders[postion].id)
                                    }
                                }
                            } else {
                                restoreFlag(enableFlag, postion)
                            }

                            // This runs whenever a body arrives, even one without success, so the
                            // list is redrawn with the old flag put back in that case.
                            reminderAdapter.notifyDataSetChanged()
                        }
                        // An empty body skips the apply block above, so this is the only place
                        // that path reverts the flag.
                        if (model == null) {
                            restoreFlag(enableFlag, postion)
                        }
                    } else {
                        restoreFlag(enableFlag, postion)
                    }
                }

                override fun onFailure(call: Call<CommonModel?>?, t: Throwable?) {
                    ProgressHUD.hide()
                    restoreFlag(enableFlag, postion)
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    // Put back the flag a reminder had before an unsaved toggle and tell the user
    private fun restoreFlag(enableFlag: String, postion: Int) {
        // Sets the opposite of the flag that was asked for: a failed "Y" request leaves "N".
        // getOrNull leaves the data unchanged for an out-of-range position, but the list still
        // refreshes and the toast still shows.
        cModel.response.reminders.getOrNull(postion)?.enableFlag = if (enableFlag == "Y") "N" else "Y"
        reminderAdapter.notifyDataSetChanged()
        toast(this, getString(R.string.something_went_wrong_try_again))
    }

    /**
     * Posts one new reminder under "AddReminders", always enabled. org.json drops a key whose
     * value is null, so Time is left out if the time was never parsed.
     */
    private fun addReminders(reminderName: String) {
        ProgressHUD.show(this)
        val jsonObj = JSONObject()
        val eArray = JSONArray()
        val e = JSONObject()

        e.put("RepeatStatus", dayValue)
        e.put("Time", mTimeVal)
        e.put("Title", reminderName)
        e.put("EnableFlag", "Y")
        eArray.put(e)

        jsonObj.put("AddReminders", eArray)
        jsonObj.put("UserId", prefs.userToken)

        val apiService = GetRetrofit.api()
        val jsonData = jsonObj.toString()
        val call = apiService?.AddBulkRemedersAPI(jsonData)
        call?.enqueue(object : Callback<CommonModel> {
            override fun onResponse(
                call: Call<CommonModel>,
                response: Response<CommonModel>
            ) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    // This local cModel shadows the field, so a successful add does not touch the
                    // list data shown on screen.
                    var cModel = response.body()
                    cModel?.apply {
                        if (cModel.response.success.equals("Y")) {
                            // On success the screen moves to RemindersListActivity through
                            // gotoActivity, which is where the list reloads. A "N" reply or a
                            // failure only hides the HUD, with no message.
                            if (mTimeVal != null && dayValue != null) {
                                gotoActivity(this@RemindersListActivity,
                                    RemindersListActivity::class,
                                    null,
                                    true)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CommonModel?>?, t: Throwable?) {
                ProgressHUD.hide()

            }
        })
    }

    /**
     * Holds its own copy of the list but the same map objects, so "sel" changes made through the
     * activity's days are seen here after notifyDataSetChanged.
     */
    private inner class DayAdapter(var dd: ArrayList<HashMap<String, String>>) : BaseAdapter() {
        var days = ArrayList<HashMap<String, String>>()
        val inflater: LayoutInflater

        init {
            days.addAll(dd)
            inflater = this@RemindersListActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return days.size
        }

        override fun getItem(position: Int): Any {
            return days[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }


        /**
         * Recycles rows through the tag-stored ViewHolder, so a row is inflated only when the
         * ListView supplies no row to reuse.
         */
        override fun getView(position: Int, row: View?, parent: ViewGroup): View {
            var row = row
            val holder: ViewHolder
            if (row == null) {
                row = inflater.inflate(R.layout.create_reminder_row, null)
                holder = ViewHolder()
                holder.list_item_date_text = row!!
                    .findViewById(R.id.name) as TextView
                holder.tick = row!!
                    .findViewById(R.id.tick) as ImageView
                row.tag = holder
            } else {
                holder = row.tag as ViewHolder
            }

            holder.list_item_date_text!!.text = days[position]["name"]
            // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift
            // when the selection moves.
            if (days[position]["sel"].toString() == "Y")
                holder.tick!!.visibility = View.VISIBLE
            else holder.tick!!.visibility = View.INVISIBLE



            return row
        }

        inner class ViewHolder {
            internal var list_item_date_text //displays the day name
                    : TextView? = null
            internal var tick
                    : ImageView? = null
        }
    }

    /**
     * Builds eight rows: "Every Day" with Day 9, which the click handler maps to all seven days,
     * then Monday to Sunday numbered like java.util.Calendar's DAY_OF_WEEK (Sunday 1 to Saturday
     * 7). Calling it again would append duplicate rows.
     */
    private fun loadTime() {

        try {
            var map =
                HashMap<String, String>()
            map["name"] = "Every Day"
            map["sel"] = "N"
            map["Day"] = "9"
            days.add(map)
            map = HashMap()
            map["name"] = "Every Monday"
            map["sel"] = "N"
            map["Day"] = "2"
            days.add(map)
            map = HashMap()
            map["name"] = "Every Tuesday"
            map["sel"] = "N"
            map["Day"] = "3"
            days.add(map)
            map = HashMap()
            map["name"] = "Every Wednesday"
            map["sel"] = "N"
            map["Day"] = "4"
            days.add(map)
            map = HashMap()
            map["name"] = "Every Thursday"
            map["sel"] = "N"
            map["Day"] = "5"
            days.add(map)
            map = HashMap()
            map["name"] = "Every Friday"
            map["sel"] = "N"
            map["Day"] = "6"
            days.add(map)
            map = HashMap()
            map["name"] = "Every Saturday"
            map["sel"] = "N"
            map["Day"] = "7"
            days.add(map)
            map = HashMap()
            map["name"] = "Every Sunday"
            map["sel"] = "N"
            map["Day"] = "1"
            days.add(map)

            // The adapter is created after days is filled, because its constructor copies the list
            // at that moment.
            adapter =
                DayAdapter(
                    days
                )
            val timeListView: ListView = binding.reminderList
            timeListView.adapter = adapter


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
