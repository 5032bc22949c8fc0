/*
 * Shows the summary screen after a meditation session and runs the reward steps that follow it.
 * onCreate fills the duration, clock range, heart rate, mood and quote from one of three sources:
 * a server summary in the "response" extra, a "shareTimeLine" JSON extra, or the session values
 * kept in prefs when neither extra is present. With a server summary it also builds the unlocked
 * badge pager and list and the challenge pager. It then starts the reward sequence named by the
 * Priority array, and the companion's showIndex holds its position so onResume can continue it
 * after another screen returns. Share actions render views to bitmaps and hand them to a chooser,
 * and both exits clear the session preferences and restart the main screen as a new task.
 */
package com.calrotia.prajnayoga.session

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.activity.BadgesViewActivity
import com.calrotia.prajnayoga.activity.ConfirmationScratchActivity
import com.calrotia.prajnayoga.activity.RewardsActivity
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ConfirmationBinding
import com.calrotia.prajnayoga.databinding.DialogRewardBadgeBinding
import com.calrotia.prajnayoga.utility.AutoResizeTextView
import com.calrotia.prajnayoga.utility.BlurImage
import com.calrotia.prajnayoga.utility.CirclePageIndicator
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.addShare
import com.calrotia.prajnayoga.utility.dateFormat
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.print
import com.calrotia.prajnayoga.utility.resetSessionValues
import com.calrotia.prajnayoga.utility.shareAndroid13
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only one instance can be live at a time, enforced through the companion's isAlreadyOpen flag.
 * All setup happens in onCreate, and the later steps read the fields it fills: response,
 * durationInResp, badge_list, shareTxt and shareSubject.
 */
class ConfirmationActivity : BaseActivity() {
    var robotoMedium: Typeface? = null
    var robotoLight: Typeface? = null
    private lateinit var binding: ConfirmationBinding
    var response: String? = null
    /**
     * Request code sent with the storage request from convertViewToBitmap and
     * convertBadgeToBitmap.
     */
    val REQUEST_WRITE_EXTERNAL_STORAGE = 3001
    /**
     * These lateinit views are bound in onCreate. Reading one in an instance that finished early,
     * because another was already open, throws UninitializedPropertyAccessException, since none
     * were assigned there.
     */
    lateinit var newshare_c: RelativeLayout
    lateinit var share_bg: ImageView
    lateinit var conformation_bg: ImageView
    lateinit var sharebadge_des: TextView
    lateinit var sharebadge_name: TextView
    lateinit var Sharebadge_title: TextView
    lateinit var sharebadge_image: ImageView
    /**
     * This path, in the app's own Pictures folder (no storage permission needed), is fixed on first
     * use. Every share on this screen overwrites the same file.
     */
    val file by lazy { File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_summary.png") }
    /**
     * Handle to the CREATE_SESSION_PARAMS preferences. It stays null until onCreate assigns it,
     * and both exits clear every key in it through !!.
     */
    var beginSessionPref: SharedPreferences? = null
    lateinit var tv_share: TextView
    lateinit var quotes_c: LinearLayout
    lateinit var tv_header_content: TextView
    lateinit var tv_desc_content: TextView
    /**
     * Quote and author are filled only from a shareTimeLine payload; the server-summary and
     * offline paths leave the empty defaults.
     */
    var share_quotes: String? = ""
    var share_author: String? = ""
    /**
     * Duration text from the payload, shown as "N mins" and used in the share message. In the
     * server-summary path a blank value becomes "1".
     */
    var durationInResp: String? = null
    /**
     * True only in the instance that set isAlreadyOpen, so onDestroy of a duplicate that finished
     * at once does not clear the flag the live instance owns.
     */
    private var ownsOpenFlag = false
    private var backgroundTarget: Target? = null

    /**
     * One map per challenge with the keys ChallengeName, Image and RemainingText. It is filled
     * from the Challenges array in onCreate and handed to ChallengeAdapter.
     */
    var challeneg_list = ArrayList<HashMap<String, String>>()
    lateinit var challenge_viewpager: ViewPager
    lateinit var challenge_indicator: CirclePageIndicator

    /**
     * One map per unlocked badge with the keys BadgeName, Image, Message and Title. It is cleared
     * before each fill and shared by BadgeAdapter and RecyclerBadgesAdapter, which both index into
     * it by position.
     */
    var badge_list = ArrayList<HashMap<String, String>>()
    lateinit var badge_viewpager: ViewPager
    lateinit var recycler_badges: RecyclerView
    lateinit var badge_indicator: CirclePageIndicator
    /**
     * Set in onCreate before any adapter exists; BadgeAdapter inflates its pages with it.
     */
    lateinit var mLayoutInflater: LayoutInflater
    lateinit var badge_new: RelativeLayout

    /**
     * One map per entry of UnlockSecrets, holding the sender fields, the message and a reformatted
     * SecretDate.
     */
    var suprise_list = ArrayList<HashMap<String, String>>()
    lateinit var suprise_viewpager: ViewPager
    lateinit var suprise_indicator: CirclePageIndicator

    /**
     * Taken from BadgeShareText and BadgeShareSubject; store and shareAndroid13 put these into the
     * outgoing share. They stay empty unless the server summary was parsed as far as those keys.
     */
    var shareTxt = ""
    var shareSubject = ""
   
    /**
     * Clears the session helper values and the CREATE_SESSION_PARAMS preferences before leaving,
     * so the next session starts blank. FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
     * FLAG_ACTIVITY_NEW_TASK, and the two replace the whole task with a new main screen instead of
     * returning to the session screens below this one.
     */
    override fun onBackPressed() {
        resetSessionValues()
        beginSessionPref!!.edit().clear().apply()
        val mainIntent = Intent(
            this@ConfirmationActivity,
            MainActivity::class.java
        )
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent)
        finish()
    }

    /**
     * Request code for the badge-share storage and camera request. It is the only code
     * onRequestPermissionsResult acts on.
     */
    val REQUEST_PERRESULT = 12200
    /**
     * The whole body runs in one try, so any exception not caught closer stops setup at that point
     * and leaves the screen with whatever was set before it. Results come in two stages. The first
     * parses the summary and reads Duration. The second runs only when the first set isSuccess and
     * left exception null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A second instance finishes before inflating any layout, so none of its lateinit
            // views are set.
            if (isAlreadyOpen) {
                finish()
                return
            }
            // The flag stays set until onDestroy of the instance that set it clears it.
            isAlreadyOpen = true
            ownsOpenFlag = true
            binding = ConfirmationBinding.inflate(layoutInflater)
            setContentView(binding.root)
            beginSessionPref = getSharedPreferences(
                "CREATE_SESSION_PARAMS",
                Context.MODE_PRIVATE
            )
            // A null or empty extra selects the no-summary branch below.
            response = intent.getStringExtra("response")
            L.m("res", "---------- In Conformation Screen$response")

            val session_mins = findViewById<TextView>(R.id.session_mins)
            val heart_rate_values = findViewById<TextView>(R.id.heart_rate_values)
            val emoji_values = findViewById<TextView>(R.id.emoji_values)
            val sessionduration = findViewById<TextView>(R.id.session_duration)
            conformation_bg = findViewById(R.id.conformation_bg)
            val tv_header_txt = findViewById<TextView>(R.id.tv_header_txt)
            tv_header_content = findViewById(R.id.tv_header_content)
            tv_desc_content = findViewById(R.id.tv_desc_content)
            share_bg = findViewById(R.id.share_bg)
            robotoMedium = Typeface.createFromAsset(this.assets, "fonts/Roboto-Medium.ttf")
            robotoLight = Typeface.createFromAsset(this.assets, "fonts/Roboto-Light.ttf")
            sharebadge_image = findViewById(R.id.badge_image)
            mLayoutInflater =
                getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            newshare_c = findViewById<RelativeLayout>(R.id.newshare_c)
            challenge_viewpager = findViewById(R.id.challenge_viewpager)
            challenge_indicator = findViewById(R.id.challenge_indicator)
            suprise_viewpager = findViewById(R.id.suprise_viewpager)
            suprise_indicator = findViewById(R.id.suprise_indicator)
            badge_viewpager = findViewById(R.id.badge_viewpager)
            recycler_badges = findViewById(R.id.recycler_badges)
            badge_indicator = findViewById(R.id.badge_indicator)
            quotes_c = findViewById(R.id.quotes_c)
            newshare_c = findViewById(R.id.newshare_c)
            badge_new = findViewById(R.id.badge_new)
            tv_share = findViewById(R.id.tv_share)
            Sharebadge_title = findViewById(R.id.badge_title)
            sharebadge_name = findViewById(R.id.badge_name)
            sharebadge_des = findViewById(R.id.badge_des)
            sharebadge_image = findViewById(R.id.badge_image)

            // Same exit as onBackPressed, except that FLAG_ACTIVITY_CLEAR_TOP is not added; with
            // CLEAR_TASK the task is replaced either way.
            findViewById<View>(R.id.close)
                .setOnClickListener {
                    resetSessionValues()
                    beginSessionPref!!.edit().clear().apply()
                    val mainIntent = Intent(
                        this@ConfirmationActivity,
                        MainActivity::class.java
                    )
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(mainIntent)
                    finish()
                }

            L.m("res", "Heart Rate Start")
            // Builds "start / end BPM" with "-" for a missing side. For example, start "72" and an
            // empty end give "72 / - BPM".
            val heartvalue = StringBuilder()
            if (prefs.hearRateStartValue.isEmpty()) {
                heartvalue.append("- / ")
            } else {
                heartvalue.append(prefs.hearRateStartValue + " / ")
            }
            if (prefs.hearRateEndValue.isEmpty()) {
                heartvalue.append("-")
            } else {
                heartvalue.append(prefs.hearRateEndValue)
            }
            heart_rate_values.setText("$heartvalue BPM")


            L.m("res", "Emoji Start")
            // Same pattern for mood, without a unit: an empty start and an end of "5" give "- /
            // 5".
            val emojivalue = StringBuilder()
            if (prefs.emojiStartMood.isEmpty()) {
                emojivalue.append("- / ")
            } else {
                emojivalue.append(prefs.emojiStartMood + " / ")
            }
            if (prefs.emojiEndMood.isEmpty()) {
                emojivalue.append("-")
            } else {
                emojivalue.append(prefs.emojiEndMood)
            }

            emoji_values.setText("$emojivalue")

            L.m("res", "Session Start")
            // jsonobject carries the parsed summary into the second stage. isSuccess turns true
            // only after Duration is read, and exception keeps the first failure so that the
            // second stage is skipped.
            var jsonobject: JSONObject? = null
            var isSuccess = false
            var exception: Exception? = null
            if (!response.isNullOrEmpty()) {
                try {
                    L.m("play", "Start Time " + prefs.sessionStartTime)
                    L.m("play", "End Time " + prefs.sessionEndTime)
                    // The summary sits under the "response" key. If that key is absent, the next
                    // call on jsonobject throws and the catch below stores the error in exception.
                    // isSuccess then stays false, so only the heart rate and mood lines are
                    // filled.
                    jsonobject = JSONObject(response).optJSONObject("response")
                    L.m("res", "Response from Confirmation $jsonobject")
                    try {
                        // When the summary has StartDateTime, the start clock comes from it and
                        // the end clock from prefs; otherwise both come from prefs. Each value is
                        // split on a space and element 1 is taken, so it must hold a date part, a
                        // space and an "HH:mm:ss" time. A value with no space throws
                        // IndexOutOfBoundsException. The JSONException catch below does not take
                        // that, so it ends the first stage.
                        if (jsonobject.optString("StartDateTime") != null && jsonobject.optString("StartDateTime").length
                            != 0
                        ) {
                            val starttime = jsonobject.getString("StartDateTime")
                            val timeVal1 = starttime.split(" ")
                            L.print(":// endtime of session " + prefs.sessionEndTime)
                            val endtime = prefs.sessionEndTime
                            val endtimearray = endtime.split(" ")
                            getFormatedTimeOne(timeVal1[1], endtimearray[1], sessionduration)

                        } else {
                            val time =
                                prefs.sessionStartTime
                            val timeArray = time.split(" ")
                            val endtime =
                                prefs.sessionEndTime
                            L.print(":// endtime " + prefs.sessionEndTime)
                            val endtimearray = endtime.split(" ")
                            getFormatedTimeOne(timeArray[1], endtimearray[1], sessionduration)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // getString throws when Duration is missing, which ends the first stage
                    // through the outer catch.
                    durationInResp = jsonobject.getString("Duration")
                    L.print(":// duration of session $durationInResp")
                    // Trimming with it <= ' ' also strips control characters, so a value of only
                    // spaces or tabs counts as blank and the label reads "1 mins".
                    if (durationInResp != null && durationInResp!!.trim { it <= ' ' }.isEmpty()) {
                        durationInResp = "1"
                    }
                    L.print(":// duration of session 1 $durationInResp")
                    isSuccess = true
                } catch (e: Exception) {
                    exception = e
                }
            } else {
                // No reward steps without a server summary; onResume must not resume an earlier
                // summary's sequence by parsing this empty response.
                showIndex = 0
                quotes_c.visibility = View.GONE
                try {
                    L.m(
                        "res",
                        """getIntent().getStringExtra(Constants.shareTimeLine) ${
                            intent.getStringExtra("shareTimeLine")
                        }"""
                    )
                    // Without a server summary, a shareTimeLine extra supplies the same "response"
                    // wrapper. Here StartDateTime and EndDateTime are both read from it.
                    if (intent.getStringExtra("shareTimeLine") != null) {

                        val json =
                            JSONObject(intent.getStringExtra("shareTimeLine")!!).optJSONObject("response")
                        // optString returns "" for a missing key, never null, so the length test
                        // is what decides; without StartDateTime the clock line stays unset.
                        if (json.optString("StartDateTime") != null && json.optString(
                                "StartDateTime"
                            ).length != 0
                        ) {
                            val Starttime = json.getString("StartDateTime")
                            val startdatearray = Starttime.split(" ")

                            val Endtime = json.getString("EndDateTime")
                            val enddatearray = Endtime.split(" ")

                            getFormatedTimeOne(
                                startdatearray[1],
                                enddatearray[1],
                                sessionduration
                            )
                        }
                        // Duration, Quotes and AuthorName are read with getString. A missing one
                        // throws JSONException, which is caught below and leaves the fields after
                        // it unset.
                        durationInResp = json.getString("Duration")
                        session_mins.text = durationInResp + " mins"
                        val quotes = json.getString("Quotes")
                        // The span colors the whole quote white, and the same span goes to both
                        // the quote view and the header.
                        val spanString = SpannableString(quotes)
                        spanString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ffffff")),
                            0,
                            quotes.length,
                            0
                        )
                        val wisdomQuote =
                            findViewById<AutoResizeTextView>(R.id.wisdom_quotes)
                        L.m("con", " spanString $spanString")
                        wisdomQuote.text = spanString
                        tv_header_txt.text = spanString
                        val ConfirmBackgroundImage =
                            json.optString("QuotesBackgroundImage")
                        L.m("play", "ConfirmBackgroundImage $ConfirmBackgroundImage")
                        if (ConfirmBackgroundImage != null) {
                            // The Target is also kept in backgroundTarget, as Picasso holds it only
                            // weakly. The share image, the
                            // quote background and a blurred copy for the screen background all
                            // come from one download.
                            val target: Target = object : Target {
                                override fun onBitmapLoaded(
                                    bitmap: Bitmap,
                                    from: Picasso.LoadedFrom
                                ) {
                                    L.m(
                                        "play",
                                        "Bitmap " + bitmap.byteCount
                                    )
                                    share_bg.setImageBitmap(bitmap)
                                    val fb = findViewById<ImageView>(R.id.quotes_bg)
                                    fb.setImageBitmap(bitmap)
                                    conformation_bg.setImageBitmap(
                                        BlurImage.fastblur(
                                            bitmap,
                                            1f,
                                            50
                                        )
                                    )
                                }

                                override fun onBitmapFailed(
                                    e: Exception,
                                    errorDrawable: Drawable?
                                ) {
                                    L.m(
                                        "play",
                                        "onBitmapFailed " + e.message
                                    )
                                }

                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                    L.m("play", "onPrepareLoad ")
                                }
                            }
                            try {
                                backgroundTarget = target
                                Picasso.get()
                                    .load(ConfirmBackgroundImage)
                                    .into(target)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        share_quotes = json.getString("Quotes")
                        share_author = json.getString("AuthorName")
                        L.m("res", "Share qutoes from below $share_quotes")
                    } else {
                        // With no extras at all, the duration comes from the seconds counted by
                        // the player and is rounded to the nearest minute. For 150 seconds,
                        // toMinutes gives 2 and 150 % 60 = 30 reaches the 30-second mark, so the
                        // label reads "3 mins". 45 seconds give 0 minutes, so the label reads "45
                        // secs". Zero leaves the label unchanged.
                        var secondsOnPlayer = prefs.totalSecondsPlayed
                        L.m("play", "No Connection ---- $secondsOnPlayer")
                        if (secondsOnPlayer > 0) {
                            val duration = TimeUnit.MILLISECONDS.toMinutes(
                                (secondsOnPlayer * 1000).toLong()
                            )
                            L.m(
                                "play",
                                """No Connection ---- $secondsOnPlayer : $duration"""
                            )
                            if (duration > 0)
                                session_mins.text = (if ((secondsOnPlayer % 60) >= 30) duration + 1 else duration).toString()+ " mins"
                            else
                                session_mins.text = secondsOnPlayer.toString() + " secs"
                        }

                        // Clock range from the prefs values; a malformed value is only printed,
                        // and the line stays empty.
                        try {
                            val startdatearray =
                                prefs.sessionStartTime.split(" ")
                            val enddatearray =
                                prefs.sessionEndTime.split(" ")
                            getFormatedTimeOne(
                                startdatearray[1],
                                enddatearray[1],
                                sessionduration
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                        // The default share text from resources stands in for a quote.
                        val quotes = resources.getString(R.string.str_default_share)
                        val spanString = SpannableString(quotes)
                        spanString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ffffff")),
                            0,
                            quotes.length,
                            0
                        )
                        val wisdomQuote =
                            findViewById<AutoResizeTextView>(R.id.wisdom_quotes)
                        L.m("con", " spanString $spanString")
                        wisdomQuote.text = spanString
                        tv_header_txt.text = spanString
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Without a server summary, no reward, challenge, achievement or badge section is
                // shown.
                findViewById<View>(R.id.suprise_c).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.meditate_holder).visibility =
                    View.GONE
                findViewById<View>(R.id.challenge_c).visibility =
                    View.GONE
                findViewById<View>(R.id.achivements_c).visibility =
                    View.GONE
                findViewById<View>(R.id.badge_c).visibility =
                    View.GONE
            }
            // Second stage, reached only when a summary was parsed and Duration was read.
            if (isSuccess) {
                try {
                    L.print(":// durationInResp value $durationInResp")
                    session_mins.text = "$durationInResp mins"
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e1: Exception) {
                        exception = e1
                    }
                }
                // Everything below reads required keys with getString. The first missing key ends
                // this block through the catch at its end, so later sections such as badges,
                // rewards and challenges keep their layout defaults.
                if (exception == null) {
                    try {
                        L.print(":// response object value $jsonobject")
                        // This path reads ConfirmBackgroundImage, while the shareTimeLine path
                        // reads QuotesBackgroundImage. Both feed the same three image views from
                        // one download.
                        val ConfirmBackgroundImage =jsonobject!!.optString("ConfirmBackgroundImage")
                        val headerName = jsonobject.getString("IntuitionTitle")
                        val contentName = jsonobject.getString("IntuitionMsg")
                        tv_header_content.text = headerName
                        tv_desc_content.text = contentName
                        L.m("res", ":// ConfirmBackgroundImage value $ConfirmBackgroundImage")
                        if (ConfirmBackgroundImage != null) {
                            val target: Target = object : Target {
                                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                                    L.m("play", "Bitmap " + bitmap.byteCount)
                                    share_bg.setImageBitmap(bitmap)
                                    val fb = findViewById<ImageView>(R.id.quotes_bg)
                                    fb.setImageBitmap(bitmap)
                                    conformation_bg.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50)
                                    )
                                }

                                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                                    L.m("play", "onBitmapFailed " + e.message)
                                }

                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                    L.m("play", "onPrepareLoad ")
                                }
                            }
                            try {
                                backgroundTarget = target
                                Picasso.get().load(ConfirmBackgroundImage).into(target)
                            } catch (e: Exception) {
                            }
                        }

                        // The quote here is plain text set in the Bodoni italic asset, capped at
                        // six lines and centered.
                        val quotes = jsonobject.optString("Quotes")
                        val spanString = quotes
                        val wisdomQuote = findViewById<AutoResizeTextView>(R.id.wisdom_quotes)
                        wisdomQuote.text = spanString
                        wisdomQuote.typeface = Typeface.createFromAsset(this.assets,"fonts/BodoniItalic.ttf"
                        )
                        wisdomQuote.maxLines = 6
                        wisdomQuote.gravity = Gravity.CENTER
                        wisdomQuote.invalidate()
                        val author = findViewById<TextView>(R.id.wisdom_author)
                        // AuthorName wins whenever the key is present, even with an empty value;
                        // only a missing key falls back to Category.
                        if (jsonobject.has("AuthorName")) {
                            author.text = jsonobject.optString("AuthorName")
                        } else {
                            author.text = jsonobject.optString("Category")
                        }

                        // badge_c is set to GONE here, and the unlocked badges show in badge_new
                        // instead. The local badge_new is looked up by the same id as the field,
                        // so both name one view.
                        val badg_c = findViewById<RelativeLayout>(R.id.badge_c)
                        val badge_new = findViewById<RelativeLayout>(R.id.badge_new)
                        val unLocks = jsonobject.optJSONArray("UnlockBadges")
                        badg_c.visibility = View.GONE
                        // Both share keys are required. If either is missing, nothing after this
                        // line runs, including the reward sequence.
                        shareTxt = jsonobject.getString("BadgeShareText")
                        shareSubject = jsonobject.getString("BadgeShareSubject")
                        L.m("res", "UnLock $unLocks")
                        if (unLocks != null) {
                            if (unLocks.length() == 0) {
                                badge_new.visibility = View.GONE
                            } else {
                                badge_list.clear()
                                badge_new.visibility = View.VISIBLE
                                // Each unlocked badge must carry all four keys. One missing key
                                // throws and ends the block with the list partly filled.
                                for (i in 0 until unLocks.length()) {
                                    val map = HashMap<String, String>()
                                    map["BadgeName"] =
                                        unLocks.getJSONObject(i)
                                            .getString("BadgeName")
                                    map["Image"] =
                                        unLocks.getJSONObject(i).getString("Image")
                                    map["Message"] =
                                        unLocks.getJSONObject(i).getString("Message")
                                    map["Title"] =
                                        unLocks.getJSONObject(i).getString("Title")

                                    badge_list.add(map)
                                }
                                // With one badge the indicator turns INVISIBLE rather than GONE,
                                // so it keeps its space in the layout. The same list also backs a
                                // vertical RecyclerView, and setHasFixedSize tells it that item
                                // changes do not alter its own size.
                                if (badge_list.size != 0) {
                                    val adapter = BadgeAdapter()
                                    badge_viewpager.adapter = adapter
                                    if (badge_list.size == 1) {
                                        badge_indicator.visibility = View.INVISIBLE
                                    }
                                    badge_indicator.setViewPager(badge_viewpager)
                                    recycler_badges.setHasFixedSize(true)
                                    val layoutManager: RecyclerView.LayoutManager?
                                    layoutManager = LinearLayoutManager(
                                        this,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                    recycler_badges.layoutManager = layoutManager
                                    recycler_badges.adapter =
                                        RecyclerBadgesAdapter(badge_list)
                                }
                            }
                        } else {
                            badg_c.visibility = View.GONE
                            badge_new.visibility = View.GONE
                        }


                        // Priority drives the reward sequence. Entry 0 decides the first step:
                        // "Coin" opens the coin dialog and any other value launches the scratch
                        // screen. showIndex is reset to 0 so this instance starts at the first
                        // step. A missing Priority array makes length() throw, which ends the
                        // block.
                        var stickerarray = jsonobject.optJSONArray("StickerData")
                        var priorityarray = jsonobject.optJSONArray("Priority")
                        var isHideRewardButton = jsonobject.getString("isHideRewardButton")
                        var rewardTitle = jsonobject.getString("CoinTitle")
                        var rewardSubTitle = jsonobject.getString("CoinSubTitle")
                        var rewardImage = jsonobject.getString("CoinImage")

                        showIndex = 0
                        if (priorityarray.length() > 0)
                            if (priorityarray.get(0).toString() == "Coin")
                                showRewardsDialog(rewardTitle, rewardSubTitle, rewardImage,stickerarray,0, priorityarray, isHideRewardButton)
                            else
                                showStickersDialog(stickerarray,rewardTitle, rewardSubTitle, rewardImage, 0, priorityarray)

                        if (rewardTitle.isNotEmpty()){
                                Handler(Looper.getMainLooper()).postDelayed({
                                }, 500)
                        }


                        // Challenges follow the same empty, single and many cases as badges, with
                        // three required keys per entry.
                        val challeng_c = findViewById<RelativeLayout>(R.id.challenge_c)
                        val challeng_detail = jsonobject.optJSONArray("Challenges")
                        L.m("res", "Challenges $challeng_detail")
                        if (challeng_detail != null) {
                            if (challeng_detail.length() == 0) {
                                challeng_c.visibility = View.GONE
                            } else {
                                challeng_c.visibility = View.VISIBLE
                                for (i1 in 0 until challeng_detail.length()) {
                                    val map = HashMap<String, String>()
                                    map["ChallengeName"] =
                                        challeng_detail.getJSONObject(i1)
                                            .getString("ChallengeName")
                                    map["Image"] =
                                        challeng_detail.getJSONObject(i1).getString("Image")
                                    map["RemainingText"] =
                                        challeng_detail.getJSONObject(i1)
                                            .getString("RemainingText")

                                    challeneg_list.add(map)
                                }
                                L.m("res", "ChallengeList $challeneg_list")
                                if (challeneg_list.size != 0) {
                                    if (challeneg_list.size == 1) {
                                        challenge_indicator.visibility =
                                            View.INVISIBLE
                                    }
                                    challenge_viewpager.adapter = ChallengeAdapter(challeneg_list)
                                    challenge_indicator.setViewPager(
                                        challenge_viewpager
                                    )
                                }
                            }
                        } else {
                            challeng_c.visibility = View.GONE
                        }

                        // Each secret entry needs four keys plus SecretDate. The dateFormat helper
                        // reformats SecretDate from "yyyy-MM-dd HH:mm:ss" to "MMM dd, hh:mm a",
                        // with the zone named MST passed in.
                        val suprise_c = findViewById<RelativeLayout>(R.id.suprise_c)
                        val suprise_detail = jsonobject.optJSONArray("UnlockSecrets")
                        L.m("res", "UnlockSecrets $suprise_detail")
                        if (suprise_detail != null) {
                            if (suprise_detail.length() == 0) {
                                suprise_c.visibility = View.GONE
                            } else {
                                suprise_c.visibility = View.GONE
                                val df = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                                val sdf2 = SimpleDateFormat(
                                    "MMM dd, hh:mm a"
                                )

                                for (i1 in 0 until suprise_detail.length()) {
                                    val map = HashMap<String, String>()

                                    map["SecretMessage"] =
                                        suprise_detail.getJSONObject(i1).getString("SecretMessage")
                                    map["SenderUserId"] =
                                        suprise_detail.getJSONObject(i1).getString("SenderUserId")
                                    map["ProfileImage"] =
                                        suprise_detail.getJSONObject(i1).getString("ProfileImage")
                                    map["SenderName"] =
                                        suprise_detail.getJSONObject(i1).getString("SenderName")
                                    val date =
                                        suprise_detail.getJSONObject(i1).getString("SecretDate")
                                    val tz = TimeZone.getTimeZone("MST")
                                    map["SecretDate"] = dateFormat(
                                        date,
                                        "yyyy-MM-dd HH:mm:ss",
                                        "MMM dd, hh:mm a",
                                        tz
                                    )
                                    suprise_list.add(map)
                                }
                                if (suprise_list.size != 0) {
                                    L.m("sup", "suprise $suprise_list")
                                    if (suprise_list.size == 1) {
                                        suprise_indicator.visibility =
                                            View.INVISIBLE
                                    }
                                    suprise_indicator.setViewPager(
                                        suprise_viewpager
                                    )
                                }
                            }
                        } else {
                            suprise_c.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        exception = e
                    }
                }
            }
            // Only the first failure is logged, and the screen keeps whatever was filled before
            // it.
            if (exception != null) {
                L.m(
                    "res",
                    "error at MeditateWithImageArray con " + exception.message
                )
            }

            // Sharing the summary needs a connection; offline it only shows a toast. The whole
            // summary view is written to the shared file first. The chooser then gets that file
            // through the FileProvider authority as a content URI with the image/png type.
            findViewById<View>(R.id.whole_myshare).setOnClickListener {
                if (isNetworkAvailable(applicationContext)) {
                    val parent = findViewById<View>(R.id.conformation_parent)
                    convertViewToBitmap(parent)
                    if (isNetworkAvailable(applicationContext)) {
                        addShare(applicationContext,prefs.userToken, "","")
                    }

                    val photoURI = FileProvider.getUriForFile(
                        this@ConfirmationActivity,
                        getString(R.string.file_provider_authority),
                        file
                    )
                    val email = Intent(Intent.ACTION_SEND)
                    email.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                    email.putExtra(
                        Intent.EXTRA_SUBJECT,
                        resources.getString(R.string.str_share_ijust)
                    )
                    // The unit follows the rounded duration. "1.4" rounds to 1 and takes the
                    // singular string, while "1.6" rounds to 2 and takes the plural. A null or
                    // empty duration takes the singular.
                    if (durationInResp != null && !durationInResp!!.isEmpty() && Math.round(
                            durationInResp!!.toFloat()
                        ) > 1
                    ) {
                        email.putExtra(
                            Intent.EXTRA_TEXT,
                            "I meditated for $durationInResp " + resources.getString(R.string.str_Mins)
                                    + " using the @calmpractice app"
                        )
                    } else {
                        email.putExtra(
                            Intent.EXTRA_TEXT,
                            "I meditated for $durationInResp " + resources.getString(R.string.str_Min)
                                    + " using the @calmpractice app"
                        )
                    }

                    email.type = "image/png"
                    email.putExtra(Intent.EXTRA_STREAM, photoURI)
                    startActivity(Intent.createChooser(email, "Choose To Share..."))
                } else {
                    val toast =
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.noconnection),
                            Toast.LENGTH_LONG
                        )
                    toast.show()
                }
            }

            // The share label hides during the share, and shareBadges shows it again when it
            // returns.
            tv_share.setOnClickListener {
                gone(tv_share)
                shareBadges()
            }
            // Being offline at creation shows the base class's alert after the screen is filled.
            if (!isNetworkAvailable(applicationContext)) {
                showNoInternetConnectionAlert()
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the coin step as a full-width, transparent, non-cancelable dialog, so only its two
     * buttons close it. Close advances showIndex and, when Priority has another entry, opens the
     * scratch screen for it. View rewards opens the rewards screen without advancing, so onResume
     * replays the same step on return when showIndex is above zero.
     */
    private fun showRewardsDialog(
        rewardTitle: String,
        rewardSubTitle: String,
        rewardImage: String,
        stickerarray: JSONArray?,
        dialogIndex: Int, priorityarray: JSONArray?, isHideRewardButton: String
    ) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogRewardBadgeBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setCancelable(false)
        binding.tvTiitle.text = rewardTitle
        binding.tvDesc.text = rewardSubTitle
        load(binding.imgCoin, rewardImage)
        // Only the exact value "Y" hides the button; any other value shows it.
        if (isHideRewardButton == "Y") {
            gone(binding.tvViewRewards)
        } else {
            visible(binding.tvViewRewards)
        }
        binding.tvClose.paintFlags = binding.tvClose.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvClose.setOnClickListener {
            dialog.dismiss()

            // Worked example: with Priority ["Coin","Sticker"] and showIndex 0, close sets
            // showIndex to 1, and since 1 < 2 the scratch screen is launched. With Priority
            // ["Coin"], showIndex becomes 1 and nothing more opens.
            showIndex = showIndex + 1
            if (showIndex < priorityarray!!.length())
                showStickersDialog(stickerarray, rewardTitle, rewardSubTitle, rewardImage, dialogIndex, priorityarray)

        }
        binding.tvViewRewards.setOnClickListener {
            var intent = Intent(
                this,
                RewardsActivity::class.java
            )
            startActivity(intent)
            dialog.dismiss()
        }
    }

    /**
     * Launches the scratch screen with the sticker array serialized as JSON and fromConfirmation
     * set to "Y". A null array is sent as the text "null", because toString on a null receiver
     * gives that.
     */
    private fun showStickersDialog(
        stickerarray: JSONArray?,
        rewardTitle: String,
        rewardSubTitle: String,
        rewardImage: String,
        dialogIndex: Int, priorityarray: JSONArray?
    ) {
        var st=stickerarray.toString()
        startActivity(
            Intent(this, ConfirmationScratchActivity::class.java)
                .putExtra("rewardId","")
                .putExtra("coinCount","")
                .putExtra("ScartchImage","")
                .putExtra("json",st)
                .putExtra("fromConfirmation","Y"))

    }


    /**
     * This captures the view's drawing cache and writes it to the shared file from API 33, where
     * write permission is never granted, or when it is already granted. Otherwise it asks for
     * permission, and the file is left as it was for this tap. The result for
     * REQUEST_WRITE_EXTERNAL_STORAGE is not handled in onRequestPermissionsResult, so saving
     * happens on the next tap.
     */
    protected fun convertViewToBitmap(mLayout: View) {
        mLayout.isDrawingCacheEnabled = true
        val bitmap = mLayout.drawingCache
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || this.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
            saveInToSdcard(bitmap)
        } else {
            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(
                    applicationContext,
                    "Your Permission is needed to get access the External Storage",
                    Toast.LENGTH_SHORT
                ).show()
            }
            requestPermissions(
                arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                REQUEST_WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Writes "start - end" into the given view from two "HH:mm:ss" strings. A Portuguese locale or
     * a 24-hour device setting takes the first five characters of each, so "14:05:00" and
     * "14:30:00" give "14:05 - 14:30"; otherwise both become 12-hour times. Only
     * NumberFormatException is caught here. A string shorter than five characters, or one without
     * a colon, throws to the caller.
     */
    private fun getFormatedTimeOne(
        timeVal: String,
        eTimeArray: String,
        time_val_text_view: TextView
    ) {
        try {
            if (Locale.getDefault().language == "pt")
            {
                val stime=timeVal.substring(0, 5)
                val etime=eTimeArray.substring(0, 5)
                time_val_text_view.text = "$stime - $etime"
            }
            else if (!DateFormat.is24HourFormat(applicationContext)) {
                // The end time goes through endTime, while the start is converted inline by the
                // same rules. "14:05:00" to "00:30:00" gives "2:05 PM - 12:30 AM". Minutes are
                // padded to two digits, but hours are not.
                val et = endTime(eTimeArray)!!
                val s = timeVal.trim { it <= ' ' }.split(":").toTypedArray()
                val hours = s[0].toInt()
                var minutes = s[1].toInt()
                var endTime = minutes.toString()
                if (minutes < 10) {
                    endTime = "0$minutes"
                }
                // The three hour tests are exclusive, so exactly one of them sets the text.
                if (hours > 12) {
                    time_val_text_view.text = "${hours - 12}:$endTime PM - $et"
                }
                if (hours == 12) {
                    time_val_text_view.text = "12:$endTime PM - $et"
                }
                if (hours < 12) {
                    time_val_text_view.text = "${if (hours == 0) 12 else hours}:$endTime AM - $et"
                }
            } else {
                val stime=timeVal.substring(0, 5)
                val etime=eTimeArray.substring(0, 5)
                time_val_text_view.text = "$stime - $etime"
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Converts one "HH:mm:ss" string to a 12-hour label. Hours 13 to 23 drop 12 and take PM, 12
     * stays 12 PM, 0 becomes 12 AM, and 1 to 11 keep AM. The three tests cover every integer, so
     * the result is never null. A non-numeric part throws NumberFormatException, which
     * getFormatedTimeOne catches.
     */
    private fun endTime(eTimeArray: String): String? {
        val s1 = eTimeArray.trim { it <= ' ' }.split(":").toTypedArray()
        val hours1 = s1[0].toInt()
        val minutes1 = s1[1].toInt()
        var endTime = minutes1.toString()
        if (minutes1 < 10) {
            endTime = "0$minutes1"
        }
        var des: String? = null
        if (hours1 > 12) {
            des = "${hours1 - 12}:$endTime PM"
        }
        if (hours1 == 12) {
            des = "12:$endTime PM"
        }
        if (hours1 < 12) {
            des = "${if (hours1 == 0) 12 else hours1}:$endTime AM"
        }
        return des
    }

    /**
     * Writes badge_new into the shared file, offers it with the general share text rather than the
     * badge share text, and shows the share label again. When storage permission is missing below
     * API 33, the file keeps whatever an earlier share wrote.
     */
    fun setShareIntentBadge() {
        convertBadgeToBitmap(badge_new)
        if (isNetworkAvailable(applicationContext)) {
            addShare(applicationContext, prefs.userToken, "", "")
        }

        val photoURI = FileProvider.getUriForFile(
            this@ConfirmationActivity,
            getString(R.string.file_provider_authority),
            file
        )
        L.m("res", "file content " + file.length())
        val email = Intent(Intent.ACTION_SEND)
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
        email.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.str_share_ijust))

        email.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.sharetext))

        email.type = "image/png"
        email.putExtra(Intent.EXTRA_STREAM, photoURI)
        startActivity(Intent.createChooser(email, "Choose To Share..."))

        visible(tv_share)
    }

    /**
     * From API 33 on, the badge share goes through shareAndroid13 with the badge share subject and
     * text. Below that, both storage permissions must already be granted before a snapshot goes to
     * store. Otherwise write, read and camera access are requested with REQUEST_PERRESULT, and the
     * user is asked to tap again once access is granted.
     */
    fun shareBadges() {
        L.m("share", "Share Badge")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            shareAndroid13(this,badge_new,shareSubject,shareTxt)
        }
        else{
            if (checkSelfPermission(READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                && checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
                store(getScreenShot(badge_new),"screen1.jpg", shareSubject,shareTxt)

            } else {
                requestPermissions(
                    arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA), REQUEST_PERRESULT
                )
            }
        }
        // Runs on every path, including the one that only requested permissions, so the label
        // never stays hidden.
        visible(tv_share)
    }

    /**
     * Same capture as convertViewToBitmap, applied to the badge view; the drawing cache stays
     * enabled afterwards.
     */
    protected fun convertBadgeToBitmap(mLayout: View) {
        L.m("share", "Share convertBadgeToBitmap")
        mLayout.isDrawingCacheEnabled = true
        val bitmap = mLayout.drawingCache
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || this.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
            saveInToSdcard(bitmap)
        } else {
            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(
                    applicationContext,
                    "Your Permission is needed to get access the External Storage",
                    Toast.LENGTH_SHORT
                ).show()
            }
            requestPermissions(
                arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                REQUEST_WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Click listener that snapshots the layout given at construction and shares it through store.
     * Without both storage permissions, it requests them with REQUEST_PERRESULT instead.
     */
    inner class MyChallenegClick(Parent: RelativeLayout, name: String, des: String) :
        View.OnClickListener {
        var Bt: RelativeLayout? = null
        var posi: Int = 0
        var Parent: RelativeLayout = Parent
        var name: String = name
        var des: String = des


        override fun onClick(v: View) {
            L.m("share", "Share Badge")
            if (checkSelfPermission(READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED && this@ConfirmationActivity.checkSelfPermission(
                    WRITE_EXTERNAL_STORAGE
                ) == PERMISSION_GRANTED
            ) {
                store(
                    getScreenShot(Parent),
                    "screen1.jpg",
                    name,
                    des
                )


            } else {
                requestPermissions(
                    arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA),
                    REQUEST_PERRESULT
                )
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, at four bytes per pixel, so
     * 1080 by 1920 takes about 8.3 MB. The background drawable, or white when there is none, is
     * painted first so transparent areas are not left clear. A view with zero width or height
     * makes createBitmap throw IllegalArgumentException.
     */
    override fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(returnedBitmap)
        val bgDrawable: Drawable? = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return returnedBitmap
    }


    /**
     * A null bitmap, which drawingCache can return for a view it cannot render, is logged and
     * nothing is written. The PNG is compressed fully into memory before the old file is deleted,
     * and the quality value has no effect for PNG. If creating or writing fails after that delete,
     * the error is only logged and no file remains.
     */
    private fun saveInToSdcard(returnedBitmap: Bitmap?) {
        if (returnedBitmap == null) {
            L.m("con", "No bitmap return ")
            return
        }
        val bytes = ByteArrayOutputStream()
        returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        L.m("share", "file created " + file.absolutePath)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
            FileOutputStream(file).use { fo ->
                fo.write(bytes.toByteArray())
            }
        } catch (e: Exception) {
            L.m("con", "error " + e.localizedMessage)
            e.printStackTrace()
        }
    }

    /**
     * Only REQUEST_PERRESULT is handled, and only its first result, the write-storage grant, is
     * checked. A grant shows a toast asking the user to repeat the share, since nothing is retried
     * here. An empty result array, which the platform sends when a request is interrupted, is
     * skipped by the size check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if ((requestCode == REQUEST_PERRESULT) && (grantResults.size > 0) && (grantResults[0] == PERMISSION_GRANTED)) {
            print("loc", "Permission grated for camera ")
            Toast.makeText(this@ConfirmationActivity, "Please Try again", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The cache bitmap is copied before the cache is disabled, because disabling destroys the
     * cache; only the copy outlives that step.
     */
    fun getScreenShot(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        val bitmap: Bitmap = Bitmap.createBitmap(view.drawingCache)
        view.setDrawingCacheEnabled(false)
        return bitmap
    }

  
    /**
     * Adds the bitmap to the device image store as a new entry on every call, then shares the
     * returned content URI as image/png. The subject and text come from shareSubject and shareTxt.
     * A null bitmap only shows a toast.
     */
    fun store(bm: Bitmap?, fileName: String, name: String, des: String) {
        if (bm != null) {
            val uri = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    this@ConfirmationActivity.contentResolver,
                    bm, "SriSriQuotes", null
                )
            )

            val email = Intent(Intent.ACTION_SEND)
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            email.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            email.putExtra(Intent.EXTRA_TEXT,shareTxt)
            email.type = "image/png"
            email.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(email, "Share Image"))
        } else {
            Toast.makeText(this@ConfirmationActivity, "Please Try Again", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Pager over badge_list, with one inflated page per badge. Each page holds the visible badge
     * and a second copy under the s-prefixed ids inside share_parent, which the page's share frame
     * snapshots through MyChallenegClick. Each page is its own view, so isViewFromObject compares
     * by identity and destroyItem removes that same view.
     */
    inner class BadgeAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return badge_list.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The page is inflated without attaching and added once at the end. A failure while
            // filling it is caught, so the page is still added and returned, as the pager
            // requires.
            val view = mLayoutInflater.inflate(R.layout.con_badge_box, container, false)
            try {
                val badge_des = view.findViewById<TextView>(R.id.badge_des)
                val badge_name = view.findViewById<TextView>(R.id.badge_name)
                val badge_title = view.findViewById<TextView>(R.id.badge_title)
                val badge_image = view.findViewById<ImageView>(R.id.badge_image)
                val share_pic = view.findViewById<FrameLayout>(R.id.badge_share)

                badge_title.text = badge_list.get(position)["Title"]
                badge_des.text = badge_list[position]["Message"]
                badge_name.text = badge_list[position]["BadgeName"]
                // The image loads only for a non-empty URL; otherwise the view keeps its layout
                // image.
                if (badge_list.get(position)["Image"] != null) {

                    if (badge_list[position]["Image"] != null && !badge_list[position]["Image"]!!.isEmpty()) {
                        try {
                            Picasso.get().load(badge_list[position]["Image"])
                                .into(badge_image)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                // These locals shadow the activity fields of the same names, so the fields bound
                // in onCreate are not touched.
                val sharebadge_des = view.findViewById<TextView>(R.id.sbadge_des)
                val sharebadge_name = view.findViewById<TextView>(R.id.sbadge_name)
                val Sharebadge_title = view.findViewById<TextView>(R.id.sbadge_title)
                val sharebadge_image = view.findViewById<ImageView>(R.id.sbadge_image)

                Sharebadge_title.text = badge_list[position]["Title"]
                sharebadge_des.text = badge_list[position]["Message"]
                sharebadge_name.text = badge_list[position]["BadgeName"]
                if (badge_list.get(position)["Image"] != null) {

                    if (badge_list[position]["Image"] != null && !badge_list[position]["Image"]!!.isEmpty()) {
                        try {
                            Picasso.get().load(badge_list[position]["Image"])
                                .into(sharebadge_image)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
                val share_c = view.findViewById<RelativeLayout>(R.id.share_parent)
                
                share_pic.setOnClickListener(MyChallenegClick(share_c, "", ""))
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error in BadgeAdapter adapeter " + e.message)
            }

            container.addView(view)
            return view
        }

    }

    /**
     * Continues the reward sequence after another screen returns. On the first resume after
     * onCreate, showIndex is 0 and nothing happens. Above zero, the summary is parsed again from
     * response, and entry showIndex of Priority picks the step. For example, showIndex 2 with
     * three entries whose last is "Coin" opens the coin dialog with dialogIndex 2, while a
     * showIndex at or past the array length opens nothing.
     */
    override fun onResume() {
        super.onResume()
        if (showIndex>0){

            var jsonobject = JSONObject(response).optJSONObject("response")

            var stickerarray = jsonobject.optJSONArray("StickerData")
            var priorityarray = jsonobject.optJSONArray("Priority")
            var isHideRewardButton = jsonobject.getString("isHideRewardButton")
            var rewardTitle = jsonobject.getString("CoinTitle")
            var rewardSubTitle = jsonobject.getString("CoinSubTitle")
            var rewardImage = jsonobject.getString("CoinImage")
            var i = showIndex
            if (priorityarray.length() > i){

                if (priorityarray.get(i).toString() == "Coin"){
                    showRewardsDialog(rewardTitle, rewardSubTitle, rewardImage,stickerarray,i, priorityarray, isHideRewardButton)
                }
                else {
                    showStickersDialog(stickerarray,rewardTitle, rewardSubTitle, rewardImage, i, priorityarray)
                }
            }
            if (rewardTitle.isNotEmpty()){
                     Handler(Looper.getMainLooper()).postDelayed({
                    }, 500)
            }
        }
    }
    /**
     * Companion values live as long as the process, so every instance shares them and they outlast
     * any single one.
     */
    companion object{
        var isAlreadyOpen: Boolean = false

        /**
         * Position in the Priority array of the reward step being shown. onCreate sets it to 0,
         * and the coin dialog's close button raises it.
         */
        var showIndex: Int=0
    }

    /**
     * Only the owning instance clears the flag. If instance B finished early because A was open,
     * B's onDestroy leaves A's flag set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (ownsOpenFlag) isAlreadyOpen=false
    }

    /**
     * Vertical list of the unlocked badges. It is built with badge_list itself, so items and
     * badge_list are one list. Rows take their text from badge_list and their click payload from
     * items, and the two agree by position.
     */
    inner class RecyclerBadgesAdapter(var items: java.util.ArrayList<HashMap<String, String>>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerBadgesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v:View = LayoutInflater.from(parent.context)
                    .inflate(
                            R.layout.item_badges_new,
                            parent,
                            false
                    )

            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            // Title and Message fill the row; BadgeName is not shown in this list.
            var title_data=badge_list[position]["Title"]
            var message_data=badge_list[position]["Message"]
            var image_data=badge_list[position]["Image"]

                holder.tv_badge_name.text = title_data
                holder.tv_badge_desc.text = message_data
                load(holder.badge_icon,image_data)

            // Gson turns the row's map into a JSON object with its four keys, which
            // BadgesViewActivity receives as the "json" extra.
            holder.itemView.setOnClickListener {
                val sh = Gson().toJson(item)
                startActivity(
                    Intent(
                        this@ConfirmationActivity,
                        BadgesViewActivity::class.java
                    )
                        .putExtra("json", sh)
                )
            }

        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Holds the three row views, found once when the row is inflated, so binding does not
         * search the tree again.
         */
        inner class ViewHolder(v: View) :
                androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
               var tv_badge_name: AppCompatTextView
               var tv_badge_desc: AppCompatTextView
               var badge_icon: AppCompatImageView

            init {
                tv_badge_name = v.findViewById(R.id.tv_badge_name)
                tv_badge_desc = v.findViewById(R.id.tv_badge_desc)
                badge_icon = v.findViewById(R.id.badge_icon)
            }
        }
    }
}
