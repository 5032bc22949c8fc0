/*
 * Runs one day of a 40-day challenge as a numbered sequence of practice steps, 7 for Junior
 * profiles and 10 otherwise, taken from Challenge's junior or senior list, with a progress view
 * animated as the user moves forward and back. On each Next tap the screen looks ahead at the
 * coming step, and if it is a Mantra or Meditation the selected profile already did today,
 * findDifference skips it; findDifference and checkComplete call each other so that a run of such
 * steps is skipped in one tap. Reaching the last step marks the day done in the user challenge
 * list kept in prefs and gives the next day today as its last session date. updateChallengeData
 * then posts the completed-day count and opens ChallengeConfirmation. currentSequence is the
 * 1-based cursor that all these methods read and move, and isDaySent keeps one tap from sending
 * the day twice.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.challengemodel.Challenge
import com.calrotia.prajnayoga.databinding.ActivityChallengeSequenceBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for a single challenge day; it needs a numeric "Pos" extra and a user challenge list
 * already saved in prefs before it starts.
 */
class ChallengeSequenceActivity : BaseActivity() {

    private lateinit var binding: ActivityChallengeSequenceBinding
    /**
     * Whole percentage of finished steps last drawn; updateProgress copies it into
     * previousLoadPercentage before computing the new value, so the animation knows where to start
     * from.
     */
    private var percentage = 0
    private var previousLoadPercentage = 0
    /**
     * Lower bound for the back button, since steps are numbered from 1.
     */
    private var minSequence = 1
    /**
     * Step count for the day; onCreate sets it to 7 for Junior and 10 otherwise, and being on this
     * step when Next is tapped completes the day.
     */
    private var maxSequence = 10
    private val challenge = Challenge()
    /**
     * 1-based step on screen. Lists are read at currentSequence - 1, so index currentSequence is
     * the step after this one, which is what the skip lookahead checks.
     */
    private var currentSequence = 1
    /**
     * Zero-based day index as a string from the "Pos" extra; every use parses it, so it must hold
     * a number or parseInt throws.
     */
    lateinit var position: String

    /**
     * Per-user challenge progress from prefs; entries are matched to prefs.selectProfileId by
     * userId, changed in place and written back when a day completes.
     */
    private lateinit var userChallengeDaysList: ArrayList<Challenge.UserCompletedModel>

    /**
     * Set when a tap has sent the completed day. A skip that lands on the last step reaches the
     * completion block again from the nested checkComplete; the day is sent once per tap.
     */
    private var isDaySent = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeSequenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Junior profiles get their own background, button images, arrows, white labels and status
        // bar color; other profiles keep the layout defaults.
        if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
            binding.layMain.setBackgroundResource(R.drawable.junior_gradient_bg)
            binding.imgPrev.setImageResource(R.drawable.white_bg_24_transparent)
            binding.imgNext.setImageResource(R.drawable.btn_journal)
            visible(binding.imgPrevArrow)
            visible(binding.imgNextArrow)
            binding.txtPrev.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.txtNext.setTextColor(ContextCompat.getColor(this, R.color.white))
            val window: Window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.junior_top)
        }

        // The !! means the screen can only open once prefs holds a user challenge list; a null
        // value throws here.
        userChallengeDaysList = prefs.userChallengeModel!!

        val listData: ArrayList<Challenge.DayCompletedModel> =
            intent.getSerializableExtra("challengeDateDataArray") as ArrayList<Challenge.DayCompletedModel>

        position = intent.getStringExtra("Pos").orEmpty()

        // The extra is zero-based, so "0" shows as "Day 1/40".
        val day = Integer.parseInt(position) + 1
        binding.txtDay.text = "Day $day/40"

        if (prefs.ageGroup.equals("Junior", true)) {
            maxSequence = 7
        } else {
            maxSequence = 10
        }

        // Shows step 1 first; progress stays at 0 until the user moves.
        updateSequence(currentSequence)

        // The Junior and Senior branches below do the same work and differ only in which challenge
        // list they read.
        binding.imgNext.setOnClickListener {
            // Cleared on every tap so that, after a failed send, tapping Next again can post the
            // day once more.
            isDaySent = false
            var date: String
            var currentDate: String
            if (prefs.ageGroup.equals("Junior", true)) {
                // Lookahead: for each stored session of the selected profile, if the next step is
                // Mantra or Meditation and that practice has a recorded date, findDifference skips
                // the step when the date falls on today. The currentSequence < size check keeps
                // the index inside the list.
                if (prefs.sessionList != null && prefs.sessionList!!.size > 0) {
                    for (x in prefs.sessionList!!) {
                        if (x.profileid.equals(prefs.selectProfileId) && currentSequence < challenge.getJuniorChallenge.size) {
                            if (challenge.getJuniorChallenge[currentSequence].challengeName.equals("Mantra",true)){ // next item in the sequence is Mantra
                                if (x.mantraSessionDate.isNotEmpty()) {
                                    findDifference(x.mantraSessionDate)
                                }
                            }else if (challenge.getJuniorChallenge[currentSequence].challengeName.equals("Meditation",true)){
                                if (x.meditateSessionDate.isNotEmpty()){
                                    findDifference(x.meditateSessionDate)
                                }
                            }
                        }
                    }
                }
                // Checked after any skips above, so a skip that lands on the last step completes
                // the day on the same tap. Example for Senior: on step 9, if step 10 is a
                // Meditation already done today, findDifference moves to 10 and this block runs.
                if (currentSequence == maxSequence) {
                     // dd/M/yyyy is the form stored in prefs and in the day entries; yyyy-MM-dd is
                     // the form sent to the server.
                     date =
                        SimpleDateFormat("dd/M/yyyy").format(Date())
                     currentDate =
                        SimpleDateFormat("yyyy-MM-dd").format(Date())
                    Log.i("date", date)
                    prefs.lastSessionDate = date // Storing session date in preference
                    // Only the selected profile's entry changes: day index position is flagged
                    // done, the completed-day count becomes position + 1 and the day is sent, and
                    // if a following day exists its lastSessionDate becomes today. Example:
                    // position "4" marks userData[4], stores 5 and sends "5".
                    for (i in userChallengeDaysList.indices) {
                        val getUserChallengeDays = userChallengeDaysList[i]
                        if (prefs.selectProfileId.equals(getUserChallengeDays.userId)) {
                            if (getUserChallengeDays.userData.size > Integer.parseInt(position)) {
                                getUserChallengeDays.userData[Integer.parseInt(position)].compledatedDays = true
                                getUserChallengeDays.userLastSessiondate = date
                                getUserChallengeDays.userCompletedDays = Integer.parseInt(position) + 1
                                val completedDays = (Integer.parseInt(position) + 1).toString()
                                // updateChallengeData may call finish(), but finish does not stop
                                // this handler, so the loop and the prefs save below still run.
                                updateChallengeData(completedDays, currentDate)
                            }
                            if (getUserChallengeDays.userData.size > (Integer.parseInt(position) + 1)) {
                                getUserChallengeDays.userData[Integer.parseInt(position) + 1].lastSessionDate = date
                            }
                        }
                    }
                    // The entries were changed in place, so saving the list stores the completed
                    // day; isRefresh asks ChallengeStartActivity to reload.
                    prefs.userChallengeModel = userChallengeDaysList
                    ChallengeStartActivity.isRefresh = true
                } else {
                    // Not on the last step yet, so move one step on; updateProgress receives the
                    // number of finished steps.
                    currentSequence++
                    updateSequence(currentSequence)
                    updateProgress(currentSequence - 1)
                }
            } else {
                if (prefs.sessionList != null && prefs.sessionList!!.size > 0) {
                    for (x in prefs.sessionList!!) {
                        if (x.profileid.equals(prefs.selectProfileId) && currentSequence < challenge.getSeniorChallenge.size) {
                            if (challenge.getSeniorChallenge[currentSequence].challengeName.equals("Mantra",true)){ // next item in the sequence is Mantra
                                if (x.mantraSessionDate.isNotEmpty()) {
                                    findDifference(x.mantraSessionDate)
                                }
                            }else if (challenge.getSeniorChallenge[currentSequence].challengeName.equals("Meditation",true)){
                                if (x.meditateSessionDate.isNotEmpty()){
                                    findDifference(x.meditateSessionDate)
                                }
                            }
                        }
                    }
                }
                if (currentSequence == maxSequence) {
                    date =
                        SimpleDateFormat("dd/M/yyyy").format(Date())
                    currentDate =
                        SimpleDateFormat("yyyy-MM-dd").format(Date())
                    Log.i("date", date)
                    prefs.lastSessionDate = date // Storing session date in preference
                    for (i in userChallengeDaysList.indices) {
                        val getUserChallengeDays = userChallengeDaysList[i]
                        if (prefs.selectProfileId.equals(getUserChallengeDays.userId)) {
                            if (getUserChallengeDays.userData.size > Integer.parseInt(position)) {
                                getUserChallengeDays.userData[Integer.parseInt(position)].compledatedDays = true
                                getUserChallengeDays.userLastSessiondate = date
                                getUserChallengeDays.userCompletedDays = Integer.parseInt(position) + 1
                                val completedDays = (Integer.parseInt(position) + 1).toString()
                                updateChallengeData(completedDays, currentDate)
                            }
                            if (getUserChallengeDays.userData.size > (Integer.parseInt(position) + 1)) {
                                getUserChallengeDays.userData[Integer.parseInt(position) + 1].lastSessionDate = date
                            }
                        }
                    }
                    prefs.userChallengeModel = userChallengeDaysList
                    ChallengeStartActivity.isRefresh = true
                } else {
                    currentSequence++
                    updateSequence(currentSequence)
                    updateProgress(currentSequence - 1)
                }
            }
        }

        binding.imgPrev.setOnClickListener {
            // Going back stops at step 1 and animates the progress down to the new count of
            // finished steps.
            if (currentSequence > minSequence) {
                currentSequence--
                updateSequence(currentSequence)
                updateProgress(currentSequence - 1)
            }
        }

        binding.imgClose.setOnClickListener {
            // onBackPressed only calls the default behavior, so closing saves nothing.
            onBackPressed()
        }
    }

    /**
     * Skips the coming step when the given session date, in yyyy-MM-dd HH:mm:ss form, is on today
     * or a later day, comparing calendar days only. While steps remain it then calls
     * checkComplete, which looks ahead again and may call back here, so several done steps in a
     * row are passed in one tap.
     */
    private fun findDifference(sessiondate: String) {
        val date = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("dd/M/yyyy")
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val todayDate = dateFormat.format(date) // get todays date for local refrence
        try {
            // Formatting to dd/M/yyyy and parsing back drops the time of day, so a session at
            // 23:00 yesterday and one this morning both become midnight values.
            val getDate = dateFormat1.parse(sessiondate)
            val time1 = dateFormat.format(getDate)
            val startDate = dateFormat.parse(time1)
            val endDate = dateFormat.parse(todayDate)
            val difference = endDate.time - startDate.time
            // Dividing by one day's milliseconds and rounding gives whole days even across a 23-
            // or 25-hour day. A session yesterday gives 1 and is kept; one today gives 0 and is
            // skipped.
            val days = Math.round(difference.toDouble() / TimeUnit.DAYS.toMillis(1))  // get date differences
            // Zero or below means the session was today or on a later day.
            if (days <= 0) {  // if difference is less than or equal zero
                currentSequence++
                updateSequence(currentSequence)
                updateProgress(currentSequence - 1)
                // On the last step (7 or 10) no lookahead is left; the caller's own completion
                // check handles the day.
                if (prefs.ageGroup.equals("Junior", true)) {
                    if (currentSequence < 7) {
                        checkComplete()
                    }
                }else{
                    if (currentSequence < 10) {
                        checkComplete()
                    }
                }
            }
        } catch (e: Exception) {
            // A date that does not parse leaves the sequence unchanged, and the exception is
            // discarded.
            e.toString()
        }
    }

    /**
     * To Check current date is completed or not
     */
    private fun checkComplete() {
        var date: String
        var currentDate: String
        // Runs the same lookahead and completion check as a Next tap, but never advances on its
        // own; currentSequence only moves here through findDifference skips.
        if (prefs.ageGroup.equals("Junior", true)) {
            if (prefs.sessionList != null && prefs.sessionList!!.size > 0) {
                for (x in prefs.sessionList!!) {
                    if (x.profileid.equals(prefs.selectProfileId) && currentSequence < challenge.getJuniorChallenge.size) {
                        if (challenge.getJuniorChallenge[currentSequence].challengeName.equals("Mantra",true)){ // next item in the sequence is Mantra
                            if (x.mantraSessionDate.isNotEmpty()) {
                                findDifference(x.mantraSessionDate)
                            }
                        }else if (challenge.getJuniorChallenge[currentSequence].challengeName.equals("Meditation",true)){
                            if (x.meditateSessionDate.isNotEmpty()){
                                findDifference(x.meditateSessionDate)
                            }
                        }
                    }
                }
            }
            // This can run inside a nested call and then again in the tap handler once the calls
            // return. isDaySent limits the server call to one per tap, while the prefs writes
            // repeat with the same values.
            if (currentSequence == maxSequence) {
                date =
                    SimpleDateFormat("dd/M/yyyy").format(Date())
                currentDate =
                    SimpleDateFormat("yyyy-MM-dd").format(Date())
                Log.i("date", date)
                prefs.lastSessionDate = date
                for (i in userChallengeDaysList.indices) {
                    val getUserChallengeDays = userChallengeDaysList[i]
                    if (prefs.selectProfileId.equals(getUserChallengeDays.userId)) {
                        if (getUserChallengeDays.userData.size > Integer.parseInt(position)) {
                            getUserChallengeDays.userData[Integer.parseInt(position)].compledatedDays = true
                            getUserChallengeDays.userLastSessiondate = date
                            getUserChallengeDays.userCompletedDays = Integer.parseInt(position) + 1
                            val completedDays = (Integer.parseInt(position) + 1).toString()
                            updateChallengeData(completedDays, currentDate)
                        }
                        if (getUserChallengeDays.userData.size > (Integer.parseInt(position) + 1)) {
                            getUserChallengeDays.userData[Integer.parseInt(position) + 1].lastSessionDate = date
                        }
                    }
                }
                prefs.userChallengeModel = userChallengeDaysList
                ChallengeStartActivity.isRefresh = true
            }
        } else {
            if (prefs.sessionList != null && prefs.sessionList!!.size > 0) {
                for (x in prefs.sessionList!!) {
                    if (x.profileid.equals(prefs.selectProfileId) && currentSequence < challenge.getSeniorChallenge.size) {
                        if (challenge.getSeniorChallenge[currentSequence].challengeName.equals("Mantra",true)){ // next item in the sequence is Mantra
                            if (x.mantraSessionDate.isNotEmpty()) {
                                findDifference(x.mantraSessionDate)
                            }
                        }else if (challenge.getSeniorChallenge[currentSequence].challengeName.equals("Meditation",true)){
                            if (x.meditateSessionDate.isNotEmpty()){
                                findDifference(x.meditateSessionDate)
                            }
                        }
                    }
                }
            }
            if (currentSequence == maxSequence) {
                date =
                    SimpleDateFormat("dd/M/yyyy").format(Date())
                currentDate =
                    SimpleDateFormat("yyyy-MM-dd").format(Date())
                Log.i("date", date)
                prefs.lastSessionDate = date
                for (i in userChallengeDaysList.indices) {
                    val getUserChallengeDays = userChallengeDaysList[i]
                    if (prefs.selectProfileId.equals(getUserChallengeDays.userId)) {
                        if (getUserChallengeDays.userData.size > Integer.parseInt(position)) {
                            getUserChallengeDays.userData[Integer.parseInt(position)].compledatedDays = true
                            getUserChallengeDays.userLastSessiondate = date
                            getUserChallengeDays.userCompletedDays = Integer.parseInt(position) + 1
                            val completedDays = (Integer.parseInt(position) + 1).toString()
                            updateChallengeData(completedDays, currentDate)
                        }
                        if (getUserChallengeDays.userData.size > (Integer.parseInt(position) + 1)) {
                            getUserChallengeDays.userData[Integer.parseInt(position) + 1].lastSessionDate = date
                        }
                    }
                }
                prefs.userChallengeModel = userChallengeDaysList
                ChallengeStartActivity.isRefresh = true
            }
        }
    }

    /**
     * Sends the completed-day count and today's yyyy-MM-dd date for the selected profile, at most
     * once per tap. With a network it shows a progress HUD and posts asynchronously; a "Y" success
     * opens ChallengeConfirmation and closes this screen, and any other outcome shows a toast and
     * stays, so the user can tap Next again.
     */
    private fun updateChallengeData(completedDays: String, lastSessionDate: String) {
        if (isDaySent) return
        isDaySent = true
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            GetRetrofit.api()!!.challengeUpdate(
                prefs.userToken,
                prefs.ageGroup,
                prefs.selectProfileId,
                completedDays,
                lastSessionDate
            ).enqueue(object : Callback<Models.CommonModel?> {
                override fun onResponse(
                    call: Call<Models.CommonModel?>,
                    response: Response<Models.CommonModel?>
                ) {
                    // Each outcome hides the HUD before anything else.
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val objectResponse = response.body()!!
                        if (objectResponse.response.success == "Y") {
                            val intent = Intent(
                                Intent(
                                    this@ChallengeSequenceActivity,
                                    ChallengeConfirmation::class.java
                                )
                            )
                            startActivity(intent)
                            finish()
                        } else {
                            Toast.makeText(
                                this@ChallengeSequenceActivity,
                                objectResponse.response.reason,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else
                        Toast.makeText(
                            this@ChallengeSequenceActivity,
                            resources.getString(R.string.something_went_wrong_try_again),
                            Toast.LENGTH_SHORT
                        ).show()
                }

                override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    Toast.makeText(
                        this@ChallengeSequenceActivity,
                        resources.getString(R.string.something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            // Offline, the day is recorded only in prefs, and the confirmation screen opens at
            // once without a server update.
            startActivity(Intent(this, ChallengeConfirmation::class.java))
            finish()
        }
    }

    /**
     * Displays a 1-based step: its number plus the name and count from index currentSequence - 1
     * of the age group's list; step 3 reads entry 2. The parameter shadows the field, so callers
     * choose what to show.
     */
    private fun updateSequence(currentSequence: Int) {
        binding.txtSequenceCount.text = currentSequence.toString()
        if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
            binding.txtSequenceType.text = challenge.getJuniorChallenge[currentSequence - 1].challengeName
            binding.txtSequencePracticalCount.text = challenge.getJuniorChallenge[currentSequence - 1].challengeCount
        } else {
            binding.txtSequenceType.text = challenge.getSeniorChallenge[currentSequence - 1].challengeName
            binding.txtSequencePracticalCount.text = challenge.getSeniorChallenge[currentSequence - 1].challengeCount
        }
    }


    /**
     * Turns a count of finished steps into an integer percentage and animates the view from the
     * previous value. Junior with 3 steps gives 300 / 7 = 42; Senior with 3 gives 30.
     */
    fun updateProgress(currentSequence: Int) {
        // compute the new progress percentage
        if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
            previousLoadPercentage = percentage
            percentage = currentSequence * 100 / 7
        } else {
            previousLoadPercentage = percentage
            percentage = currentSequence * 100 / 10
        }

        try {
            // Moving forward posts one update per value, each delayed by value × 50 ms from now
            // rather than from the first update. Going from 30 to 40, the first update comes after
            // 1500 ms and then one lands every 50 ms.
            if (percentage > previousLoadPercentage) {
                for (i in previousLoadPercentage until percentage) {
                    // Handler() with no looper posts to the current thread's looper, here the main
                    // thread that runs the click handlers.
                    Handler().postDelayed({
                        binding.myView.setProgress(i)
                        binding.myView.invalidate()
                    }, (i * 50).toLong())
                }
            } else {
                // Moving backward, each post decrements k when it runs, so the values fall one by
                // one from previous - 1 to percentage whichever post fires first. Going from 40 to
                // 30, ten posts set 39 down to 30, timed from 31 × 50 ms to 40 × 50 ms.
                var k = previousLoadPercentage
                for (i in previousLoadPercentage downTo percentage + 1) {
                    Handler().postDelayed({
                        binding.myView.setProgress(--k)
                        binding.myView.invalidate()
                    }, (i * 50).toLong())
                }
            }
        } catch (e: Exception) {
            // If posting fails, the view jumps straight to the new percentage without animating.
            e.printStackTrace()
            binding.myView.setProgress(percentage)
            binding.myView.invalidate()
        }
    }

    /**
     * Only calls the default back behavior; imgClose also goes through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
