/*
 * Shows a user's practice statistics on screen. loadStats walks the per-day durations in
 * overallModel twice. The first pass builds max_list and sets each chart's ceiling. The second
 * pass copies day values into the week and month charts and, on its last iteration, fills the
 * session, calorie and month-progress summary. loadCustomStats reads a cached custom-stats model
 * from prefs, shows or hides rows by comparing text fields against "0" and "null", loads badge
 * images with Glide and styles each quoted caption. binding, overallModel, weekMax and totalCount
 * must be set before loadStats runs, because it only reads them.
 */
package com.calrotia.prajnayoga

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityStatsBinding
import com.calrotia.prajnayoga.stats.MeFeedAdapter
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatsActivity : BaseActivity() {

    /**
     * Both loaders read this binding, so it must be assigned before either runs or the lateinit
     * access throws.
     */
    private lateinit var binding: ActivityStatsBinding
    /**
     * Sets the session count text and chooses which of the three practice rows is visible: 0..2,
     * 3..5 and 6..11 each pick one, and any other value leaves the rows as they were.
     */
    private var totalCount =0
    /**
     * loadCustomStats never reads this field; it declares its own local of the same name from
     * prefs.
     */
    private var customModel = Models.MonthlyStatsCustomModel()
    private var page = 1
    private var limit = 50
    /**
     * loadStats reads response.dayDuration[0].day[0] through day[61], so that list needs at least
     * 62 entries; a shorter list throws inside the first loop and the outer catch then skips all
     * chart and summary updates.
     */
    private var overallModel: Models.MonthlyStatsModel = Models.MonthlyStatsModel()
    /**
     * Seeds max_list[0], acts as the floor for the maximum from day 53 on, and when 0 makes
     * loadStats start by showing the empty placeholder.
     */
    private var weekMax: Int = 0
    private var max_list = ArrayList<Int>()
    private var flagLoading = false


private var statstotalCount = 0
/**
 * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var feedLayoutManager: LinearLayoutManager
    private var feedpage = 1
    private var feedLimit = 15
    private var statsflagLoading: Boolean = false
    /**
     * Created together with the activity; it always reports three rows.
     */
    private var feedAdapter = FeedAdapter()
    internal var everyOneListData = ArrayList<HashMap<String, String>>()



    /**
     * The whole body sits in one try, so anything thrown outside the inner catches ends the method
     * after printing the stack trace, leaving the views as far as they got.
     */
    private fun loadStats() {

        try {


            // This placeholder state lasts only until the summary step at i == 60 reaches the
            // lines that show the session container again, so it remains only if that step throws
            // first.
            if (weekMax == 0) {
                binding.rlSessionContainer.visibility = View.GONE
                binding.rlSessionEmpty.visibility = View.VISIBLE
            }

            var arrDays: Int

            val cal = Calendar.getInstance()

            // Comes from the device's current month: a 28-day February gives 28, so the month
            // chart later receives 30 values, day[0] to day[29].
            val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            L.print("week Days Max " + daysInMonth)
            // max_list is rebuilt on each call. Index 0 is always weekMax and day[i]'s value lands
            // at index i + 1, so the chart ceilings read below take the largest value among the
            // days each chart shows.
            max_list.clear()
            max_list.add(weekMax)
            // Reads 62 day entries, day[0] to day[61].
            for (i in 0..61) {
                var maximumNumber = 0
                var minimumNumber = 0

                L.print("Loop index  " + i)

                // For these days the comparison is against 0, so the stored entry is the day's own
                // value whenever it is not negative.
                if (i <= 52) {
                    arrDays = 7
                    maximumNumber = max(overallModel.response.dayDuration[0].day[i].totalSeconds,maximumNumber)
                    if (overallModel.response.dayDuration[0].day[i].totalSeconds !=null) {
                        minimumNumber =
                            min(
                                overallModel.response.dayDuration[0].day[i].totalSeconds,
                                minimumNumber
                            )
                    }

                } else {
                    // max_list[5] holds day[4]'s value. For example, daysInMonth 30 and day[4] 25
                    // give arrDays 5, so the entry is added; day[4] 0 gives 30, so it is skipped.
                    // The entry is the larger of the day and weekMax.
                    arrDays = daysInMonth - max_list[5]
                    maximumNumber = max(overallModel.response.dayDuration[0].day[i].totalSeconds,weekMax)
                    if (overallModel.response.dayDuration[0].day[i].totalSeconds !=null) {
                        minimumNumber =
                            min(
                                overallModel.response.dayDuration[0].day[i].totalSeconds,
                                maximumNumber
                            )
                    }


                }
                L.print("week every day maximum = " + maximumNumber)
                L.print("week check days diff =" + arrDays)
                // Entries from days 53 to 61 land at index 54 or later. The ceilings below read at
                // most up to index daysInMonth + 2, which is 33, so these entries never change
                // either ceiling.
                if (arrDays <= 7) {
                    max_list.add(maximumNumber)
                }
            }
            // These lines need the entries for days 0..daysInMonth + 1, which the loop above always
            // supplies unless reading a day throws first.
            binding.inStatus.weekLayoutChart.setMaxValue(max_list.subList(1, 8).maxOrNull() ?: 0)
            binding.inStatus.monthLayoutChart.setMaxValue(max_list.subList(1, daysInMonth + 3).maxOrNull() ?: 0)


            // Count how many slots each chart has received. Both charts read day[i - 1], so slot k
            // holds day k.
            var weekIndex = 0
            var monthIndex = 0
            // Runs 60 times. The week chart is full after 7 iterations and the month chart after
            // daysInMonth + 2, so both are complete by the final iteration, i == 60, which does
            // the summary.
            for (i in 1..60) {
                L.print("loop value  =" + i)
                // A throw here skips only the rest of this iteration, including the index
                // increments, so the next iteration writes the same slot from the following day.
                try {
                    if (weekIndex <= 6) {
                        if (weekIndex <= 6) {
                            when (weekIndex) {
                                0 -> {
                                    binding.inStatus.weekLayoutChart.dataList[0] =
                                        overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()
                                }

                                1 -> {
                                    // Logs day[i] converted, one day ahead of the day[i - 1] value
                                    // stored in slot 1.
                                    L.print("date convert =" + Utils.dateConvert(
                                        overallModel.response.dayDuration[0].day[i].totalSeconds.toFloat()
                                    )
                                    )
                                    binding.inStatus.weekLayoutChart.dataList[1] =
                                        overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()
                                }

                                2 -> {
                                    binding.inStatus.weekLayoutChart.dataList[2] =
                                        overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()
                                }

                                3 -> {
                                    binding.inStatus.weekLayoutChart.dataList[3] =
                                        overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()
                                }

                                4 -> {
                                    binding.inStatus.weekLayoutChart.dataList[4] =
                                        overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()
                                }

                                5 -> {
                                    binding.inStatus.weekLayoutChart.dataList[5] =
                                        overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()
                                }

                                6 -> {
                                    binding.inStatus.weekLayoutChart.dataList[6] =
                                        overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()
                                }
                            }
                            weekIndex++

                        }


                    }
                    try {

                        // monthIndex runs from 0 to daysInMonth + 1. A 31-day month fills 33 slots
                        // with day[0] to day[32], so the month chart's dataList must hold that
                        // many. This inner catch keeps a failed write from skipping the week
                        // writes or the summary.
                        if (monthIndex <= daysInMonth + 1) {

                            L.print("month index  =" + monthIndex)
                            L.print("month max  =" + (daysInMonth + 1))

                            binding.inStatus.monthLayoutChart.dataList[monthIndex] =
                                overallModel.response.dayDuration[0].day[i - 1].totalSeconds.toFloat()


                            monthIndex++
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // Summary step, run once on the last iteration after both charts are filled.
                    if (i == 60) {
                        var days = 0
                        // Example: "120.5" and "80" give 200.5, and toInt truncates it to 200.
                        val totalCal =
                            (overallModel.response.weekCaloriesBurnt?.toDoubleOrNull() ?: 0.0) + (overallModel.response.monthCaloriesBurnt?.toDoubleOrNull() ?: 0.0)
                        // totalCal is the sum of the two values; text that is not a number counts
                        // as 0.
                        val cal = totalCal.toInt()
                        binding.txtYogaType.text = overallModel.response.treeAge + " Years"
                        binding.txtCalories.text = overallModel.response.monthCaloriesBurnt
                        // Both branches produce "0 Sessions" when totalCount is 0.
                        if (weekMax == 0 && totalCount == 0) {
                            binding.txtYourSession.text = "0 Sessions"
                        } else {
                            binding.txtYourSession.text = "$totalCount Sessions"
                        }
                       if(!overallModel.response.monthPercentForTimeAdjustment.equals(""))
                        {
                            L.print("time summary in dialy ${overallModel.response.monthPercentForTimeAdjustment}")
                            days = (overallModel.response.monthPercentForTimeAdjustment.toDouble()*daysInMonth).toInt()
                    }
                        binding.inStatus.tvWeekDays.text = "$days/$daysInMonth"

                        // An empty value hides the month block; days stays 0, so the label reads
                        // 0/daysInMonth.
                        if(overallModel.response.monthPercentForTimeAdjustment.equals(""))
                        {
                            binding.inStatus.llMonthContainer.visibility = View.GONE
                        }
                        else
                        {
                            binding.inStatus.llMonthContainer.visibility = View.VISIBLE
                        }
                        binding.rlSessionContainer.visibility = View.VISIBLE
                        binding.rlSessionEmpty.visibility = View.GONE

                        // There is no else branch, so a count of 12 or more, or a negative count,
                        // changes none of the three rows.
                        when(totalCount)
                        {
                            in 0..2->
                            {
                                binding.inStatus.llPranayama.visibility = View.VISIBLE
                                binding.inStatus.llAsana.visibility = View.GONE
                                binding.inStatus.llMeditation.visibility = View.GONE
                            }
                            in 3..5->
                            {
                                binding.inStatus.llPranayama.visibility = View.GONE
                                binding.inStatus.llAsana.visibility = View.VISIBLE
                                binding.inStatus.llMeditation.visibility = View.GONE
                            }
                            in 6..11->
                            {
                                binding.inStatus.llPranayama.visibility = View.GONE
                                binding.inStatus.llAsana.visibility = View.GONE
                                binding.inStatus.llMeditation.visibility = View.VISIBLE
                            }
                        }


                    }


                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }



        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    lateinit var mEveryonAdapter: MeFeedAdapter
    lateinit var every_one_list_view: PullToRefreshListView

    var badgesIncludeTimeLineListModel: ArrayList<Models.Timeline> = ArrayList()
    var hashMap: HashMap<String, String> = HashMap()

    /**
     * Works only from the cached prefs model and makes no network call. The checks compare strings
     * with the literal texts "0" and "null", not with Kotlin null. Glide.with(this) ties each
     * image load to this activity's lifecycle.
     */
    @SuppressLint("CheckResult")
    private fun loadCustomStats() {
        val customModel = prefs.monthlyStatsCustom
        // The row is hidden only when both the count is "0" and the last-minutes value is "null";
        // either one alone keeps it visible.
        if (customModel.response.count == "0" && customModel.response.lastMinInMins == "null") {
            binding.inCustomStats.llLast3.visibility = View.GONE
        } else {
            binding.inCustomStats.llLast3.visibility = View.VISIBLE
            binding.inCustomStats.txtAvgLast3.text = customModel.response.averageInLast7
            Glide.with(this).asDrawable().load(customModel.response.positionInLast7Path)
                .into(binding.inCustomStats.imgLastPos)
            binding.inCustomStats.txtCountLast3.text = customModel.response.countInLast7
        }
        // The row visibility set here is overwritten by the disAvgTime check near the end of this
        // method, which has the final say. This check still decides whether the two text views get
        // filled.
        if (customModel.response.disAvgCount == "0" || customModel.response.disAvgCount == "null") {
            binding.inCustomStats.llDis.visibility = View.GONE
        } else {
            binding.inCustomStats.llDis.visibility = View.VISIBLE
            binding.inCustomStats.txtAvgDis.text = customModel.response.disAvgTime
            binding.inCustomStats.txtCountDiv.text = customModel.response.disAvgCount
        }
        // These are set whatever the visibility decisions made elsewhere.
        binding.inCustomStats.txtGlobal.text = customModel.response.globalAverage
        binding.inCustomStats.txtGlobalCount.text = customModel.response.globalCount
        binding.inCustomStats.txtAvgLong.text = customModel.response.longestDuration
        binding.inCustomStats.txtAvg7.text = customModel.response.averageInLast7
        binding.inCustomStats.txtAvg30.text = customModel.response.averageInLast30
        // averageInLast3 also decides the separate llAverage3 row further down, and
        // averageInLast14 likewise decides llAverage14.
        if (customModel.response.averageInLast3.equals("null")) {
            binding.inCustomStats.llLast3Av.visibility = View.GONE
        } else {
            binding.inCustomStats.llLast3Av.visibility = View.VISIBLE
            binding.inCustomStats.txtAvg3.text = customModel.response.averageInLast3
        }
        if (customModel.response.averageInLast14.equals("null")) {
            binding.inCustomStats.llLast14.visibility = View.GONE
        } else {
            binding.inCustomStats.llLast14.visibility = View.VISIBLE
            binding.inCustomStats.txtAvg14.text = customModel.response.averageInLast14
        }
        Glide.with(this).asDrawable().load(customModel.response.longestDurationPath)
            .into(binding.inCustomStats.imgLongAv)
        Glide.with(this).asDrawable().load(customModel.response.globalCountPath)
            .into(binding.inCustomStats.imgGlobal)
        Glide.with(this).asDrawable().load(customModel.response.mostTimesLastImagePath)
            .into(binding.inCustomStats.imgMostTimes)
        Glide.with(this).asDrawable().load(customModel.response.globalAveragePath)
            .into(binding.inCustomStats.imgGlobalAv)
        binding.inCustomStats.txtCountAv.text = customModel.response.mostTimesCountOfLast

        // Every caption follows this pattern. The text is wrapped as quote-space ... space-quote,
        // an italic typeface span covers all of it, and a 0.8 size span shrinks only the last
        // character, the closing quote. For "Well done" the result has length 13 and the size span
        // covers 12..13. String interpolation turns a null into the word null.
        var textSpan = SpannableStringBuilder()
        var spannableString: SpannableStringBuilder
        spannableString = SpannableStringBuilder("\" ${customModel.response.mostTimesLastText} \"")

        val font = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
        val customTypeFaceSpan = CustomTypeFaceSpan("", font)
        spannableString.setSpan(
            customTypeFaceSpan,
            0,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Needs a length of at least 1; the two quote marks always give that, so the span never
        // starts below 0.
        val span = RelativeSizeSpan(.8f)
        spannableString.setSpan(
            span,
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan = spannableString

        binding.inCustomStats.txtLastTimes.text = textSpan


        // The same wrapping pattern as above, applied to the global average caption.
        var spannableString1 = SpannableStringBuilder()
        var textSpan1 = SpannableStringBuilder()
        spannableString1 = SpannableStringBuilder("\" ${customModel.response.globalAverageText} \"")
        val font1 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
        val customTypeFaceSpan1 = CustomTypeFaceSpan("", font1)
        spannableString1.setSpan(
            customTypeFaceSpan1,
            0,
            spannableString1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val span1 = RelativeSizeSpan(.8f)
        spannableString1.setSpan(
            span1,
            spannableString1.length - 1,
            spannableString1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan1 = spannableString1

        binding.inCustomStats.txtGlobalAvt.text = textSpan1


        // The same pattern again, for the global count caption.
        var spannableString2 = SpannableStringBuilder()
        var textSpan2 = SpannableStringBuilder()
        spannableString2 = SpannableStringBuilder("\" ${customModel.response.globalCountText} \"")
        val font2 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
        val customTypeFaceSpan2 = CustomTypeFaceSpan("", font2)
        spannableString2.setSpan(
            customTypeFaceSpan2,
            0,
            spannableString2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val span2 = RelativeSizeSpan(.8f)
        spannableString2.setSpan(
            span2,
            spannableString2.length - 1,
            spannableString2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan2 = spannableString2

        binding.inCustomStats.txtGlobalCt.text = textSpan2


        // The same pattern again, for the longest duration caption.
        var spannableString3 = SpannableStringBuilder()
        var textSpan3 = SpannableStringBuilder()
        spannableString3 = SpannableStringBuilder("\" ${customModel.response.longestDurationText} \"")
        val font3 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
        val customTypeFaceSpan3 = CustomTypeFaceSpan("", font3)
        spannableString3.setSpan(
            customTypeFaceSpan3,
            0,
            spannableString3.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val span3 = RelativeSizeSpan(.8f)
        spannableString3.setSpan(
            span3,
            spannableString3.length - 1,
            spannableString3.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpan3 = spannableString3

        binding.inCustomStats.txtLongAvt.text = textSpan3

        // This is the last write to llDis, so disAvgTime rather than disAvgCount decides its final
        // visibility.
        if (customModel.response.disAvgTime.equals("null")) {
            binding.inCustomStats.llDis.visibility = View.GONE
        } else {
            var spannableString4 = SpannableStringBuilder()
            var textSpan4 = SpannableStringBuilder()
            binding.inCustomStats.llDis.visibility = View.VISIBLE
            spannableString4 = SpannableStringBuilder("\" ${customModel.response.disAvgText} \"")
            val font4 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
            val customTypeFaceSpan4 = CustomTypeFaceSpan("", font4)
            spannableString4.setSpan(
                customTypeFaceSpan4,
                0,
                spannableString4.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val span4 = RelativeSizeSpan(.8f)
            spannableString4.setSpan(
                span4,
                spannableString4.length - 1,
                spannableString4.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textSpan4 = spannableString4

            binding.inCustomStats.txtDischarge.text = textSpan4

        }

        // Only the caption row is hidden here; txtAvg7 was already filled unconditionally above.
        if (customModel.response.averageInLast7.equals("null")) {
            binding.inCustomStats.llAverage7.visibility = View.GONE
        } else {
            var spannableString5 = SpannableStringBuilder()
            var textSpan5 = SpannableStringBuilder()
            binding.inCustomStats.llAverage7.visibility = View.VISIBLE
            spannableString5 = SpannableStringBuilder("\" ${customModel.response.averageInLast7Text} \"")
            val font5 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
            val customTypeFaceSpan5 = CustomTypeFaceSpan("", font5)
            spannableString5.setSpan(
                customTypeFaceSpan5,
                0,
                spannableString5.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val span5 = RelativeSizeSpan(.8f)
            spannableString5.setSpan(
                span5,
                spannableString5.length - 1,
                spannableString5.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textSpan5 = spannableString5

            binding.inCustomStats.txtAverage7.text = textSpan5

        }



        // The same field also decides llLast14 above, so both rows show or hide together.
        if (customModel.response.averageInLast14.equals("null")) {
            binding.inCustomStats.llAverage14.visibility = View.GONE
        } else {
            var spannableString15 = SpannableStringBuilder()
            var textSpan5 = SpannableStringBuilder()
            binding.inCustomStats.llAverage14.visibility = View.VISIBLE
            spannableString15 = SpannableStringBuilder("\" ${customModel.response.averageInLast14Text} \"")
            val font5 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
            val customTypeFaceSpan5 = CustomTypeFaceSpan("", font5)
            spannableString15.setSpan(
                customTypeFaceSpan5,
                0,
                spannableString15.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val span5 = RelativeSizeSpan(.8f)
            spannableString15.setSpan(
                span5,
                spannableString15.length - 1,
                spannableString15.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textSpan5 = spannableString15

            binding.inCustomStats.txtAverage14.text = textSpan5

        }

        // Mirrors the averageInLast7 case: txtAvg30 is filled above regardless of this check.
        if (customModel.response.averageInLast30.equals("null")) {
            binding.inCustomStats.llAverage30.visibility = View.GONE
        } else {
            var spannableString6 = SpannableStringBuilder()
            var textSpan6 = SpannableStringBuilder()
            binding.inCustomStats.llAverage30.visibility = View.VISIBLE
            spannableString6 = SpannableStringBuilder("\" ${customModel.response.averageInLast30Text} \"")
            val font6 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
            val customTypeFaceSpan6 = CustomTypeFaceSpan("", font6)
            spannableString6.setSpan(
                customTypeFaceSpan6,
                0,
                spannableString6.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val span6 = RelativeSizeSpan(.8f)
            spannableString6.setSpan(
                span6,
                spannableString6.length - 1,
                spannableString6.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textSpan6 = spannableString6

            binding.inCustomStats.txtAverage30.text = textSpan6

        }

        // Shares its condition with the llLast3Av row set earlier.
        if (customModel.response.averageInLast3.equals("null")) {
            binding.inCustomStats.llAverage3.visibility = View.GONE
        } else {
            var spannableString7 = SpannableStringBuilder()
            var textSpan7 = SpannableStringBuilder()
            binding.inCustomStats.llAverage3.visibility = View.VISIBLE
            spannableString7 = SpannableStringBuilder("\" ${customModel.response.averageInLast3Text} \"")
            val font7 = ResourcesCompat.getFont(this, R.font.rubik_light_italic)
            val customTypeFaceSpan7 = CustomTypeFaceSpan("", font7)
            spannableString7.setSpan(
                customTypeFaceSpan7,
                0,
                spannableString7.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val span7 = RelativeSizeSpan(.8f)
            spannableString7.setSpan(
                span7,
                spannableString7.length - 1,
                spannableString7.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textSpan7 = spannableString7

            binding.inCustomStats.txtAverage3.text = textSpan7

        }
    }

    /**
     * An inner class, so each instance holds a reference to this activity. It shows the same
     * static stats row repeatedly.
     */
    inner class FeedAdapter :
        RecyclerView.Adapter<FeedAdapter.ViewHolder>() {
       inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        }

        /**
         * attachToRoot is false because RecyclerView attaches each row itself; passing true makes
         * RecyclerView throw when it adds the view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val view: View = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_stats, parent, false
                )
            return ViewHolder(view)
        }

        /**
         * Binds nothing, so each row shows the layout exactly as inflated.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int {

            // Fixed at three, whatever data the activity holds.
            return 3
        }


    }


}
