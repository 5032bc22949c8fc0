/*
 * Lets the user create or edit a reminder by picking an hour, a five-minute step and AM or PM on
 * three wheels, plus one repeat row from a list, then sends it to the server. The wheel listeners
 * and the row click keep hrs_st, mins_st, type_st and dayValue current. Save turns the wheel
 * values into a 24-hour time in mTimeVal, then addReminders posts both values. loadTime must run
 * before the edit-mode block, because that block selects rows in days by index. With a
 * "ReminderId" extra, the screen is prefilled and the request becomes an update.
 */
package com.calrotia.prajnayoga.reminders

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityAddReminderBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.gotoActivity
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddReminderActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddReminderBinding
    /**
     * Time sent to the server, as "HH:mm:ss". It is set only when Save parses the wheel values, so
     * it stays null until the first parse succeeds.
     */
    var mTimeVal: String? = null
    /**
     * Repeat value sent as RepeatStatus: one day number from 1 to 7, or "1,2,3,4,5,6,7" for every
     * day. Save is refused while it is null.
     */
    var dayValue: String? = null
    /**
     * Current wheel selections, read by Save. The defaults match each wheel's first entry; the
     * hour default "1" lacks the zero padding of hrs, but the "h" pattern parses it either way.
     */
    var mins_st = "00"
    var hrs_st = "1"
    var type_st = "AM"
    private lateinit var adapter: DayAdapter
    /**
     * Repeat rows as maps with "name" (label), "sel" ("Y" marks the single chosen row) and "Day"
     * (the code used for dayValue).
     */
    var days = ArrayList<HashMap<String, String>>()
    /**
     * Save parses the 12-hour text with format12 and writes it back out with format24ss, e.g.
     * "07:30:00 PM" becomes "19:30:00".
     */
    internal var format12 = SimpleDateFormat("h:mm:ss aaa", Locale.US)
    internal var format24ss = SimpleDateFormat("HH:mm:ss", Locale.US)
    var hrs = ArrayList<String>()
    var mins = ArrayList<String>()
    var type = ArrayList<String>()
    /**
     * Empty means a new reminder. Otherwise it holds the id being edited, which addReminders sends
     * and uses to pick the update key.
     */
    var reminderId: String = ""
    private lateinit var remindertime: String
    private lateinit var reminderday: String
    private lateinit var remindername: String
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityAddReminderBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.imgClose.setOnClickListener {
                gotoActivity(this@AddReminderActivity, RemindersListActivity::class, null, true)
            }
            // newVal is the wheel index, so it indexes the list with the same order as the
            // displayed values, e.g. index 0 gives "01".
            binding.mainWheelLeft.setOnValueChangedListener { picker, oldVal, newVal ->
                hrs_st = hrs[newVal]
            }
            binding.mainWheelCenter.setOnValueChangedListener { picker, oldVal, newVal ->
                mins_st = mins[newVal]
            }
            binding.mainWheelRight.setOnValueChangedListener { picker, oldVal, newVal ->
                type_st = type[newVal]
            }
            //update time wheel
            for (i in 1..12) {
                // Zero padding matches what the "hh" pattern produces in edit mode, so the stored
                // hour can be found in this list.
                hrs.add(if (i < 10) "0${i}" else i.toString())
            }
            binding.mainWheelLeft.minValue = 0
            binding.mainWheelLeft.maxValue = hrs.size - 1
            val dispValues = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
            binding.mainWheelLeft.displayedValues = dispValues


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

            binding.mainWheelCenter.minValue = 0
            binding.mainWheelCenter.maxValue = mins.size - 1
            val dispMins = arrayOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
            binding.mainWheelCenter.displayedValues = dispMins

            type.add("AM")
            type.add("PM")

            binding.mainWheelRight.minValue = 0
            binding.mainWheelRight.maxValue = type.size - 1
            val dispType = arrayOf("AM", "PM")
            binding.mainWheelRight.displayedValues = dispType


            // Single-choice selection: every row is cleared, then the tapped row is marked, so at
            // most one row carries "Y".
            binding.reminderList.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val len = days.size
                for (i in 0 until len) {
                    days[i]["sel"] = "N"//clearing
                }
                days[position]["sel"] = "Y"


                val date = Date()
                val cal = Calendar.getInstance()


                var dayOfOeek = Integer.parseInt(days[position]["Day"].toString())
                // The adapter's list holds these same map objects, so the new "sel" values show
                // once the list is redrawn.
                adapter.notifyDataSetChanged()

                // "Day" values above 7 stand for every day of the week
                if (dayOfOeek > 7)
                    dayValue = "1,2,3,4,5,6,7"
                else
                    dayValue = dayOfOeek.toString()

            }



            binding.txtSaveReminders.setOnClickListener {
                L.print(":// txtSaveReminders clicked")
                if (dayValue != null) {
                    if (isNetworkAvailable(this)) {
                        // Builds text such as "07:30:00 PM". Seconds are always zero.
                        val ts = hrs_st + ":" + mins_st + ":00 " + type_st
                        try {
                            // On a parse failure, mTimeVal keeps its earlier value, which is null
                            // if no parse has worked yet.
                            val d = format12.parse(ts)
                            mTimeVal = format24ss.format(d)

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        L.print(":// addReminders called")
                        addReminders(binding.reminderName.text.toString())
                    } else {
                        toast(this, getString(R.string.noconnection))
                    }
                } else
                    toast(this, getString(R.string.create_reminder_select_time_day))


            }

            // Fills days and attaches the adapter; the edit block below relies on both.
            loadTime()

            // Edit mode: the reminder's name, repeat value and time come from the extras and
            // prefill the screen.
            if (intent.hasExtra("ReminderId")) {

                reminderId = intent.getStringExtra("ReminderId") ?: ""
                remindertime = intent.getStringExtra("ReminderTime") ?: ""
                Log.i("ReminderTime", remindertime)
                reminderday = intent.getStringExtra("ReminderDay") ?: ""
                remindername = intent.getStringExtra("ReminderName") ?: ""


                binding.reminderName.setText(remindername)

                dayValue = reminderday
                // A multi-day value selects "Every Day" (row 0). A single day maps to rows ordered
                // Monday first, e.g. "4" gives row 3 (Wednesday) and "1" (Sunday) gives row 7. A
                // non-numeric value throws, and the outer catch then skips the rest of the setup.
                if (reminderday.length > 1) {
                    days[0]["sel"] = "Y"
                } else {
                    // Sunday ("1") is the last row; the first row is "Every Day"
                    val dayNumber = reminderday.toInt()
                    days[if (dayNumber == 1) 7 else dayNumber - 1]["sel"] = "Y"
                }

                var sdf = SimpleDateFormat("HH:mm:ss")
                // "hh" gives 01–12 and "a" gives AM or PM in US text, the same forms the wheel
                // lists use.
                val sdfhr = SimpleDateFormat("hh")
                val sdfmn = SimpleDateFormat("mm")
                val sdftype = SimpleDateFormat("a", Locale.US)
                try {
                    val date = sdf.parse(remindertime)
                    var exp = "Hours Display: " + sdfhr.format(date)
                    println(exp)
                    exp = "Minutes Display: " + sdfmn.format(date)
                    println(exp)
                    exp = "type Display: " + sdftype.format(date)
                    println(exp)
                    // Example: "19:30:00" gives hrs_st "07", mins_st "30" and type_st "PM", so the
                    // wheels move to indices 6, 6 and 1.
                    hrs_st = sdfhr.format(date)
                    mins_st = sdfmn.format(date)
                    type_st = sdftype.format(date)
                    var len = hrs.size - 1
                    if (len >= 0) {
                        for (i in 0..len) {
                            if (hrs_st == hrs[i]) {
                                binding.mainWheelLeft.value = i
                                break
                            } else if (i == len) break
                        }
                    }
                    len = mins.size - 1
                    if (len >= 0) {
                        for (i in 0..len) {
                            // A minute value that is not a multiple of five matches no entry. The
                            // centre wheel then stays put, but mins_st keeps the exact value, and
                            // Save sends that value unless the wheel is turned.
                            if (mins_st == mins[i]) {
                                binding.mainWheelCenter.value = i
                                break
                            } else if (i == len) break
                        }
                    }
                    len = type.size - 1
                    if (len >= 0) {
                        for (i in 0..len) {
                            if (type_st == type[i]) {
                                binding.mainWheelRight.value = i
                                break
                            } else if (i == len) break
                        }
                    }

                } catch (pe: ParseException) {
                    // If the stored time does not parse, the selections revert to the wheels'
                    // first entries.
                    mins_st = "00"
                    hrs_st = "1"
                    type_st = "AM"
                }
                adapter.notifyDataSetChanged()

            }
        } catch (e: Exception) {
            // Any exception during setup is printed, and every step after it is skipped.
            e.printStackTrace()
        }

    }

    /**
     * Posts a one-element reminder array. On a "Y" success it drops this reminder's id from the
     * stored alarm ids and returns to the list screen. On other responses or failures it only
     * hides the progress indicator.
     */
    private fun addReminders(title: String) {
        try {
            L.print(":// addReminders started")
            ProgressHUD.show(this)
            val obj = JSONObject()
            val jArry = JSONArray()
            val ob = JSONObject()

            // org.json drops a key whose value is null, so a null time or day leaves that field
            // out of the request.
            ob.put("RepeatStatus", dayValue)
            ob.put("Title", title)
            ob.put("Time", mTimeVal)
            ob.put("EnableFlag", "Y")
            L.print(":// addReminders ob$ob")
            jArry.put(ob)
            // The array holds the same ob instance, so an Id added after jArry.put still appears
            // in the request.
            if (reminderId.isNotEmpty()) {
                ob.put("Id", reminderId)
                // The update and add requests differ only by this top-level key and the Id field.
                obj.put("UpdateRemainders", jArry)
            } else
                obj.put("AddReminders", jArry)
            obj.put("UserId", prefs.userToken)

            L.print(":// addReminders jArry $jArry")
            L.print(":// check reminder name $title")
            // keep the user token out of the log
            val loggedObj = JSONObject(obj.toString())
            loggedObj.remove("UserId")
            L.print(":// check reminder obj $loggedObj")
            val apiService = GetRetrofit.api()
            // If api() returns null, no request is made.
            val call = apiService?.AddBulkRemedersAPI(obj.toString())
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val activeInstance = response.body()
                        // Only a body whose response.success is "Y" counts as saved. Any other
                        // reply leaves the user on this screen.
                        if (activeInstance?.response?.success == "Y") {
                            // An edited reminder leaves the stored alarm ids, so the list sets its
                            // alarm again at the new time and day.
                            prefs.alarmIds = prefs.alarmIds?.minus(reminderId)
                            if (mTimeVal != null && dayValue != null) {
                                gotoActivity(this@AddReminderActivity, RemindersListActivity::class, null, true)
                            }
                        }

                    }
                }

                // A network failure only hides the progress indicator, so the form stays open for
                // another try.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Row order puts Monday first and Sunday last, which is the order the edit-mode index mapping
     * assumes. The "Day" codes give Sunday 1 through Saturday 7.
     */
    private fun loadTime() {
        try {
            var h_map = HashMap<String, String>()
            h_map["name"] = "Every Day"
            h_map["sel"] = "N"
            // Any code above 7 is read as every day by the row click listener.
            h_map["Day"] = "9"
            days.add(h_map)

            h_map = HashMap()
            h_map["name"] = "Every Monday"
            h_map["sel"] = "N"
            h_map["Day"] = "2"
            days.add(h_map)

            h_map = HashMap()
            h_map["name"] = "Every Tuesday"
            h_map["sel"] = "N"
            h_map["Day"] = "3"
            days.add(h_map)

            h_map = HashMap()
            h_map["name"] = "Every Wednesday"
            h_map["sel"] = "N"
            h_map["Day"] = "4"
            days.add(h_map)

            h_map = HashMap()
            h_map["name"] = "Every Thursday"
            h_map["sel"] = "N"
            h_map["Day"] = "5"
            days.add(h_map)

            h_map = HashMap()
            h_map["name"] = "Every Friday"
            h_map["sel"] = "N"
            h_map["Day"] = "6"
            days.add(h_map)

            h_map = HashMap()
            h_map["name"] = "Every Saturday"
            h_map["sel"] = "N"
            h_map["Day"] = "7"
            days.add(h_map)

            h_map = HashMap()
            h_map["name"] = "Every Sunday"
            h_map["sel"] = "N"
            h_map["Day"] = "1"
            days.add(h_map)


            // The adapter is built after all rows are added, because its constructor copies the
            // list entries at that point.
            adapter = DayAdapter(days)
            this.binding.reminderList.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Draws each repeat row as its label with a tick that shows only on the selected row.
     */
    private inner class DayAdapter(var dd: ArrayList<HashMap<String, String>>) : BaseAdapter() {
        var days = ArrayList<HashMap<String, String>>()
        val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        init {
            // Copies references to the maps, not the maps themselves, so "sel" changes made
            // through the activity's list reach this list. Rows added to the activity's list later
            // would not.
            days.addAll(dd)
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
         * Reuses a recycled row through its tagged ViewHolder and inflates and tags a new row only
         * when none is passed in.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.create_reminder_row, null)
                holder = ViewHolder()
                holder.list_item_date_text = convertView!!
                        .findViewById<View>(R.id.name) as TextView
                holder.tick = convertView.findViewById<View>(R.id.tick) as ImageView
                convertView!!.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.list_item_date_text!!
                    .text = days[position]["name"]

            val `val` = days[position]["sel"].toString()

            // INVISIBLE rather than GONE, so the tick keeps its space and rows do not shift when
            // the selection changes.
            if (`val` == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {

                holder.tick!!.visibility = View.INVISIBLE
            }


            return convertView
        }

        internal inner class ViewHolder {

            internal var list_item_date_text: TextView? = null
            internal var tick: ImageView? = null

        }

    }
}
