/*
 * Lets the user build one reminder from three wheel pickers (hour, minute in five-minute steps,
 * AM/PM) and a single-choice list of repeat days, then posts it to the server. setUpViews fills
 * the wheel value lists and the day rows and wires every listener. The wheel listeners keep
 * hrs_st, mins_st and type_st in step with the pickers, and tapping a day row marks it selected
 * and sets dayValue. The add button turns the 12-hour choice into a 24-hour string in mTimeVal and
 * calls addReminders, which sends both values as JSON and returns to ReminderList when the server
 * reports success. DayAdapter reads the same HashMap entries that the click listener changes, so
 * notifyDataSetChanged redraws the ticks.
 */
package com.calrotia.prajnayoga.reminders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityCreateReminderBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.getPrefs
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

class CreateRimders : BaseActivity() {
    /**
     * These defaults match index 0 of each wheel, so a user who never turns a wheel gets 1:00 AM.
     */
    var mins_st:String="00"
    var hrs_st:String="1"
    var type_st:String="AM"
    /**
     * Stays null until a day row is tapped, and the add button refuses to send while it is null.
     */
    var dayValue: String? = null
    /**
     * Holds the 24-hour time built just before sending, e.g. "12:30:00 AM" becomes "00:30:00".
     */
    var mTimeVal: String? = null
    private lateinit var binding:ActivityCreateReminderBinding
    /**
     * Holds one map per row, with keys name (shown text), sel ("Y" or "N" for the tick) and Day
     * (repeat code).
     */
    var days:ArrayList<HashMap<String, String>> = ArrayList()
    private lateinit var adapter: DayAdapter
    /**
     * format12 parses the assembled wheel string and format24ss prints it back; Locale.US keeps
     * the AM/PM markers and digits fixed whatever the device language is.
     */
    internal var format12 = SimpleDateFormat("h:mm:ss aaa", Locale.US)
    internal var format24ss = SimpleDateFormat("HH:mm:ss", Locale.US)
    var hrs:ArrayList<String> =ArrayList()
    var mins:ArrayList<String> =ArrayList()
    var type:ArrayList<String> =ArrayList()

    /**
     * Back and the cancel button leave the same way, to ReminderList, without saving anything.
     */
    override fun onBackPressed() {
        gotoActivity(this,ReminderList::class,null,true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpViews()
    }

    private fun setUpViews() {
        binding.reminderCancel.setOnClickListener {
            gotoActivity(this,ReminderList::class,null,true)
        }

        // newVal is a picker index (0..11, or 0..1 for the right wheel) that indexes the parallel
        // list, which is in the same order as the displayed labels. The lists are filled below,
        // before the user can turn a wheel.
        binding.mainWheelLeft.setOnValueChangedListener { picker, oldVal, newVal ->
            hrs_st=hrs[newVal]
        }
        binding.mainWheelCenter.setOnValueChangedListener { picker, oldVal, newVal ->
            mins_st=mins[newVal]
        }
        binding.mainWheelRight.setOnValueChangedListener { picker, oldVal, newVal ->
            type_st=type[newVal]
        }
        hrs.apply {
            add("1")
            add("2")
            add("3")
            add("4")
            add("5")
            add("6")
            add("7")
            add("8")
            add("9")
            add("10")
            add("11")
            add("12")
        }
        binding.mainWheelLeft.apply {


            // The range 0..11 gives twelve slots, so it must equal the length of the
            // displayed-values array.
            setMinValue(0)

            setMaxValue(11)
            val ss = arrayOf<String>("1", "2", "3", "4", "5", "6","7","8","9","10","11","12")
            setDisplayedValues(ss)
            setNumberPickerDividerColor(this)


        }

        mins.apply {
            add("00")
            add("05")
            add("10")
            add("15")
            add("20")
            add("25")
            add("30")
            add("35")
            add("40")
            add("45")
            add("50")
            add("55")
        }

        binding.mainWheelCenter.apply {

            minValue = 0

            maxValue = 11
            val ss = arrayOf<String>("00", "05", "10", "15", "20", "25", "30","35","40","45","50","55")
            displayedValues = ss
            setNumberPickerDividerColor(this)
        }

        type.apply {
            add("AM")
            add("PM")
        }
        binding.mainWheelRight.apply {
            minValue = 0
            maxValue = 1
            val ss = arrayOf<String>("AM", "PM")
            displayedValues = ss
            setNumberPickerDividerColor(this)
        }
        // Keeps a single selection by clearing every row, marking the tapped one, then redrawing
        // the list.
        binding.reminderList.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val size = days.size
                for (i in 0 until size) {
                    days[i]["sel"] = "N"
                }
                days[position]["sel"] = "Y"
                val date = Date()
                val c = Calendar.getInstance()
                // Each row's Day is a digit string, so this conversion succeeds for every row
                // added below.
                val parseInt = days[position]["Day"]!!.toInt()
                adapter.notifyDataSetChanged()
                // "Every Day" has a day number above 7 and stands for all weekdays
                dayValue = if (parseInt > 7) "1,2,3,4,5,6,7" else parseInt.toString()
            }
       binding.reminderAddTv.setOnClickListener {
           if(dayValue!=null){
               if (isNetworkAvailable(this)) {
                   // For example, hours 12, minutes 05 and PM give "12:05:00 PM", which is
                   // formatted to "12:05:00"; the defaults give "1:00:00 AM", which becomes
                   // "01:00:00".
                   val startTime = "$hrs_st:$mins_st:00 $type_st"
                   try {
                       mTimeVal = format24ss.format(format12.parse(startTime))
                   } catch (e: ParseException) {
                       e.printStackTrace()
                   }
                   addReminders()
               } else {
                   toast(
                       this,
                       getString(R.string.noconnection)
                   )
               }
           }else{
               toast(this,getString(R.string.create_reminder_select_time_day))
           }

        }

        // Sunday is 1, and Monday 2 through Saturday 7, which matches java.util.Calendar's
        // day-of-week numbers; Every Day uses 9 so the click listener can tell it apart.
        days.add(
            hashMapOf(
            "name" to "Every Day",
            "sel" to "N",
            "Day" to "9"
        ))
        days.add(
            hashMapOf(
            "name" to "Every Monday",
            "sel" to "N",
            "Day" to "2"
        ))
        days.add(
            hashMapOf(
            "name" to "Every Tuesday",
            "sel" to "N",
            "Day" to "3"
        ))
        days.add(
            hashMapOf(
            "name" to "Every Wednesday",
            "sel" to "N",
            "Day" to "4"
        ))
        days.add(
            hashMapOf(
            "name" to "Every Thursday",
            "sel" to "N",
            "Day" to "5"
        ))
        days.add(
            hashMapOf(
            "name" to "Every Friday",
            "sel" to "N",
            "Day" to "6"
        ))
        days.add(
            hashMapOf(
                "name" to "Every Saturday",
                "sel" to "N",
                "Day" to "7"
        ))
        days.add(
            hashMapOf(
                "name" to "Every Sunday",
                "sel" to "N",
                "Day" to "1"
        ))

        // The adapter is built after all rows exist, because DayAdapter copies the list's map
        // references when it is constructed.
        adapter = DayAdapter(days)
        binding.reminderList.adapter = adapter
    }

    private fun addReminders() {
        ProgressHUD.show(this)
        // Builds a body shaped like
        // {"AddReminders":[{"RepeatStatus":"2","Time":"13:05:00","EnableFlag":"Y"}],"UserId":token},
        // so one reminder is sent inside an array.
        var jParam: JSONObject = JSONObject()
        var addRemainder:JSONArray= JSONArray()
        var jsonObject = JSONObject().apply {
            put("RepeatStatus", dayValue)
            put("Time", mTimeVal)
            put("EnableFlag", "Y")
        }

        addRemainder.put(jsonObject)
        jParam.put("AddReminders", addRemainder)
        jParam.put("UserId", getPrefs().getUserToken())

        // The call is asynchronous, and the progress indicator stays up until one of the callbacks
        // below hides it.
        GetRetrofit.api()?.AddBulkRemedersAPI(jParam.toString())
            ?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val addReminderModel = response.body()
                        // The screen is left only when the body's response.success is "Y". Any
                        // other answer or HTTP error just hides the progress indicator and keeps
                        // the inputs for another try.
                        if (addReminderModel?.response?.success == "Y") {
                            if (mTimeVal != null && dayValue != null) {
                                gotoActivity(this@CreateRimders, ReminderList::class, null, true)
                            }
                        }
                    }
                }

                // On a network failure, the user's choices stay on screen unchanged.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
    }

    /**
     * Backs the day list. Selection state lives in each row's sel value, not in the list view, so
     * redrawing reflects whatever the click listener last set.
     */
    private inner class DayAdapter(var dd: ArrayList<HashMap<String, String>>) : BaseAdapter() {

        val inflater: LayoutInflater
        /**
         * Holds the same HashMap objects as the activity's days list, so sel changes made there
         * appear here after notifyDataSetChanged.
         */
        var days:ArrayList<HashMap<String, String>> = ArrayList()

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
         * Recycles rows through a ViewHolder kept in the view's tag, so findViewById runs only
         * when a row is first inflated. Both the text and the tick are set on every call, so a
         * reused row never keeps an old row's tick.
         */
        override fun getView(position: Int, paramView: View?, paramViewGroup: ViewGroup): View? {
            var paramView = paramView
            val localViewHolder: ViewHolder?
            if (paramView == null) {
                localViewHolder = ViewHolder()
                paramView = inflater.inflate(R.layout.create_reminder_row, null)
                localViewHolder.list_item_date_text = paramView.findViewById(R.id.name)
                localViewHolder.tick = paramView.findViewById(R.id.tick)
                paramView.tag = localViewHolder
            } else {
                localViewHolder = paramView.tag as ViewHolder?
            }
            localViewHolder!!.list_item_date_text!!.text =
                days[position]["name"]
            if (days[position]["sel"].toString() == "Y") {
                localViewHolder.tick!!.visibility = View.VISIBLE
            } else {
                localViewHolder.tick!!.visibility = View.INVISIBLE
            }
            return paramView
        }


        inner class ViewHolder {
            internal var list_item_date_text: TextView? = null
            internal var tick: ImageView? = null

        }

        init {
            days.addAll(dd)
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    // Replaces the picker's private selection divider drawable via reflection
    private fun setNumberPickerDividerColor(number_picker: NumberPicker) {
        try {
            // If the running platform has no such field, the exception is caught and the picker
            // keeps its own divider.
            val pf = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            pf.isAccessible = true
            pf.set(number_picker, getDrawable(R.drawable.custom_divider))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
