package com.calrotia.prajnayoga

import android.content.Context
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityStatsBinding
import com.calrotia.prajnayoga.databinding.StatsOvStreaksBinding
import com.calrotia.prajnayoga.shapes.PolygonImageView
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections

class StatsActivity : BaseActivity() {


    private lateinit var binding: ActivityStatsBinding

    private var totalCount: Int = 0

    private var weekMax: Int = 0
    private var overallModel: Models.MonthlyStatsModel = Models.MonthlyStatsModel()
    private var customModel: Models.MonthlyStatsCustomModel = Models.MonthlyStatsCustomModel()


    private var max_list = ArrayList<Int>()
    private val adapter: TimeLineAdapter = TimeLineAdapter()
    private var recvFormat = SimpleDateFormat("yyyy-MM-dd")
    private var needMonFormat = SimpleDateFormat("MMM")
    private var needYearFormat = SimpleDateFormat("yyyy")
    private fun getMoreTimeLine() {
        App.APP_CONTEXT.isNetworkAvailable()
    }


    // Fills the overall stats from the cached monthly stats
    private fun loadStats() {

        // With no cached stats nothing is changed, and the views keep whatever they showed before.
        if (prefs.monthStats != null) {
            this.overallModel = prefs.monthStats!!
            //time log list init
            this.totalCount = overallModel.response.count.toInt()
            L.print(":// pojo array ${overallModel.response.timeline}")
                    for (timelinedata in overallModel.response.timeline) {

                        this.max_list.add(timelinedata.intCount)
                        L.print(":// startdate ${timelinedata.startDate}")
                        // The start date must match yyyy-MM-dd, or parse throws ParseException and
                        // stops the loop.
                        val date1 = recvFormat.parse(timelinedata.startDate)
                        // The month and year are formatted in the device's default locale, so the
                        // month shows as a short name such as "Apr" in English.
                        timelinedata.weekDate = needMonFormat.format(date1)
                        timelinedata.weekYear = needYearFormat.format(date1)
                    }
            // Collections.max throws NoSuchElementException on an empty list, so this needs at
            // least one timeline entry. max_list is never cleared here, so a repeated call also
            // counts the values added by earlier calls.
            this.weekMax = Collections.max(this.max_list)
            L.m("res","weekMax $weekMax")
            L.m("res","over $overallModel")
            // Notify only after every entry has its weekDate and weekYear set, so rows never bind
            // without them.
            adapter.notifyDataSetChanged()

            if(overallModel.response.stats.size > 0) {
                binding.ovTotalMins.text = overallModel.response.stats[0].totalTime
                binding.ovTotalSession.text = overallModel.response.stats[0].totalSessions
                binding.ovAvgMinsDay.text = overallModel.response.stats[0].currentStreak
                binding.ovPlaces.text = overallModel.response.stats[0].bestStreak

                // An empty value and "0" both count as no reading and show "--".
                if (overallModel.response.stats[0].avgStartHeartRate != "" && overallModel.response.stats[0].avgStartHeartRate != "0") {
                    binding.includeStatsOverall.tvOverallAvgheartbfr.setText((overallModel.response.stats[0].avgStartHeartRate))
                }else{
                    binding.includeStatsOverall.tvOverallAvgheartbfr.setText((("--")))
                }

                if (overallModel.response.stats[0].avgEndHeartRate != "" && overallModel.response.stats[0].avgEndHeartRate != "0") {
                    binding.includeStatsOverall.tvOverallAvgheartbfr.setText((overallModel.response.stats[0].avgEndHeartRate))
                }else{
                    binding.includeStatsOverall.tvOverallAvgheartbfr.setText((("--")))
                }

                binding.includeStatsOverall.beforeMindStateVal.load(overallModel.response.stats[0].beforeEmojiImage)
                binding.includeStatsOverall.afterMindStateVal.load(overallModel.response.stats[0].afterEmojiImage)
            }

        }



    }


    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()
    }

    private lateinit var locationManager: LocationManager

    private fun locationRequest() {
        try {
            locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    private fun setStrak(){

        // Clear the old rows first so that rebuilding does not add each streak twice.
        binding.includeStatsOverall.otherOvAdditions.removeAllViews()
        val inflater = App.APP_CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Reads stats[0] without a size check, so customModel must already hold at least one stats
        // entry.
        val size = customModel.response.stats[0].customStreak.size
        (0 until size).forEach { i ->

            val streakBinding : StatsOvStreaksBinding = StatsOvStreaksBinding.inflate(layoutInflater)
            val headerView : View = streakBinding.root
            streakBinding.streakName.text = customModel.response.stats[0].customStreak[i].name
            streakBinding.deleteStreak.visibility = View.VISIBLE
            // The tag stores the row's position as a string, and the delete handler passes it on,
            // so a streak is identified by its index in customStreak.
            streakBinding.deleteStreak.tag = i.toString()

            // Only "EVERYWEEK" and "EVERYDAY" are matched; any other type, including an empty one,
            // is labelled in months.
            if (customModel.response.stats[0].customStreak[i].streakType.equals("EVERYWEEK")){
                if (customModel.response.stats[0].customStreak[i].currentStreak.isNotEmpty()) {
                    // Only the exact text "1" takes the singular, so "01" gets the plural. An
                    // empty value leaves the layout's default label.
                    if (customModel.response.stats[0].customStreak[i].currentStreak.toString().equals("1")) {
                        streakBinding.streaktypeCurrent.text = "week"
                    } else {
                        streakBinding.streaktypeCurrent.text = "weeks"
                    }
                }
                if (customModel.response.stats[0].customStreak[i].bestStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].bestStreak.toString().equals("1")) {
                        streakBinding.streaktypeBest.text = "week"
                    } else {
                        streakBinding.streaktypeBest.text = "weeks"
                    }
                }
            }else if (customModel.response.stats[0].customStreak[i].streakType.equals("EVERYDAY")){
                if (customModel.response.stats[0].customStreak[i].currentStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].currentStreak.toString().equals("1")) {
                        streakBinding.streaktypeCurrent.text = "day"
                    } else {
                        streakBinding.streaktypeCurrent.text = "days"
                    }
                }
                if (customModel.response.stats[0].customStreak[i].bestStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].bestStreak.toString().equals("1")) {
                        streakBinding.streaktypeBest.text = "day"
                    } else {
                        streakBinding.streaktypeBest.text = "days"
                    }
                }
            }else{
                if (customModel.response.stats[0].customStreak[i].currentStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].currentStreak.toString().equals("1")) {
                        streakBinding.streaktypeCurrent.text = "month"
                    } else {
                        streakBinding.streaktypeCurrent.text = "months"
                    }
                }
                if (customModel.response.stats[0].customStreak[i].bestStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].bestStreak.toString().equals("1")) {
                        streakBinding.streaktypeBest.text = "month"
                    } else {
                        streakBinding.streaktypeBest.text = "months"
                    }
                }
            }

            streakBinding.deleteStreak.setOnClickListener {
                // When offline, deletion is refused with a toast and no request is started.
                if (!App.APP_CONTEXT.isNetworkAvailable()) {
                    Toast.makeText(App.APP_CONTEXT, getString(R.string.noconnection), Toast.LENGTH_SHORT).show()
                } else
                    DeleteStreaktask(streakBinding.deleteStreak.tag.toString())
            }

            val iconUrl = customModel.response.stats[0].customStreak[i].image

            (headerView.findViewById<View>(R.id.streak_icon) as PolygonImageView).apply {
                // With no icon URL the row keeps the image from its layout.
                if ((iconUrl != null) && iconUrl.isNotEmpty()) {
                    streakBinding.streakIcon.load(iconUrl)
                }

            }


            val currentStreaks = customModel.response.stats[0].customStreak[i].currentStreak
            // An empty value or "0" leaves the layout's default count text in place.
            if (currentStreaks.isNotEmpty() && currentStreaks != "0") {
                streakBinding.ovCurrentdays.text = customModel.response.stats[0].customStreak[i].currentStreak
            }
            val bestStreaks = customModel.response.stats[0].customStreak[i].bestStreak
            if (bestStreaks.isNotEmpty() && bestStreaks != "0") {
                streakBinding.ovBestdays.text = customModel.response.stats[0].customStreak[i].bestStreak
            }

            binding.includeStatsOverall.otherOvAdditions.addView(headerView)
            L.m("res", "header View $i")

        }
        // Trailing entry for adding a custom streak
        val streakBinding : StatsOvStreaksBinding = StatsOvStreaksBinding.inflate(layoutInflater)
        val headerView : View = streakBinding.root
        // This swaps in streakIcon so it can show the add drawable and take the click.
        streakBinding.streakIcon1.visibility = View.GONE
        streakBinding.streakIcon.visibility = View.VISIBLE
        streakBinding.streakIcon.setImageResource(R.drawable.add_streak)
        streakBinding.streakName.text = "Add a custom streak"
        streakBinding.streakIcon.setOnClickListener {
         }
        binding.includeStatsOverall.otherOvAdditions.addView(headerView)

    }
}
