package com.calrotia.prajnayoga

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityStatsBinding
import com.calrotia.prajnayoga.utility.CircularImageView
import com.calrotia.prajnayoga.utility.CustomTypefaceSpan
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatsActivity : BaseActivity() {

    // region Fields & bindings
    private lateinit var binding: ActivityStatsBinding
    private var isOpenFromPush = false

    private var customModel = Models.MonthlyStatsCustomModel()

    // endregion

    // region Custom streak

    fun DeleteStreaktask(id: String) {

        //Show loader
        ProgressHUD.show(this@StatsActivity)

        val api = GetRetrofit.api()
        // `id` is a position in the first stats entry's customStreak list, not a streak id; a
        // non-numeric or out-of-range value throws here, before any request is sent.
        val call = api?.DeleteCustomStreakAPI(
                prefs.userToken,
                customModel.response.stats[0].customStreak[id.toInt()].streakId)
        call?.enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                // The loader is hidden on both the response and failure paths, so every request
                // that started it also ends it.
                ProgressHUD.hide()

                L.m("res", "Delete Streak response $response")

                if (response.isSuccessful) {
                    val modelCommon = response.body()
                    if (modelCommon != null && modelCommon.response.success.equals("Y")) {
                        // Removal happens only after the server answers "Y", and reuses the same
                        // index that picked the streak id, so the list must not change while the
                        // request is in flight.
                        customModel.response.stats[0].customStreak.removeAt(id.toInt())
                        setStrak()
                    }
                }
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                //Hide loader
                ProgressHUD.hide()
            }
        })
    }

    // endregion

    // region Base / lifecycle overrides

    override fun onBackPressed() {
        // When opened from a push, there may be no screen behind this one, so back starts
        // MainActivity as a fresh task instead of leaving the app.
        if (isOpenFromPush) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    // endregion

    // region Recent feed

    inner class FeedAdapter : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var time_date_text_view: TextView = v.findViewById(R.id.time_date_text_view)
            var feed_username_with_detail: TextView = v.findViewById(R.id.feed_username_with_detail)
            var user_image: CircularImageView = v.findViewById(R.id.user_image)
            var user_profile_txt: TextView = v.findViewById(R.id.user_profile_txt)
            var recyclerBadges: RecyclerView = v.findViewById(R.id.recycler_badges)
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.everyone_recentfeeds, parent, false)
            return ViewHolder(v)
        }

        lateinit var RotoboMedium: Typeface
        lateinit var RobotoLight: Typeface
        override fun getItemCount(): Int { return everyOneListData.size }

        override fun onBindViewHolder(holder: ViewHolder, position1: Int) {

            RotoboMedium = Typeface.createFromAsset(this@StatsActivity.assets, "fonts/MS_500.ttf")
            RobotoLight = Typeface.createFromAsset(this@StatsActivity.assets, "fonts/Roboto-Light.ttf")

            // The load-more control shows only while the last row is being bound and hides again
            // when any other row binds.
            if (position1 == everyOneListData.size - 1) {
                binding.tvLoadMore.visible()
            } else {
                binding.tvLoadMore.gone()
            }

            // Both keys must be present in every feed entry, or the `!!` throws during binding; an
            // empty EndDateTime is allowed.
            holder.time_date_text_view.text = convertion_date(everyOneListData[position1]["StartDateTime"]!!, everyOneListData[position1]["EndDateTime"]!!)

            @Suppress("UNUSED_VARIABLE") val IMAGEFOLDER = prefs.selectProfileName

            if (everyOneListData[position1]["FriendProfileImage"] != null && everyOneListData[position1]["FriendProfileImage"].toString() != "") {
                holder.user_profile_txt.text = ""
                holder.user_image.load(everyOneListData[position1]["FriendProfileImage"])
            } else {
                holder.user_image.setImageResource(R.drawable.profile_circle)
            }

            // badgesIncludeTimeLineListModel is read with the feed position, so it must stay the
            // same length and order as everyOneListData.
            if (badgesIncludeTimeLineListModel[position1].badges.size > 0) {
                val badges = badgesIncludeTimeLineListModel[position1].badges
                holder.recyclerBadges.visible()
                holder.recyclerBadges.setHasFixedSize(true)
                holder.recyclerBadges.layoutManager = LinearLayoutManager(this@StatsActivity, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerBadges.adapter = RecyclerBadgesAdapter(badges)
            } else {
                holder.recyclerBadges.gone()
            }

            // A locally stored picture of the selected profile replaces the loaded image
            try {
                val directory = getDir("IntutionProfile", Context.MODE_PRIVATE)
                L.m("Files", "Path: " + directory.absolutePath)
                val directoryEntryFiles = File(directory.absolutePath).listFiles()
                // If listFiles() returns null, the `!!` throws and the catch below leaves whatever
                // image was already set.
                L.m("Files", "Size: " + directoryEntryFiles!!.size)
                if (directoryEntryFiles.size > 0) {
                    for (i in directoryEntryFiles.indices) {
                        L.m("Files", "FileName:" + directoryEntryFiles[i].name)
                        if ((prefs.selectProfileId + ".jpg").equals(directoryEntryFiles[i].name)) {
                            thePic = BitmapFactory.decodeFile(directory.absolutePath + "/" + directoryEntryFiles[i].name, provideCompressionBitmapFactoryOptions())
                            holder.user_image.setImageBitmap(thePic)
                            break
                        } else if (i == directoryEntryFiles.size - 1)
                            holder.user_image.setImageResource(R.drawable.profile_circle)
                    }
                } else {
                    holder.user_image.setImageResource(R.drawable.profile_circle)
                }
            } catch (e: Exception) {
                L.m("error", e.toString())
            }



            var sentence = everyOneListData[position1]["SentencedText"]

            sentence = sentence!!.trim { it <= ' ' }

            // A sentence that is blank after trimming shows the friend name alone.
            if (sentence.length != 0) {
                try {
                    var hightlightsArray: JSONArray? = null
                    if (everyOneListData[position1]["Highlights"] != null && everyOneListData[position1]["Highlights"] != "")
                        hightlightsArray = JSONArray(everyOneListData[position1]["Highlights"])
                    val sentenceData = everyOneListData[position1]["FriendName"] + " " + everyOneListData[position1]["SentencedText"]
                    // Highlighting is applied only when there is exactly one highlight; none or
                    // several fall back to the two-typeface rendering.
                    if (hightlightsArray != null && hightlightsArray.length() == 1) {
                        val len = hightlightsArray.getJSONObject(0).getString("HighlightTxt").length
                        val norm = everyOneListData[position1]["SentencedText"]!!.length + everyOneListData[position1]["FriendName"]!!.length - len

                        L.m("hhh", "norm $norm")
                        val spanrtext = SpannableStringBuilder(sentenceData.toString())
                        spanrtext.setSpan(CustomTypefaceSpan("", RotoboMedium), 0, everyOneListData[position1]["FriendName"]!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        spanrtext.setSpan(CustomTypefaceSpan("", RobotoLight), everyOneListData[position1]["FriendName"]!!.length + 1, sentenceData.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        // norm + 1 equals sentenceData.length - len, so this span covers the last
                        // len characters. For example, a name of 4 characters, a sentence of 11
                        // and a highlight of 4 give norm 11 and a span starting at 12 in a
                        // 16-character string. A highlight longer than the text makes setSpan
                        // throw, and the catch then shows only the name.
                        spanrtext.setSpan(CustomTypefaceSpan("", RotoboMedium), norm + 1, sentenceData.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        holder.feed_username_with_detail.text = spanrtext
                    } else {
                        val spanrtext = SpannableStringBuilder(sentenceData.toString())
                        spanrtext.setSpan(CustomTypefaceSpan("", RotoboMedium), 0, everyOneListData[position1]["FriendName"]!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        spanrtext.setSpan(CustomTypefaceSpan("", RobotoLight), everyOneListData[position1]["FriendName"]!!.length + 1, sentenceData.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        holder.feed_username_with_detail.text = spanrtext
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.feed_username_with_detail.text = everyOneListData[position1]["FriendName"]
                }

            } else {
                holder.feed_username_with_detail.text = everyOneListData[position1]["FriendName"]
            }
        }

        fun convertion_date(date: String, date1: String): String {
            var startDate: Date? = null
            var endDate: Date? = null
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdfnowtime = SimpleDateFormat("dd")
            try {
                if (date1 != "") {
                    val dateNow = sdfnowtime.format(formatter.parse(date))
                    val dateNow1 = sdfnowtime.format(formatter.parse(date1))
                    // Only the day of the month is compared, so the end shows just its time when
                    // both days match and the full month and day otherwise.
                    if (dateNow == dateNow1) {
                        startDate = formatter.parse(date)
                        endDate = formatter.parse(date1)
                        val formatter1 = SimpleDateFormat("MMM dd, hh:mm aa")
                        val formatter2 = SimpleDateFormat("hh:mm aa")
                        val newFormat1 = formatter1.format(startDate)
                        val newFormat2 = formatter2.format(endDate)
                        return "$newFormat1 to $newFormat2"
                    } else {
                        startDate = formatter.parse(date)
                        endDate = formatter.parse(date1)
                        val formatter1 = SimpleDateFormat("MMM dd, hh:mm aa")
                        val formatter2 = SimpleDateFormat("MMM dd, hh:mm aa")
                        val newFormat1 = formatter1.format(startDate)
                        val newFormat2 = formatter2.format(endDate)
                        return "$newFormat1 to $newFormat2"
                    }
                } else {
                    // An empty end value yields only the formatted start.
                    startDate = formatter.parse(date)
                    val todaydate = sdfnowtime.format(startDate)
                    val formatter1 = SimpleDateFormat("MMM dd, hh:mm aa")
                    val newFormat1 = formatter1.format(startDate)
                    return newFormat1
                }
            } catch (ex: ParseException) {
                ex.printStackTrace()
                return ""
            }

        }
        // endregion
    }
}
