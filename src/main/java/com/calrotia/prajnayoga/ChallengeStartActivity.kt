/*
 * Shows the selected profile's challenge days in a snapping horizontal picker and lets the user
 * quit the challenge. onCreate reads the per-user challenge list from the "challengeArray" intent
 * extra. setData then updates each day's allowPlay and lastSessionDate against today's date,
 * writes the whole list to prefs.userChallengeModel and passes the selected profile's days to the
 * PickerAdapter. quitechallenge resets that profile's days and profile record in prefs, then
 * restarts MainActivity in a cleared task. onResume reruns setData from prefs only when the shared
 * isRefresh flag has been set.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.challengemodel.Challenge
import com.calrotia.prajnayoga.databinding.ActivityChallengeStartBinding
import com.calrotia.prajnayoga.utility.ChallengeSelectDialog
import com.calrotia.prajnayoga.utility.event
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.horizontal_picker.PickerAdapter
import com.calrotia.prajnayoga.utility.horizontal_picker.PickerLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class ChallengeStartActivity : BaseActivity() {

    /**
     * Days of the profile matching prefs.selectProfileId. It stays uninitialized when no entry
     * matches, which setData checks before handing it to the adapter.
     */
    private lateinit var userDaysList: ArrayList<Challenge.DayCompletedModel>
    private lateinit var binding: ActivityChallengeStartBinding
    lateinit var adapter: PickerAdapter
    /**
     * Set when the launching intent carries an "isFromPush" extra; only the key's presence is
     * checked, not its value.
     */
    var isOpenFromPush: Boolean = false

    companion object {
        /**
         * Shared by all instances. When it is set, the next onResume reloads the list from prefs
         * and resets the flag to false before reloading.
         */
        var isRefresh = false
    }

    /**
     * Per-user challenge entries, first from the intent and later from prefs on refresh. setData
     * and quitechallenge edit its items in place and store the whole list back.
     */
    private lateinit var userChallengeDaysList: ArrayList<Challenge.UserCompletedModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("isFromPush")) isOpenFromPush = true;
        // This cast sits outside the try block, so a missing or differently typed extra throws
        // here.
        userChallengeDaysList = intent.getSerializableExtra("challengeArray") as ArrayList<Challenge.UserCompletedModel>
        val activity = this@ChallengeStartActivity
        event("Challenge Start ", true)
        // The age group match ignores case. statusBarColor only takes effect with translucent
        // status cleared and system bar backgrounds drawn, hence the two flag calls.
        if (prefs.ageGroup.equals("Junior", true)) {
            binding.imgChallengeStartBg.setImageResource(R.drawable.ic_graphic_junior)
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.junior_top)
        }
        // Any exception in this block, including a null prefs list hit by !!, is printed and
        // skipped. The picker may then be left partly set up, but the click listeners below are
        // still attached.
        try {
            val layoutManager = PickerLayoutManager(this, RecyclerView.HORIZONTAL, false)
                layoutManager.setChangeAlpha(true)
                layoutManager.setScaleDownBy(0.3f)
                layoutManager.setScaleDownDistance(0.3f)
                // Finds the selected profile's index in the stored model and takes the days at
                // that same index from the intent list. If several entries match, the last one
                // wins.
                val count = prefs.userChallengeModel!!.size
                for (i in 0 until count) {
                    val model = prefs.userChallengeModel!![i]
                    if (prefs.selectProfileId == model.userId) {
                        userDaysList = userChallengeDaysList[i].userData as ArrayList<Challenge.DayCompletedModel>

                    }
                }
                adapter = PickerAdapter(baseContext, binding.recyclerView)
                val helper = LinearSnapHelper()
                helper.attachToRecyclerView(binding.recyclerView)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
                helper.attachToRecyclerView(binding.recyclerView)
            // Scrolls to the position equal to the profile's completed day count, so "3" shows the
            // fourth day. toInt throws on non-numeric text, which lands in the catch below.
            for (i in 0 until prefs.profileList!!.size) {
                val childinfo = prefs.profileList!!
                if (prefs.selectProfileId == childinfo[i].profileid) {
                    val compledatedDays = childinfo[i].completedDays.toInt()
                    binding.recyclerView.scrollToPosition(compledatedDays)

                }
            }
                // Once scrolling settles, the snap helper's centered view gives the snapped
                // position, which is only logged.
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState != RecyclerView.SCROLL_STATE_IDLE)
                            return
                        val centerView = helper.findSnapView(layoutManager)
                        val pos = layoutManager.getPosition(centerView!!)
                        Log.e("Snapped Item Position:", "" + pos)
                    }
                })
            // Must run after the adapter exists, since setData ends by calling adapter.setData.
            setData();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.options.setOnClickListener {
            ChallengeSelectDialog.show(activity, activity.binding.layTop, object : ChallengeSelectDialog.Companion.OnChallengeOptionSelect {
                override fun onChallengeOptionSelect(optionString: String) {
                    // "Rapid Fire Q&A" opens PdfViewerActivity with the same "Challenge" extra as
                    // the sequence link. Every other option quits the challenge.
                    if (optionString == "Rapid Fire Q&A") {
                        val intent = Intent(activity, PdfViewerActivity::class.java)
                        intent.putExtra("weburl", "Challenge")
                        activity.startActivity(intent)
                    } else {
                        quitechallenge();
                    }
                }
            })
        }
        binding.quit.setOnClickListener {
            quitechallenge();
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.txtViewSequence.setOnClickListener {
            val intent = Intent(activity, PdfViewerActivity::class.java)
            intent.putExtra("weburl", "Challenge")
            activity.startActivity(intent)
        }
    }

    /**
     * Each of the selected profile's days falls into one of three cases. Completed days are
     * locked. Days with a last session date are unlocked and restamped with today once that date
     * is at least one calendar day back. Days with neither a completion nor a date are cleared and
     * locked.
     */
    private fun setData() {
        val count = userChallengeDaysList.size
        for (i in 0 until count) {
            val model = userChallengeDaysList[i]
            if (prefs.selectProfileId == model.userId) {
                val size = model.userData.size
                for (i in 0 until size)
                    if (model.userData[i].compledatedDays) {
                        model.userData[i].allowPlay = false
                    } else if (model.userData[i].lastSessionDate.isNotEmpty()) {
                        // Formatting today and parsing it back drops the time of day, so both
                        // dates fall at midnight. Rounding absorbs a daylight-saving hour, so a
                        // stored date two days back gives days = 2.
                        val format = SimpleDateFormat("dd/M/yyyy")
                        val date1 =
                            format.parse(format.format(Calendar.getInstance().time))
                        val date2 =
                            format.parse(model.userData[i].lastSessionDate)
                        val difference = date1.time - date2.time
                        val days = Math.round(difference.toDouble() / TimeUnit.DAYS.toMillis(1))
                        Log.i("difference", days.toString())
                        // A day played on an earlier calendar day becomes playable and is stamped
                        // with today. A day stamped today stays as it is: the day after one
                        // completed today stays locked until tomorrow, and a day that became
                        // playable today stays playable.
                        if (days > 0) {
                            val date =
                                SimpleDateFormat("dd/M/yyyy").format(Date())
                            model.userData[i].lastSessionDate = date
                            model.userData[i].allowPlay = true
                        }
                    } else {
                        // Resets an unplayed day to empty, locked defaults.
                        model.userData[i].compledatedDays = false
                        model.userData[i].lastSessionDate = ""
                        model.userData[i].allowPlay = false
                    }


            }
        }
        // The whole list is written back, not only the selected profile's entry. The selected
        // profile's days are then reread from prefs, so the adapter shows what was stored.
        prefs.userChallengeModel = userChallengeDaysList
        val count1 = prefs.userChallengeModel!!.size
        for (i in 0 until count1) {
            val model = prefs.userChallengeModel!![i]
            if (prefs.selectProfileId == model.userId) {
                userDaysList =
                    model.userData as ArrayList<Challenge.DayCompletedModel>

            }
        }
        if (::userDaysList.isInitialized) adapter.setData(userDaysList)
    }

    /**
     * Acts only on the entry whose userId matches the selected profile. It clears every day's
     * flags and dates, and sets the matching profile record's completedDays to "0" and lastSession
     * to a fixed value. The entry is then marked as quit locally, with zero days and not joined.
     * Both lists are written to prefs before MainActivity starts.
     */
    fun quitechallenge() {
        for (i in 0 until userChallengeDaysList.size) {
            val model = userChallengeDaysList[i]
            if (prefs.selectProfileId == model.userId) {
                // One copy of the stored profiles is edited and stored back below.
                val childinfo = prefs.profileList!!
                for (i in 0 until childinfo.size) {

                    if (model.userId == childinfo[i].profileid) {
                        childinfo[i].lastSession = "2019-07-16"
                        for (i in 0 until model.userData.size) {
                            model.userData[i].allowPlay = false
                            model.userData[i].compledatedDays = false
                            model.userData[i].lastSessionDate = ""
                        }
                        childinfo[i].completedDays = "0"
                    }
                }
                // Stores the edited profiles before the challenge list is written at the end.
                prefs.profileList = childinfo

                model.isQuitLocal = true
                model.userCompletedDays = 0
                model.userJoinChallenge = false
                model.userLastSessiondate = "16/07/2019"


            }


        }
        prefs.userChallengeModel = userChallengeDaysList

        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so going back from MainActivity
        // cannot return to this screen.
        intent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            // Replaces the list with the stored one, so setData works on what other screens saved.
            userChallengeDaysList = prefs.userChallengeModel!!
            setData()
        }
    }

    override fun onBackPressed() {
        // When opened from a push, back starts MainActivity in a fresh, cleared task instead of
        // popping to the previous screen.
        if(isOpenFromPush)
        {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            this.finish()
        }else {
            super.onBackPressed()
        }
    }

}
