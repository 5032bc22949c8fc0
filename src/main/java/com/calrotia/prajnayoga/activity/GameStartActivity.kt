/*
 * Runs one session of a question game. It loads the questions from a server, shows an intro
 * screen, then walks through each question by its index `step`. Each question is either a yes/no
 * card, with a blurred word, an image or reversed-audio clue and a typed-word check, or a grid of
 * answers to tap. The answer paths (tvNo, showDialogVerify and RandomAnswerListAdapter) all record
 * through addAnswerModel or addAnswerModelNew into gamesAnswerModel. That shows either the inline
 * answer card or the bottom result dialog. Their continue actions advance `step`; reaching the end
 * or quitting sends all answers with start and end stamps and the chronometer text. The intro
 * endpoint and intro save are used when no profile is selected; otherwise the profile endpoint and
 * profile save are used.
 */
package com.calrotia.prajnayoga.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityGameStartBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models.GameConfirmationModel
import com.calrotia.prajnayoga.utility.Models.GamesAnswerModel
import com.calrotia.prajnayoga.utility.Models.GamesTypeListModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.setSpan
import com.calrotia.prajnayoga.utility.setSpanHighlight
import com.calrotia.prajnayoga.utility.setSpanHighlightOnly
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the extras GameType, BackgroundColorCode and CircleColorCode from the launching intent.
 * The two colour extras are hex digits without '#', because '#' is prepended before
 * Color.parseColor. A value that is not a valid hex colour makes onCreate throw.
 */
class GameStartActivity : AppCompatActivity() {
    lateinit var binding: ActivityGameStartBinding

    /**
     * Sent as GameType in both load requests. It is empty when the extra is absent.
     */
    var GameType = ""
    var GetBackgroundColorCode = ""
    var CircleColorCode = ""
    /**
     * Result texts for the answer just given. They are written by tvNo, showDialogVerify and the
     * answer rows, and read by showDialogBottom and the answer card.
     */
    var CorrectAnswerTxt = ""
    var IncorrectAnswerTxt = ""

    /**
     * Assigned only in the two load callbacks. Every click handler and screen method reads
     * details[step] from it, so they need a successful load first, and step must be below
     * details.size whenever they run.
     */
    lateinit var gamesListmodel: GamesTypeListModel

    /**
     * Gets one entry per recorded answer, in the order the answers were given. Gson serializes the
     * whole list into the AnswerData field when results are saved.
     */
    var gamesAnswerModel = ArrayList<GamesAnswerModel>()
    /**
     * Holds only the current question, so QuestionListAdapter shows a single page.
     */
    var ListData = ArrayList<GamesTypeListModel.Response.DetailsModel>()
    /**
     * Answers of the question bound last. The outer adapter replaces it on each bind;
     * RandomAnswerListAdapter reads and changes it, since that adapter has no list of its own.
     */
    var questionListData = ArrayList<GamesTypeListModel.Response.DetailsModel.AnswerModel>()

    /**
     * Index into details of the question on screen. The continue paths add one to it, and reaching
     * details.size ends the game and saves. The start button starts the chronometer only while
     * step is 0.
     */
    var step = 0

    /**
     * Stamps use yyyy-MM-dd HH:mm:ss in the device's default time zone. The start stamp is taken
     * in onCreate; the end stamp is taken when the game ends or is quit. duration holds the
     * chronometer text at that moment, for example 02:15.
     */
    var startExactTime = ""
    var endExactTime = ""
    var duration = ""

    /**
     * True while a question is meant to be on screen. Recording an answer clears it, and
     * showScreenOne fills the intro texts only while it is false.
     */
    var IsStart = false
    /**
     * Copied from the current question's multiAnswerCount string, both on bind and on each answer
     * tap.
     */
    var multiAnswerCount = 0

    /**
     * Only one player is kept at a time. mediaPlayerPLay releases the previous one and onDestroy
     * releases the last.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * PlayerStart reads this when its runnable runs, not when the runnable is created. It must
     * therefore be set before mediaPlayerPLay is called.
     */
    var audioUrl = ""
    /**
     * Playback position and total length, in milliseconds, stored as doubles.
     */
    var startTime = 0.0
    var finalTime = 0.0
    /**
     * Set when a prepared player starts and cleared on completion. layAudioNew checks it to stop
     * the current player first.
     */
    var playingAudio = false
    /**
     * myHandler posts the seek-bar updates and handler posts the player set-up. Both are created
     * while the activity is constructed on the main thread, so they run on the main looper.
     */
    val myHandler = Handler()

    /**
     * Set by the start button. onPause and onResume touch the chronometer only after that.
     */
    var IsTimerStart = false
    /**
     * Milliseconds elapsed on the chronometer when onPause ran. resume uses it to rebase the
     * chronometer.
     */
    private var chronometerPausedTime: Long = 0

    /**
     * Set true when an answer is recorded and back to false when the answer card's continue is
     * tapped or whenever a screen is shown.
     */
    var IsProcessing = false
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        GameType = intent.getStringExtra("GameType") ?: ""
        GetBackgroundColorCode = intent.getStringExtra("BackgroundColorCode") ?: "f1bf2a"
        CircleColorCode = intent.getStringExtra("CircleColorCode") ?: "f1bf2a"
        println("ColorCode ==>$GetBackgroundColorCode")
        // The circles are tinted for every age group. For users who are not Senior they are hidden
        // a few lines below.
        binding.imgCircle2.setColorFilter(Color.parseColor("#$CircleColorCode"), PorterDuff.Mode.SRC_IN)
        binding.imgCircle1.setColorFilter(Color.parseColor("#$CircleColorCode"), PorterDuff.Mode.SRC_IN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (GetBackgroundColorCode.isNotEmpty()) {
            window.statusBarColor = Color.parseColor("#$GetBackgroundColorCode")
        }
        // The Senior background is a top-to-bottom gradient with three even stops: the background
        // colour at the top and in the middle, white at the bottom. The upper half is therefore
        // solid and the lower half fades to white.
        if (prefs.ageGroup.equals("Senior", true)) {
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#$GetBackgroundColorCode"), Color.parseColor("#$GetBackgroundColorCode"), Color.parseColor("#ffffff"))
            )
            binding.layMain.setBackgroundDrawable(gd)
            binding.layTop.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            binding.layCard.setBackgroundResource(android.R.color.transparent)
            binding.layBottomAnswerViews.setBackgroundResource(android.R.color.transparent)
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.journal_color), PorterDuff.Mode.SRC_IN)
        } else {
            binding.imgCircle2.gone()
            binding.imgCircle1.gone()
        }
        // Both question screens and the timer stay hidden until the data arrives and the start
        // button is pressed.
        binding.screen1.gone()
        binding.screen2.gone()
        binding.layTimer.gone()
        // An empty profile id selects the intro endpoint here. The same check later picks the
        // matching save call.
        if (prefs.selectProfileId.isEmpty()) {
            getGamesIntroData()
        } else {
            getGamesList()
        }

        // The start stamp is taken when the screen opens, before the data loads or the start
        // button is pressed.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val cal = Calendar.getInstance()
        startExactTime = dateFormat.format(cal.time)

        binding.simpleChronometer.gone()
        binding.txtTime.text = "Time"
        binding.btnStart.setOnClickListener {
            binding.txtTime.text = getString(R.string.str_time)
            // The chronometer is reset and started only at step 0. From a later step the button
            // shows the question without touching the timer.
            if (step == 0) {
                binding.simpleChronometer.visible()
                binding.layTimer.visible()
                binding.simpleChronometer.base = SystemClock.elapsedRealtime()
                binding.simpleChronometer.start()
            }
            IsTimerStart = true
            IsStart = true
            showScreenTwo()
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvInstructions.paintFlags = binding.tvInstructions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvInstructionsYesNo.paintFlags = binding.tvInstructionsYesNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Opens the instruction link from the loaded intro data in WebViewActivity. It needs
        // gamesListmodel to be loaded.
        binding.tvInstructions.setOnClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("weburl", gamesListmodel.response.introScreen.instructionLink)
            )
        }
        binding.tvYes.setOnClickListener {
            showDialogVerify()
        }
        binding.tvAnswerQuit.setOnClickListener {
            quitGame()
        }
        binding.tvAnswerContinue.setOnClickListener {
            // IsProcessing is true only after an answer has been recorded and before the next
            // screen is shown. A second tap therefore does nothing instead of advancing step
            // twice.
            if (!IsProcessing) return@setOnClickListener
            IsProcessing = false
            step = step.plus(1)
            // Example: with 5 questions, continuing from step 4 makes step 5, which ends the game.
            // Continuing from step 2 shows the question at index 3 after 100 ms.
            if (step == gamesListmodel.response.details.size) {
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val cal = Calendar.getInstance()
                endExactTime = dateFormat.format(cal.time)
                val elapsedTime = binding.simpleChronometer.text
                L.print("Time ==> $elapsedTime")
                duration = elapsedTime.toString()
                if (prefs.selectProfileId.isEmpty()) {
                    // The save call matching the profile state is posted 700 ms later on the main
                    // looper.
                    Handler().postDelayed({ callSaveResponseIntro() }, 700)
                } else {
                    Handler().postDelayed({ callSaveResponse() }, 700)
                }
            } else {
                Handler().postDelayed({
                    IsStart = true
                    // Restores the question card and hides the answer card before the next
                    // question is drawn.
                    binding.layCard.visible()
                    binding.layImageAnswer.gone()
                    showScreenTwo()
                }, 100)
            }
        }
        binding.tvNo.setOnClickListener {
            // A "no" on a ReverseAudio question records 'N' straight away. addAnswerModel then
            // opens the result dialog.
            if ((gamesListmodel.response.details[step].gameType).equals("ReverseAudio")) {
                CorrectAnswerTxt = gamesListmodel.response.details[step].correctAnswerTxt
                IncorrectAnswerTxt = gamesListmodel.response.details[step].incorrectAnswerTxt
                addAnswerModel("N", false)
            } else {
                // For other question types, the answer card is first filled with the incorrect
                // text and the highlighted meaning. The answer is then recorded as 'N' with a
                // false correct flag.
                val meaning = gamesListmodel.response.details[step].meaningTxt
                binding.layCard.gone()
                binding.layImageAnswer.visible()
                binding.tvYesNoAnswerTitle.text = gamesListmodel.response.details[step].incorrectAnswerTxt
                binding.tvYesNoAnswerMeaning.text = setSpanHighlightOnly(meaning, gamesListmodel.response.details[step].meaningHighlightArray)
                CorrectAnswerTxt = gamesListmodel.response.details[step].correctAnswerTxt
                IncorrectAnswerTxt = gamesListmodel.response.details[step].incorrectAnswerTxt
                addAnswerModel("N", false)
            }
        }
        binding.tvInstructionsYesNo.setOnClickListener {
            // The reveal button plays correctFile for ReverseAudio questions. For other questions
            // it loads correctFile into the word image in place of the placeholder.
            val gametype = gamesListmodel.response.details[step].gameType.equals("ReverseAudio")
            if (gametype) {
                audioUrl = gamesListmodel.response.details[step].correctFile
                mediaPlayerPLay()
                binding.musicSeekBar.progress = 0
            } else {
                binding.imgWord.load(gamesListmodel.response.details[step].correctFile)
            }
        }
        binding.layAudioNew.setOnClickListener {
            // Replaces the hint with listenTxt and restarts playback of the question's
            // inCorrectFile from the beginning.
            binding.tvListenHint.text = gamesListmodel.response.listenTxt
            binding.musicSeekBar.progress = 0

            // Any current playback is stopped before inCorrectFile is loaded; the new player starts
            // once prepared.
            if (playingAudio) {
                mediaPlayer!!.stop()
            }
            audioUrl = gamesListmodel.response.details[step].inCorrectFile
            mediaPlayerPLay()
        }
        // For Junior users this overrides the status bar colour set from the extras above.
        if (prefs.ageGroup.equals("Junior", true)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        } else {
            binding.txtTime.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            binding.timerImg.setColorFilter(ContextCompat.getColor(this, R.color.journal_color), PorterDuff.Mode.SRC_IN)
        }
    }

    //onCreate Ends----------------------------------Functions Starts----------------------------------------//
    fun getGamesList() {
        // Loads the games for the selected profile. When isNetworkAvailable is false nothing
        // happens and the screen stays empty. Retrofit delivers the callback on the main thread,
        // where showScreenOne runs only when the body's success flag is "Y". A null body throws
        // inside the try block, which only hides the progress HUD.
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            hashMap["UserId"] = prefs.userToken
            hashMap["ProfileId"] = prefs.selectProfileId
            hashMap["GameType"] = GameType
            hashMap["TitleHideFlag"] = "Y"
            GetRetrofit.api()!!.gamesTypeList(hashMap)
                .enqueue(object : Callback<GamesTypeListModel> {
                    override fun onResponse(call: Call<GamesTypeListModel>, response: Response<GamesTypeListModel>) {
                        try {
                            L.print(":// games response ${response.body()?.response}")
                            if (response.isSuccessful) {
                                // The body replaces gamesListmodel even when its success flag is
                                // not "Y". In that case no screen is shown.
                                gamesListmodel = response.body()!!
                                L.print(":// response body ${response.body()}")
                                if (gamesListmodel.response.success == "Y") {
                                    showScreenOne()
                                }
                            }
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(call: Call<GamesTypeListModel>, t: Throwable) {
                        try {
                            L.print(":// games onfailure $t")
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
        }
    }

    fun getGamesIntroData() {
        // Same flow as getGamesList, for the case where no profile is selected. This request sends
        // no UserId or ProfileId.
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            hashMap["GameType"] = GameType
            hashMap["TitleHideFlag"] = "Y"
            GetRetrofit.api()!!.gameIntro(hashMap)
                .enqueue(object : Callback<GamesTypeListModel> {
                    override fun onResponse(call: Call<GamesTypeListModel>, response: Response<GamesTypeListModel>) {
                        try {
                            L.print(":// games response ${response.body()?.response}")
                            if (response.isSuccessful) {
                                gamesListmodel = response.body()!!
                                L.print(":// response body ${response.body()}")
                                if (gamesListmodel.response.success == "Y") {
                                    showScreenOne()
                                }
                            }
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(call: Call<GamesTypeListModel>, t: Throwable) {
                        try {
                            L.print(":// games onfailure $t")
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Shows the intro screen. Senior users get the gradient and the intro detail image; others get
     * the first question's image above a 300-pixel intro image. Intro texts are written only while
     * IsStart is false.
     */
    @SuppressLint("SetTextI18n")
    fun showScreenOne() {
        IsProcessing = false
        binding.screen1.visible()
        binding.screen2.gone()
        L.print("AgeGroup == > ${prefs.ageGroup}")
        if (prefs.ageGroup.equals("Senior", true)) {
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#$GetBackgroundColorCode"), Color.parseColor("#$GetBackgroundColorCode"), Color.parseColor("#ffffff"))
            )
            binding.layMain.setBackgroundDrawable(gd)
            binding.layCard.setBackgroundResource(android.R.color.transparent)
            binding.layBottomAnswerViews.setBackgroundResource(android.R.color.transparent)
            binding.tvRandomFacts.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            binding.tvRandomDesc.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            binding.tvInstructions.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            binding.tvPosition.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The status bar takes the intro colour from the server when one is given. Otherwise
            // it keeps the colour from the extras.
            if (gamesListmodel.response.introScreen.backgroundColorCode.isNotEmpty()) {
                window.statusBarColor = Color.parseColor("#${gamesListmodel.response.introScreen.backgroundColorCode}")
            }
        } else {
            binding.tvRandomFacts.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            binding.tvRandomDesc.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            binding.tvInstructions.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            binding.tvPosition.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            // On first load step is 0, so this is the first question's image. The image is hidden
            // when the question has none.
            if (gamesListmodel.response.details[step].image.isNotEmpty()) {
                binding.imgSample.load(gamesListmodel.response.details[step].image)
                binding.imgSample.visible()
            } else {
                binding.imgSample.gone()
            }
            binding.layImgCardOne.gone()
        }
        binding.tvPositionBack.gone()
        binding.tvPosition.gone()

        if (!IsStart) {
            binding.tvRandomFacts.text = gamesListmodel.response.introScreen.title
            binding.tvRandomDesc.text = gamesListmodel.response.introScreen.subTitle
            if (prefs.ageGroup.equals("Senior", true)) {
                binding.imgSample.load(gamesListmodel.response.introScreen.detailImage)
            }
            else
            {
                // Fixed at 300 by 300 pixels and centred; the value is in pixels, not dp.
                val l = FrameLayout.LayoutParams(300, 300)
                l.gravity = Gravity.CENTER
                binding.imgSample.layoutParams = l
                binding.imgSample.load(gamesListmodel.response.introScreen.image)
            }
            // The instructions link appears only when the server gives button text for it.
            if (gamesListmodel.response.introScreen.instructionButtonTxt.isNotEmpty()) {
                binding.tvInstructions.text = gamesListmodel.response.introScreen.instructionButtonTxt
                binding.tvInstructions.visible()
            } else {
                binding.tvInstructions.gone()
            }
        }
    }

    /**
     * Draws details[step]. A displayYesNo of "Y" uses the yes/no screen; any other value uses the
     * multiple-choice list. IsProcessing is cleared first, so the answer card's continue button
     * does nothing until the next answer is recorded.
     */
    @SuppressLint("SetTextI18n")
    private fun showScreenTwo() {
        IsProcessing = false
        binding.screen1.gone()
        binding.tvPositionBack.visible()
        // questionCount is shown as given by the server, for example a progress label.
        binding.tvPositionBack.text = gamesListmodel.response.details[step].questionCount
        if (gamesListmodel.response.details[step].displayYesNo == "Y") {
            val yesNoData = gamesListmodel.response.details[step]
            binding.screen2.gone()
            binding.screenYesNo.visible()
            binding.imgYesNo.load(yesNoData.image)
            binding.tvBluredWord.text = yesNoData.bluredWord
            // Example: a text size of 48 px gives a 16 px blur radius, so the blur scales with the
            // word.
            val Radius = (binding.tvBluredWord.textSize / 3)

            // Radius of the blur
            val filter = BlurMaskFilter(Radius, BlurMaskFilter.Blur.NORMAL)
            binding.tvBluredWord.paint.maskFilter = filter
            if (prefs.ageGroup.equals("Senior", true)) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#$GetBackgroundColorCode"), Color.parseColor("#$GetBackgroundColorCode"), Color.parseColor("#ffffff"))
                )
                binding.layMain.setBackgroundDrawable(gd)
                binding.layCard.setBackgroundResource(android.R.color.transparent)
                binding.layBottomAnswerViews.setBackgroundResource(android.R.color.transparent)
                binding.tvNo.background = getDrawable(R.drawable.ic_quit_bg)
                binding.tvDescYesNo.setTextColor(ContextCompat.getColor(this, R.color.journal_arrow_color))
                binding.tvYesNoTitle.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvInstructionsYesNo.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvPositionBack.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.timerImg.setColorFilter(ContextCompat.getColor(this, R.color.journal_color), PorterDuff.Mode.SRC_IN)
                binding.txtTime.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.simpleChronometer.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                if (gamesListmodel.response.introScreen.backgroundColorCode.isNotEmpty()) {
                    window.statusBarColor = Color.parseColor("#${gamesListmodel.response.introScreen.backgroundColorCode}")
                }
            } else {
                binding.rightText.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvDescYesNo.setTextColor(ContextCompat.getColor(this, R.color.grey))
                binding.tvYesNoTitle.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvInstructionsYesNo.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvNo.background = getDrawable(R.drawable.ic_no_bg_junior)
            }

            // For an audio clue, the audio row replaces the image row and inCorrectFile is placed
            // in audioUrl ahead of playback.
            if (yesNoData.gameType.equals("ReverseAudio", ignoreCase = true)) {
                binding.layAudioNew.visible()
                binding.layImage.gone()
                audioUrl = yesNoData.inCorrectFile
            } else {
                binding.layAudioNew.gone()
                binding.layImage.visible()
                // The word is hidden behind a placeholder image, with its text already set.
                // showDialogVerify then only has to make tvWord visible to reveal it.
                binding.imgWord.setImageResource(R.drawable.ic_blured_image_bg)
                binding.tvWord.gone()
                binding.tvWord.text = yesNoData.correctAnswer
                binding.tvAnswerWord.text = yesNoData.correctAnswer
                binding.tvYesNoAnswerMeaning.text = yesNoData.correctAnswer
            }
            // The description text is filled in and then hidden. The subtitle is shown instead
            // through tvYesNoSubTitle.
            binding.tvDescYesNo.text = yesNoData.subTitle
            binding.tvListenHint.text = gamesListmodel.response.playTxt
            binding.tvDescYesNo.gone()
            if (yesNoData.headerTitle.isNotEmpty()) {
                binding.tvYesNoHeader.text = yesNoData.headerTitle
                binding.tvYesNoAnswerHeader.text = yesNoData.headerTitle
                binding.tvYesNoHeader.visible()
            } else {
                binding.tvYesNoHeader.gone()
            }
            if (yesNoData.title.isNotEmpty()) {
                binding.tvYesNoTitle.text = yesNoData.title
                binding.tvYesNoTitle.visible()
            } else {
                binding.tvYesNoTitle.gone()
            }
            if (yesNoData.subTitle.isNotEmpty()) {
                binding.tvYesNoSubTitle.text = yesNoData.subTitle
                binding.tvYesNoSubTitle.visible()
            } else {
                binding.tvYesNoSubTitle.gone()
            }
            // The bottom reveal bar is shown only when the question supplies button text.
            binding.tvInstructionsYesNo.text = yesNoData.bottomButtonTxt
            if (yesNoData.bottomButtonTxt.isNotEmpty()) {
                binding.layBottomYesNo.visible()
            } else {
                binding.layBottomYesNo.gone()
            }
        } else {
            binding.screenYesNo.gone()
            binding.screen2.visible()
            if (gamesListmodel.response.details[step].headerTitle.isNotEmpty()) {
                binding.tvHeader.visible()
                binding.tvHeader.text = gamesListmodel.response.details[step].headerTitle
            } else {
                binding.tvHeader.gone()
            }
            binding.tvTitle.gone()
            binding.tvSubTitle.gone()
            if (prefs.ageGroup.equals("Senior", true)) {
                binding.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvSubTitle.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvPositionBack.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.timerImg.setColorFilter(ContextCompat.getColor(this, R.color.journal_color), PorterDuff.Mode.SRC_IN)
                binding.txtTime.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.simpleChronometer.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            } else {
                binding.tvHeader.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.journal_color))
            }
            // A one-element list, so the horizontal RecyclerView holds exactly the current
            // question.
            ListData = ArrayList(listOf(gamesListmodel.response.details[step]))
            L.print(":// journalListData ${ListData.size}")
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = QuestionListAdapter()
        }
    }

    /**
     * Records the answer for details[step] and moves to the result view. A correct ReadWord answer
     * shows the inline answer card and waits for tvAnswerContinue; every other case opens
     * showDialogBottom. Setting IsProcessing here is what arms tvAnswerContinue.
     */
    private fun addAnswerModel(answerId: String, isCorrectAnswer: Boolean) {
        IsProcessing = true
        val modelData = GamesAnswerModel()
        modelData.questionId = gamesListmodel.response.details[step].questionId
        modelData.answerId = answerId
        modelData.gameType = gamesListmodel.response.details[step].gameType
        // Appended once per call. Calling twice for one step, for example from two fast taps, adds
        // two entries for the same questionId.
        gamesAnswerModel.add(modelData)
        IsStart = false
        if (gamesListmodel.response.details[step].gameType.equals("ReadWord")) {
            if (isCorrectAnswer) {
                val meaning = gamesListmodel.response.details[step].meaningTxt
                binding.layCard.gone()
                binding.layImageAnswer.visible()
                binding.tvYesNoAnswerTitle.text = CorrectAnswerTxt
                binding.tvYesNoAnswerMeaning.text = setSpanHighlightOnly(meaning, gamesListmodel.response.details[step].meaningHighlightArray)
            } else {
                showDialogBottom(isCorrectAnswer)
            }
        } else {
            showDialogBottom(isCorrectAnswer)
        }
    }

    /**
     * Variant used by the confirmation dialog. answerId holds the user's yes or no from that
     * dialog, and userAnswerId holds the typed-word result passed in. Example: a wrong typed word
     * ('N') confirmed with yes gives answerId 'Y', userAnswerId 'N', and takes the correct branch.
     */
    private fun addAnswerModelNew(answerId: String, f_answerId: String, f_isCorrectAnswer: Boolean) {
        IsProcessing = true
        val modelData = GamesAnswerModel()
        modelData.questionId = gamesListmodel.response.details[step].questionId
        modelData.answerId = f_answerId
        modelData.userAnswerId = answerId
        modelData.gameType = gamesListmodel.response.details[step].gameType
        gamesAnswerModel.add(modelData)
        IsStart = false
        if (gamesListmodel.response.details[step].gameType.equals("ReadWord")) {
            if (f_isCorrectAnswer) {
                val meaning = gamesListmodel.response.details[step].meaningTxt
                binding.layCard.gone()
                binding.layImageAnswer.visible()
                binding.tvYesNoAnswerTitle.text = CorrectAnswerTxt
                binding.tvYesNoAnswerMeaning.text = setSpanHighlightOnly(meaning, gamesListmodel.response.details[step].meaningHighlightArray)
            } else {
                showDialogBottom(f_isCorrectAnswer)
            }
        } else {
            showDialogBottom(f_isCorrectAnswer)
        }
    }

    //################################-- This Adapter is Used to QuestionList --##################################//
    private inner class QuestionListAdapter : RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {
        /**
         * Adapter over ListData, which holds only the current question. Each bind points the
         * shared questionListData at that question's answers and builds a RandomAnswerListAdapter
         * for them.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_question, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = ListData[position]
            // Both branches set the same colour, so age group does not change the text colour
            // here.
            if (prefs.ageGroup.equals("Senior", true)) {
                holder.txt_questions.setTextColor(ContextCompat.getColor(this@GameStartActivity, R.color.journal_color))
                holder.txt_subtile.setTextColor(ContextCompat.getColor(this@GameStartActivity, R.color.journal_color))
            } else {
                holder.txt_questions.setTextColor(ContextCompat.getColor(this@GameStartActivity, R.color.journal_color))
                holder.txt_subtile.setTextColor(ContextCompat.getColor(this@GameStartActivity, R.color.journal_color))
            }
            holder.txt_questions.text = model.title
            if (model.subTitle.isNotEmpty()) {
                holder.txt_subtile.text = model.subTitle
                holder.txt_subtile.visible()
            } else {
                holder.txt_subtile.gone()
            }

            // The field is replaced rather than cleared, so the inner adapter created below sees
            // the new question's answers.
            questionListData = ArrayList()
            questionListData.addAll(model.answers)
            // gridSize and multiAnswerCount arrive as strings and set the grid's column count and
            // the number of taps needed. toInt throws NumberFormatException on text that is not a
            // number, and nothing in this bind catches it.
            val GridSize: Int = model.gridSize.toInt()
            holder.recycler_answers.setHasFixedSize(true)
            holder.recycler_answers.layoutManager = GridLayoutManager(this@GameStartActivity, GridSize, GridLayoutManager.VERTICAL, false)
            multiAnswerCount = model.multiAnswerCount.toInt()
            // The question id is passed so the tap handler can find this question in ListData.
            holder.recycler_answers.adapter = RandomAnswerListAdapter(model.questionId)
        }

        override fun getItemCount(): Int {
            return ListData.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_questions: AppCompatTextView = v.findViewById(R.id.txt_questions)
            var txt_subtile: AppCompatTextView = v.findViewById(R.id.txt_subtile)
            var recycler_answers: RecyclerView = v.findViewById(R.id.recycler_answers)
        }
    }

    //################################-- This Adapter is Used to Random Answer List --##################################//
    private inner class RandomAnswerListAdapter(questionId: String) : RecyclerView.Adapter<RandomAnswerListAdapter.ViewHolder>() {
        /**
         * Id of the question whose answers this adapter shows, compared against ListData entries
         * on each tap.
         */
        var getquestionId: String = ""

        init {
            getquestionId = questionId
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_answers, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = questionListData[position]
            holder.tv_answer.text = model.answer
            // Local to this bind and captured by the tap listener below. It becomes 1 for a
            // revealed row and stays 0 otherwise.
            var selectedCount = 0
            println("selected Count $selectedCount")
            // Putting "#40" before six hex digits gives an ARGB colour whose alpha is 0x40, about
            // a quarter of full opacity.
            if (model.answerColorCode != null && model.answerColorCode.isNotEmpty())
            {
                holder.lay_answer.setBackgroundColor(Color.parseColor("#40"+model.answerColorCode))
            }
            if (model.type.equals("Image", true)) {
                holder.lay_answer_img.visible()
                holder.tv_answer.gone()
            } else {
                holder.tv_answer.text = setSpan(model.answer, model.highlightText)
                holder.lay_answer_img.gone()
                holder.tv_answer.visible()
            }
            // Non-empty texts overwrite the shared result fields. After a pass over all rows they
            // hold the last non-empty values bound.
            if (questionListData[position].correctAnswerTxt.isNotEmpty()) {
                CorrectAnswerTxt = questionListData[position].correctAnswerTxt
            }
            if (questionListData[position].incorrectAnswerTxt.isNotEmpty()) {
                IncorrectAnswerTxt = questionListData[position].incorrectAnswerTxt
            }

            L.print("SelectAnswer" + model.selectAnswer)

            // The answer text is loaded into the image view and then hidden. Only revealed rows
            // show it again below.
            holder.img_answer.load(model.answer)
            holder.img_answer.gone()
            // A revealed answer is locked against further clicks. It shows
            // a tick on the accent colour if correct, otherwise the wrong icon on red.
            if (model.revealFlag != null && model.revealFlag == "Y") {
                selectedCount++
                holder.select_border.visible()
                holder.img_select.visible()
                holder.img_answer.visible()
                holder.itemView.isClickable = false
                holder.itemView.isEnabled = false
                if (model.correctAnswer == "Y") {
                    holder.select_border.setBackgroundColor(ContextCompat.getColor(this@GameStartActivity, R.color.journal_color))
                    holder.img_select.setImageResource(R.drawable.ic_select_tick)

                } else {
                    holder.img_select.setImageResource(R.drawable.ic_select_wrong_icon)
                    holder.select_border.setBackgroundColor(ContextCompat.getColor(this@GameStartActivity, R.color.red))
                }
            } else {
                holder.img_select.gone()
                holder.select_border.alpha = 1F
                L.print("click true")
                holder.itemView.isClickable = true
                holder.itemView.isEnabled = true
                holder.select_border.setBackgroundColor(ContextCompat.getColor(this@GameStartActivity, android.R.color.transparent))
            }

            holder.itemView.setOnClickListener {
                try {
                    // The tap goes ahead unless this row's captured count already equals
                    // multiAnswerCount. Unrevealed rows capture 0, so they go ahead whenever
                    // multiAnswerCount is above 0.
                    if (selectedCount != gamesListmodel.response.details[step].multiAnswerCount.toInt()) {
                        val id = model.id
                        val myAnswer = model.answer
                        val correctAnswer = model.correctAnswer.equals("Y", true)
                        val multiAnswer = gamesListmodel.response.details[step].multiAnswer
                        L.print("Clicked$getquestionId")
                        L.print("MyAnswer $myAnswer")
                        // Marks the tapped answer as selected and revealed, and turns any other
                        // non-null selection that is not 'Y' into 'N'. Every correct answer is
                        // revealed as well. Breaking at the last index leaves the outer loop too,
                        // so only the first ListData match is processed.
                        outer@ for (j in 0 until ListData.size) {
                            val m = ListData[j]
                            if (m.questionId == getquestionId) {
                                var i = 0
                                while (i < questionListData.size) {
                                    if (questionListData[i].id == id) {
                                        questionListData[i].selectAnswer = "Y"
                                        questionListData[i].revealFlag = "Y"
                                    } else if (questionListData[i].selectAnswer != null && "Y" != questionListData[i].selectAnswer) {
                                        questionListData[i].selectAnswer = "N"
                                    }
                                    if ("Y" == questionListData[i].correctAnswer) {
                                        questionListData[i].revealFlag = "Y"
                                    }
                                    if (i == questionListData.size - 1) {
                                        break@outer
                                    }
                                    i++
                                }
                            }
                        }
                        // Counts the answers now marked selected for this question, including taps
                        // from earlier in the same question.
                        selectedCount = 0
                        for (k in questionListData.indices) {
                            if (questionListData[k].selectAnswer != null && questionListData[k].selectAnswer == "Y") {
                                selectedCount = selectedCount.plus(1)
                            }
                        }
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val cal = Calendar.getInstance()
                        // Rebinds every row, so ticks, borders and disabled states follow the
                        // flags just changed.
                        notifyDataSetChanged()
                        L.print("selected count == > $selectedCount")
                        multiAnswerCount = gamesListmodel.response.details[step].multiAnswerCount.toInt()
                        // Example: multiAnswerCount is 2 and the answers are a, b (correct) and c
                        // (correct). Tapping b gives a count of 1, so nothing is recorded. Tapping
                        // a next gives 2, and answerString is "b". The correct flag comes from a,
                        // the row tapped last, so false is recorded.
                        if (multiAnswerCount == selectedCount) {
                            var answerString: String = ""
                            for (l in questionListData.indices) {
                                if (questionListData[l].selectAnswer != null &&
                                    questionListData[l].selectAnswer == "Y" &&
                                    questionListData[l].correctAnswer == "Y"
                                ) {
                                    if (answerString.isNotEmpty()) {
                                        answerString = answerString.plus(",").plus(questionListData[l].id)
                                    } else {
                                        answerString = questionListData[l].id
                                    }
                                }
                            }
                            // Recorded 700 ms later on the main looper, after the rebind has drawn
                            // the revealed answers.
                            Handler().postDelayed({ addAnswerModel(answerString, correctAnswer) }, 700)
                        }
                        if (model.type.equals("Image", true) && model.answer.isNotEmpty()) {
                            holder.img_answer.load(model.answer)
                        }
                    }
                } catch (e: Exception) {
                    println("exception ==> $e")
                }
            }
        }

        override fun getItemCount(): Int {
            return questionListData.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_answer: AppCompatTextView = v.findViewById(R.id.tv_answer)
            var select_border: LinearLayoutCompat = v.findViewById(R.id.select_border)
            var lay_answer_img: LinearLayoutCompat = v.findViewById(R.id.lay_answer_img)
            var lay_answer: LinearLayoutCompat = v.findViewById(R.id.lay_answer)
            var img_answer: AppCompatImageView = v.findViewById(R.id.img_answer)
            var img_select: AppCompatImageView = v.findViewById(R.id.img_select)
        }
    }

    //################################-- This is Save Response --##################################//
    private fun callSaveResponse() {
        // Sends every recorded answer as one JSON string, with UserId, ProfileId, both time stamps
        // and the duration. Nothing is sent when isNetworkAvailable is false. On success "Y" the
        // whole response is stored as JSON in GameListActivity.gameConfirmationResponseString and
        // the activity finishes. Any other outcome only hides the HUD and leaves the screen as it
        // is.
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val answerData = Gson().toJson(gamesAnswerModel)
            L.print(":// answerData$answerData")
            val hashMap = HashMap<String, String>()
            hashMap["UserId"] = prefs.userToken
            hashMap["ProfileId"] = prefs.selectProfileId
            hashMap["AnswerData"] = answerData
            hashMap["StartTime"] = startExactTime
            hashMap["EndTime"] = endExactTime
            hashMap["Duration"] = duration
            hashMap["BadgeUnlockFlag"] = "Y"
            GetRetrofit.api()!!.saveAnswerNew(hashMap)
                .enqueue(object : Callback<GameConfirmationModel> {
                    override fun onResponse(call: Call<GameConfirmationModel>, response: Response<GameConfirmationModel>) {
                        try {
                            L.print(":// dashboard response ${response.body()?.response}")
                            if (response.isSuccessful) {
                                val gameData = response.body()
                                L.print(":// response body ${response.body()}")
                                if (gameData!!.response.success == "Y") {
                                    val gson = Gson()
                                    GameListActivity.gameConfirmationResponseString = gson.toJson(gameData)
                                    finish()
                                }
                            }
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(call: Call<GameConfirmationModel>, t: Throwable) {
                        try {
                            L.print(":// dashboard onfailure $t")
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Save for the case where no profile is selected; it sends no user fields. On success it opens
     * GameScoreConfirmationActivity with the response JSON as the Response extra, then finishes.
     */
    private fun callSaveResponseIntro() {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val answerData = Gson().toJson(gamesAnswerModel)
            L.print(":// answerData$answerData")
            val hashMap = HashMap<String, String>()
            hashMap["AnswerData"] = answerData
            hashMap["StartTime"] = startExactTime
            hashMap["EndTime"] = endExactTime
            hashMap["Duration"] = duration
            hashMap["BadgeUnlockFlag"] = "Y"
            GetRetrofit.api()!!.saveAnswerIntro(hashMap)
                .enqueue(object : Callback<GameConfirmationModel> {
                    override fun onResponse(call: Call<GameConfirmationModel>, response: Response<GameConfirmationModel>) {
                        try {
                            L.print(":// dashboard response ${response.body()?.response}")
                            if (response.isSuccessful) {
                                val gameData = response.body()
                                L.print(":// response body ${response.body()}")
                                if (gameData!!.response.success == "Y") {
                                    val gson = Gson()
                                    GameListActivity.gameConfirmationResponseString = gson.toJson(gameData)
                                    startActivity(
                                        Intent(this@GameStartActivity, GameScoreConfirmationActivity::class.java)
                                            .putExtra("Response", GameListActivity.gameConfirmationResponseString)
                                    )
                                    // Cleared once the intent holds the value, so the result
                                    // reaches the next screen only through that extra.
                                    GameListActivity.gameConfirmationResponseString = ""
                                    finish()
                                }
                            }
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(call: Call<GameConfirmationModel>, t: Throwable) {
                        try {
                            L.print(":// dashboard onfailure $t")
                            ProgressHUD.hide()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        // The last player is stopped and released here, so no audio plays after the screen is
        // gone.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    /**
     * Result dialog shown after an answer is recorded, at full screen width and pinned to the
     * bottom. It cannot be cancelled by back or outside taps, so quit or continue is the only way
     * forward.
     */
    fun showDialogBottom(isCorrectAnswer: Boolean) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels

        val dialogue = Dialog(this)
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue.setCancelable(false)
        dialogue.setContentView(R.layout.dialog_motivate_user)
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue.window!!.attributes.width = width
        dialogue.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val wlp = dialogue.window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        // ANDing with the inverse of FLAG_DIM_BEHIND clears only that flag. The screen behind
        // stays undimmed and the other window flags are kept.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        dialogue.window!!.attributes = wlp

        val tv_the_great = dialogue.findViewById<AppCompatTextView>(R.id.tv_great)
        val tv_meaning = dialogue.findViewById<AppCompatTextView>(R.id.tv_meaning)
        val tv_hint = dialogue.findViewById<AppCompatTextView>(R.id.tv_hint)
        val tv_desc = dialogue.findViewById<AppCompatTextView>(R.id.tv_desc)
        val tv_incorrct_text = dialogue.findViewById<AppCompatTextView>(R.id.tv_incorrct_header)
        val lay_incorrect_text = dialogue.findViewById<RelativeLayout>(R.id.lay_incorrect_text)

        val header = gamesListmodel.response.details[step].incorrectAnswerHeader
        val answer_header = gamesListmodel.response.details[step].correctAnswerHeader
        val meaning = gamesListmodel.response.details[step].meaningTxt

        // For a correct answer the dialog shows correctAnswerHeader and CorrectAnswerTxt, and
        // hides the incorrect block.
        if (isCorrectAnswer) {
            tv_the_great.text = answer_header
            tv_hint.text = CorrectAnswerTxt
            lay_incorrect_text.gone()
            tv_incorrct_text.gone()
        } else {
            // The incorrect header text is hidden for ReadWord and shown for other types. For all
            // types the title is highlighted using highlightArray.
            if ((gamesListmodel.response.details[step].gameType).equals("ReadWord")) {
                tv_incorrct_text.gone()
            } else {
                tv_incorrct_text.visible()
            }
            tv_the_great.text = setSpanHighlight(header, gamesListmodel.response.details[step].highlightArray)
            // The meaning is highlighted when it has highlight entries, shown plain when it has
            // none, and hidden when it is empty.
            if (meaning.isNotEmpty() && gamesListmodel.response.details[step].meaningHighlightArray.size > 0) {
                tv_meaning.text = setSpanHighlightOnly(meaning, gamesListmodel.response.details[step].meaningHighlightArray)
            } else if (meaning.isNotEmpty()) {
                tv_meaning.text = meaning
            } else {
                tv_meaning.gone()
            }
            lay_incorrect_text.gone()
            if (gamesListmodel.response.details[step].displayYesNo == "Y") {
                tv_incorrct_text.text = IncorrectAnswerTxt
            } else {
                tv_incorrct_text.text = IncorrectAnswerTxt
            }
            tv_hint.gone()
        }

        val tv_quit = dialogue.findViewById<AppCompatTextView>(R.id.tv_quit)
        val tv_continue = dialogue.findViewById<AppCompatTextView>(R.id.tv_continue)

        // Quit ends the game at the current step. Questions after it get no entry in the answers
        // sent.
        tv_quit.setOnClickListener {
            binding.layMain.alpha = 1f
            binding.layCard.visible()
            binding.layImageAnswer.gone()

            dialogue.dismiss()

            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val cal = Calendar.getInstance()
            endExactTime = dateFormat.format(cal.time)
            val elapsedTime = binding.simpleChronometer.text
            L.print("Time ==> $elapsedTime")
            duration = elapsedTime.toString()
            if (prefs.selectProfileId.isEmpty()) {
                Handler().postDelayed({ callSaveResponseIntro() }, 700)
            } else {
                Handler().postDelayed({ callSaveResponse() }, 700)
            }
        }
        // Works like tvAnswerContinue but without its IsProcessing check. The dialog is dismissed
        // before step is advanced.
        tv_continue.setOnClickListener {
            binding.layMain.alpha = 1f
            dialogue.dismiss()
            binding.layCard.visible()
            binding.layImageAnswer.gone()

            step++
            if (step == gamesListmodel.response.details.size) {
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val cal = Calendar.getInstance()
                endExactTime = dateFormat.format(cal.time)
                val elapsedTime = binding.simpleChronometer.text
                L.print("Time ==> $elapsedTime")
                duration = elapsedTime.toString()
                if (prefs.selectProfileId.isEmpty()) {
                    Handler().postDelayed({ callSaveResponseIntro() }, 700)
                } else {
                    Handler().postDelayed({ callSaveResponse() }, 700)
                }
            } else {
                Handler().postDelayed({
                    IsStart = true
                    showScreenTwo()
                }, 100)
            }
        }
        dialogue.show()
    }

    /**
     * Ends the game from the answer card. It stamps the end time, takes the chronometer text as
     * the duration and posts the matching save 700 ms later.
     */
    private fun quitGame() {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val cal = Calendar.getInstance()
        endExactTime = dateFormat.format(cal.time)
        val elapsedTime = binding.simpleChronometer.text
        L.print("Time ==> $elapsedTime")
        duration = elapsedTime.toString()
        if (prefs.selectProfileId.isEmpty()) {
            Handler().postDelayed({ callSaveResponseIntro() }, 700)
        } else {
            Handler().postDelayed({ callSaveResponse() }, 700)
        }
    }

    /**
     * Same step advance and end check as the dialog's continue button, without dismissing anything
     * or restoring the cards.
     */
    private fun continueNext() {
        binding.layMain.alpha = 1f
        step++
        if (step == gamesListmodel.response.details.size) {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val cal = Calendar.getInstance()
            endExactTime = dateFormat.format(cal.time)
            val elapsedTime = binding.simpleChronometer.text
            L.print("Time ==> $elapsedTime")
            duration = elapsedTime.toString()
            if (prefs.selectProfileId.isEmpty()) {
                Handler().postDelayed({ callSaveResponseIntro() }, 700)
            } else {
                Handler().postDelayed({ callSaveResponse() }, 700)
            }
        } else {
            Handler().postDelayed({
                IsStart = true
                showScreenTwo()
            }, 100)
        }
    }

    // Loads the audio source into the player and prepares it asynchronously
    private fun PlayerStart(mMediaPlayer: MediaPlayer): Runnable {
        return object : Runnable {
            override fun run() {
                try {
                    // setDataSource and prepareAsync throw on a bad URL or a player in the wrong
                    // state. The exception is printed and swallowed, so the player never prepares
                    // and no sound plays.
                    mMediaPlayer.setDataSource(audioUrl)
                    mMediaPlayer.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun UpdateDuration(): Runnable {
        // Reads the clip length from audioUrl's metadata and writes it as minutes and seconds into
        // rightText.
        return Runnable {

            try {
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(audioUrl)
                val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Example: "125000" ms gives s = 125, hours 0, secondsLeft 125, minutes 2 and
                // seconds 5, shown as "2 : 5". Seconds are not zero-padded and hours are left out
                // of the text.
                val s = durationStr!!.toLong() / 1000
                var hours = s / 3600
                var secondsLeft: Long = s - hours * 3600
                var minutes = secondsLeft / 60
                var seconds = s - (hours * 3600 + minutes * 60)
                binding.rightText.text = "$minutes : $seconds"
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    // Keeps the seek bar in step with the playback position while audio plays
    private fun UpdateSongTime(mMediaPlayer: MediaPlayer): Runnable {
        return object : Runnable {
            override fun run() {
                try {
                    // Re-posts itself every 100 ms only while the player is playing, so the loop
                    // stops on its own after a stop or completion. The seek bar progress is set in
                    // milliseconds.
                    startTime = mMediaPlayer.currentPosition.toDouble()
                    binding.musicSeekBar.progress = startTime.toInt()
                    if (mMediaPlayer.isPlaying) {
                        myHandler.postDelayed(this, 100)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Plays audioUrl from the start. The set-up is posted 10 ms later on the main looper, so the
     * listeners assigned below are already in place before prepareAsync runs.
     */
    fun mediaPlayerPLay() {
        // Each play gets a new player: the earlier one, playing, stopped or done, is released, as a
        // stopped player cannot take a new source.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        handler.postDelayed(PlayerStart(mediaPlayer!!), 10)
        mediaPlayer!!.setOnPreparedListener { mp ->
            try {
                // Runs once the player is prepared: it starts playback, swaps in the pause icon
                // and begins the seek-bar polling loop.
                mediaPlayer!!.start()
                playingAudio = true
                finalTime = mediaPlayer!!.duration.toDouble()
                L.print("full duration == >$finalTime")
                startTime = mediaPlayer!!.currentPosition.toDouble()
                binding.imgPlayAudio.setImageResource(R.drawable.ic_audio_pause)
                binding.musicSeekBar.progress = startTime.toInt()
                myHandler.postDelayed(UpdateSongTime(mediaPlayer!!), 100)
                // Example: a 95000 ms clip gives 95 seconds, shown as "1 : 35".
                val totalMinutes: Long = TimeUnit.MILLISECONDS.toSeconds(finalTime.toLong())
                binding.rightText.text = "${(totalMinutes/ 60).toString()} : ${(TimeUnit.MILLISECONDS.toSeconds(finalTime.toLong()) % 60).toString()}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // On completion the seek bar returns to 0 and the play icon comes back. The player itself
        // is kept until the next play or onDestroy.
        mediaPlayer!!.setOnCompletionListener {
            binding.musicSeekBar.progress = 0
            binding.imgPlayAudio.setImageResource(R.drawable.ic_audio_play)
            playingAudio = false
        }
    }

    /**
     * Asks the user to type the hidden word and compares it with correctAnswer, ignoring case. An
     * empty field shows a toast and keeps the dialog open. Otherwise the dialog closes, and the
     * result ('Y' or 'N') goes to showDialogConfirmation when intuitionCorrectPopup has text, or
     * straight to addAnswerModel when it does not.
     */
    fun showDialogVerify() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels

        val dialogue = Dialog(this)
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue.setCancelable(false)
        dialogue.setContentView(R.layout.dialog_verified_answer)
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue.window!!.attributes.width = width
        dialogue.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val wlp = dialogue.window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        dialogue.window!!.attributes = wlp

        val tv_title = dialogue.findViewById<AppCompatTextView>(R.id.tv_title)
        val edt_text = dialogue.findViewById<EditText>(R.id.edt_text)
        val tv_desc = dialogue.findViewById<AppCompatTextView>(R.id.tv_desc)
        val tv_continue = dialogue.findViewById<AppCompatTextView>(R.id.tv_continue)

        tv_title.text = gamesListmodel.response.details[step].popupTitle
        edt_text.hint = gamesListmodel.response.details[step].popupPlaceholder
        if (gamesListmodel.response.details[step].popupDesc.isNotEmpty()) {
            tv_desc.text = gamesListmodel.response.details[step].popupDesc
            tv_desc.visible()
        } else {
            tv_desc.gone()
        }
        tv_continue.text = gamesListmodel.response.details[step].popupButtonTxt
        // The shared result texts are set when the dialog opens, so the result dialog shown later
        // reads this question's values.
        CorrectAnswerTxt = gamesListmodel.response.details[step].correctAnswerTxt
        IncorrectAnswerTxt = gamesListmodel.response.details[step].incorrectAnswerTxt
        tv_continue.setOnClickListener {
            if (edt_text.length() > 0) {
                dialogue.dismiss()
                binding.layMain.alpha = 1f
                if (gamesListmodel.response.details[step].correctAnswer.equals(edt_text.text.toString(), true)) {
                    // For ReadWord a correct word reveals the word text and the answer card in
                    // place of the question card.
                    if ((gamesListmodel.response.details[step].gameType).equals("ReadWord")) {
                        binding.tvWord.visible()
                        if (prefs.ageGroup.equals("Senior", true)) {
                            binding.layImageAnswer.setBackgroundResource(android.R.color.transparent)
                        }
                        binding.layImageAnswer.visible()
                        binding.tvYesNoAnswerTitle.text = gamesListmodel.response.details[step].incorrectAnswerTxt
                        binding.layCard.gone()
                    }
                    if (gamesListmodel.response.intuitionCorrectPopup.isNotEmpty()) {
                        showDialogConfirmation("Y", true)
                    } else {
                        addAnswerModel("Y", true)
                    }
                } else {
                    if ((gamesListmodel.response.details[step].gameType).equals("ReadWord")) {
                        binding.layImageAnswer.visible()
                        if (prefs.ageGroup.equals("Senior", true)) {
                            binding.layImageAnswer.setBackgroundResource(android.R.color.transparent)
                        }
                        binding.tvYesNoAnswerTitle.text = gamesListmodel.response.details[step].incorrectAnswerTxt
                        binding.layCard.gone()
                        binding.tvWord.visible()
                        // A wrong ReadWord guess also swaps the placeholder for the reveal image.
                        binding.imgWord.setImageResource(R.drawable.ic_image_reveal)
                    }
                    if (gamesListmodel.response.intuitionCorrectPopup.isNotEmpty()) {
                        showDialogConfirmation("N", false)
                    } else {
                        addAnswerModel("N", false)
                    }
                }
            } else {
                // The question's own validation text is used when it has one; otherwise a default
                // string is shown.
                if (gamesListmodel.response.details[step].popupValidationTxt.isNotEmpty()) {
                    toast(this, gamesListmodel.response.details[step].popupValidationTxt)
                } else {
                    toast(this, getString(R.string.str_enter_word))
                }
            }
        }
        dialogue.show()
    }

    /**
     * value carries the typed-word result. The user's tap on yes or no becomes both the recorded
     * answerId and the correct flag passed to addAnswerModelNew.
     */
    fun showDialogConfirmation(
        value: String,
        b: Boolean
    ) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels

        val dialogue = Dialog(this)
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue.setCancelable(false)
        dialogue.setContentView(R.layout.dialog_confirmed_answer)
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue.window!!.attributes.width = width
        dialogue.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val wlp = dialogue.window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        dialogue.window!!.attributes = wlp

        val tv_title = dialogue.findViewById<AppCompatTextView>(R.id.tv_title)
        val tv_audio_correct_answer = dialogue.findViewById<AppCompatTextView>(R.id.tv_audio_correct_answer)
        val tv_conf_no = dialogue.findViewById<AppCompatTextView>(R.id.tv_conf_no)
        val tv_conf_yes = dialogue.findViewById<AppCompatTextView>(R.id.tv_conf_yes)

        tv_title.text = gamesListmodel.response.intuitionCorrectPopup
        // ReverseAudio questions also show incorrectAnswerTxt in the dialog. For other types that
        // view keeps its layout default.
        if ((gamesListmodel.response.details[step].gameType).equals("ReverseAudio")) {
            tv_audio_correct_answer.visible()
            tv_audio_correct_answer.text = gamesListmodel.response.details[step].incorrectAnswerTxt
        }

        // Each button records first and dismisses second. addAnswerModelNew opens the result view
        // itself, either the answer card or showDialogBottom.
        tv_conf_no.setOnClickListener {
            addAnswerModelNew(value, "N", false)
            dialogue.dismiss()
        }
        tv_conf_yes.setOnClickListener {
            addAnswerModelNew(value, "Y", true)
            dialogue.dismiss()
        }
        dialogue.show()
    }

    override fun onPause() {
        super.onPause()
        // IsTimerStart stays false until the start button is pressed, so pausing before a game
        // starts leaves the chronometer alone.
        if (IsTimerStart) {
            pause(binding.simpleChronometer)
        }
    }

    override fun onResume() {
        super.onResume()
        if (IsTimerStart) {
            resume(binding.simpleChronometer)
        }
    }

    private fun pause(chronometer: Chronometer) {
        // The chronometer shows elapsedRealtime minus base, so this difference is the time shown
        // at the moment of pausing.
        chronometerPausedTime = SystemClock.elapsedRealtime() - chronometer.base
        chronometer.stop()
    }

    /**
     * Example: with base 1000, a pause at 61000 stores 60000. Resuming at 90000 sets base to
     * 30000, so the display continues from 1:00 and the 29 seconds away are not counted.
     */
    private fun resume(chronometer: Chronometer) {
        chronometer.base = SystemClock.elapsedRealtime() - chronometerPausedTime
        chronometerPausedTime = 0L
        chronometer.start()
    }
}
