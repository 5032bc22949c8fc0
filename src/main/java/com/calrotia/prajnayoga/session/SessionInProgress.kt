/*
 * Runs the screen shown while a session plays: it reads the current song and user settings from
 * prefs, starts or only binds BackGroundServiceForExoPlayer, and shows the timer, seek bar and
 * play/pause state that the service reports. The service talks back in two ways. It calls the
 * IUpdateTimerOnUI methods, which only post keyed Messages to mHandler. It also sends local
 * broadcasts that the receivers registered in onCreate handle until onDestroy removes them. Ending
 * a session goes one of two ways. Online, SessionInitializeTask posts the end and then chains
 * SubmitSessionTask, which opens ConfirmationActivity. Offline, the end button stores the record
 * through storeSession and opens ConfirmationActivity itself. The isClassRecreated flag keeps the
 * MEDIA_CLOSE broadcast and the end button from posting the end twice.
 */
package com.calrotia.prajnayoga.session

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calrotia.prajnayoga.App
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.SessionInProgressBinding
import com.calrotia.prajnayoga.downloads.DownloadIntentService
import com.calrotia.prajnayoga.player.BackGroundServiceForExoPlayer
import com.calrotia.prajnayoga.pojo.SessionsDetails
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.PostHelper
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.deviceTimeStamp
import com.calrotia.prajnayoga.utility.get24HourMode
import com.calrotia.prajnayoga.utility.isMyServiceRunning
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.resetSessionValues
import com.calrotia.prajnayoga.utility.storeSession
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements IUpdateTimerOnUI so the bound service can push the timer and play state. No callback
 * touches a view directly: each one stores its values in fields and posts a Message, and mHandler
 * applies it on the looper it was created on.
 */
class SessionInProgress : BaseActivity(), BackGroundServiceForExoPlayer.IUpdateTimerOnUI {

    /**
     * Set from meditatetype, ageGroup and language, either on the offline end path or inside the
     * tasks' doInBackground, and sent as the "MusicId" parameter. Every read in this class comes
     * right after one of those assignments, so the lateinit is never read unset.
     */
    lateinit var MusicId: String
    /**
     * Whole-number copy of the position last passed to updateTimer, used by mHandler as the seek
     * bar progress.
     */
    var incrementer = 0

    internal var upNext: TextView? = null


    internal val HELLO_ID = 155

    internal val ALARM_ID = 155
    internal lateinit var play_pause_text_value: ImageView


    /**
     * True while the screen shows the pause icon. The play/pause click checks it to decide whether
     * to send MEDIA_PAUSE or MEDIA_PLAY. The handler's media_paused/media_played keys and the end
     * button update it.
     */
    internal var isTaskActive: Boolean = false

    internal lateinit var end_session_button: LinearLayout
    /**
     * Copied into prefs.chronoTimeWhenStopped on each pause click. displayUIToCompleteSession
     * reloads it from prefs, and a value of 0 there makes it cancel every notification of the app.
     */
    internal var chrotimeWhenStopped: Long = 0
    /**
     * Loaded from prefs.sessionCompletedBoolFlag in onCreate before the fresh-start path resets
     * that pref to false, so it holds the value left by the previous session.
     */
    internal var isSession_NeedsToEnd: Boolean = false


    internal var isChronometerRunnig = false

    /* Playlist session*/
    internal lateinit var playListSessionPref: SharedPreferences
    /**
     * Discard button: unbinds, clears the playlist prefs and session values, broadcasts
     * SESSION_DISSCARD and restarts MainActivity in a new task.
     */
    internal lateinit var cancel_session: LinearLayout
    internal lateinit var autocomple_c: LinearLayout
    internal lateinit var autocomplete_toggle: ToggleButton

    internal var time: String? = null
    internal lateinit var songId: String
    internal var songName: String? = null
    internal var musicCategory: String? = null

    /**
     * Loaded once in onCreate from prefs.songDurationInSecondsSetManually; the auto-complete tasks
     * read that pref again themselves rather than this copy.
     */
    internal var AlreadySetDurationInSeconds: Int = 0
    internal lateinit var imgDownload: ImageView

    internal var isClassRecreated = false
    /**
     * Set by the endSession receiver when the service reports that the user-set time has run out;
     * the end UI itself is driven by MEDIA_CLOSE, not by this flag.
     */
    internal var isTimeSetByUserReached = false

    internal lateinit var txtTimerView: TextView
    internal lateinit var txtSeekIncrementTime: TextView
    internal lateinit var txtSeekDecrementTime: TextView
    internal lateinit var pbSeekbar: SeekBar
    internal lateinit var seekbar_c: RelativeLayout
    internal lateinit var txt_song_type: TextView

    /**
     * File names found in the IntuitionSongs folder, for example "name.mp3".
     * queryAllDownLoadedSongs_F4 rebuilds the set at the end of onCreate, just before
     * checkIfSongIsDownloaded reads it.
     */
    internal var downloadedSongsNames: HashSet<String>? = HashSet()
    /**
     * Per-profile record of the last session dates. The end button replaces it with the list
     * stored in prefs and then writes it back.
     */
    var sessionList = arrayListOf<SessionsDetails>()


    /**
     * True only between onServiceConnected and an unbind. Every unbindService call is guarded by
     * it, because unbinding a connection that is not bound throws IllegalArgumentException.
     */
    internal var mServiceBound = false
    internal lateinit var mBoundService: BackGroundServiceForExoPlayer
    /**
     * Set in onCreate when the player service was already running. onServiceConnected then only
     * registers this screen as a client and does not call startSession a second time.
     */
    private var isServiceAlreadyRunning = false


    /**
     * Registered for "mediaplayer.action.ERROR" (ACTION_SESSION__ERROR_COMPLETE); onReceive has no
     * body, so an error broadcast changes no state on this screen.
     */
    internal var errorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }


    /**
     * On "Next_Song_In_PalyList", shows the "SongName" extra of the broadcast in the upNext view.
     */
    internal var nextSongInPlayList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val songName = intent.getStringExtra("SongName")
            upNext!!.visibility = View.VISIBLE
            upNext!!.text = songName
        }
    }

    internal var secondsPlayedAlready = 0


    /**
     * MEDIA_CLOSE handler. isClassRecreated is set inside displayUIToCompleteSession, and by the
     * end button before it posts the end itself, so the end-of-session UI and the server call run
     * at most once per activity instance.
     */
    internal var notificationsessionComplted: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The end time is stamped before the guard, so even a repeated MEDIA_CLOSE that is
            // ignored still moves sessionEndTime to the latest device time.
            prefs.sessionEndTime = deviceTimeStamp
            if (!isClassRecreated) {
                displayUIToCompleteSession()
            }

        }
    }


    /**
     * Handles "end_session": records the end time and marks the user-set time as reached, but
     * leaves the screen running; the finish comes through MEDIA_CLOSE or clear_session_screen.
     */
    internal var endSession: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "TIME REACHED BAORCAST in Class ")
            prefs.sessionEndTime = deviceTimeStamp
            isTimeSetByUserReached = true
        }
    }

    // Switches the play/pause button back to the play icon
    private val enableButton: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // The Junior age group uses its own drawable set; every icon change in this class
            // repeats this same check on prefs.ageGroup.
            if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                play_pause_text_value.setImageResource(R.drawable.ic_play_junior)
            } else {
                play_pause_text_value.setImageResource(R.drawable.ic_play)
            }

        }
    }

    /**
     * Bound in onCreate for both a fresh start and a reopened session; the service's binder is
     * cast to MyBinder, which works only for a service in this process.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }

        // Registers this screen as a client before starting the session, so the first timer
        // callbacks already have a client to reach.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            println(":// onService connected called")
            val myBinder = service as BackGroundServiceForExoPlayer.MyBinder
            mBoundService = myBinder.service
            mBoundService.registerClient(this@SessionInProgress)
            if (!isServiceAlreadyRunning) {
                try {
                    mBoundService.startSession()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Set only after the cast and registration succeed. If the cast throws, the flag stays
            // false and no later unbind is attempted.
            mServiceBound = true
        }

    }

    private lateinit var binding: SessionInProgressBinding

    /**
     * All setup runs inside one try whose catch only prints the exception, so a failure stops the
     * rest of the setup silently. The download scan at the end runs outside that try, whatever
     * happened before.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        try {

            super.onCreate(savedInstanceState)
            binding = SessionInProgressBinding.inflate(layoutInflater)
            setContentView(binding.root)
            enableEdgeToEdge()

            ConfirmationActivity.isAlreadyOpen = false
            play_pause_text_value = findViewById<View>(R.id.play_pause_text_value) as ImageView
            end_session_button = findViewById<View>(R.id.end_session_button) as LinearLayout
            cancel_session = findViewById<View>(R.id.cancel_session) as LinearLayout
            val session_start_static = findViewById<View>(R.id.session_start_static) as TextView
            autocomple_c = findViewById<View>(R.id.autocomple_c) as LinearLayout
            autocomplete_toggle = findViewById<View>(R.id.autocomplete_toggle) as ToggleButton
            val tv_lyrics = findViewById<View>(R.id.tv_lyrics) as TextView
            txt_song_type = findViewById<View>(R.id.txt_song_type) as TextView

            // Both values are read before any pref changes below, so they reflect the state left
            // by the previous screen.
            AlreadySetDurationInSeconds = prefs.songDurationInSecondsSetManually
            isSession_NeedsToEnd = prefs.sessionCompletedBoolFlag
            // Only a new session records its start time; a screen reopened while the player
            // service runs keeps the stored one.
            if (!isMyServiceRunning(BackGroundServiceForExoPlayer::class.java, this@SessionInProgress)) {
                prefs.sessionStartTime = deviceTimeStamp
            }
            // "CREATE_SESSION_PARAMS" holds the playlist keys "PlaylistSessionId" and "SessionId".
            // SubmitSessionTask reads them, its onPostExecute blanks PlaylistSessionId, and the
            // discard button clears the whole file.
            playListSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
            txtTimerView = findViewById<View>(R.id.txtTimerView) as TextView
            txtSeekIncrementTime = findViewById<View>(R.id.left_text) as TextView
            txtSeekDecrementTime = findViewById<View>(R.id.right_text) as TextView
            pbSeekbar = findViewById<View>(R.id.musicSeekBar) as SeekBar
            seekbar_c = findViewById<View>(R.id.seekbar_c) as RelativeLayout

            L.m("play", "isSession_NeedsToEnd $isSession_NeedsToEnd")
            // The Junior look swaps the background and icons and paints the status bar.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set and the translucent flag cleared for
            // statusBarColor to take effect.
            if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                binding.layMain.setBackgroundResource(R.drawable.junior_gradient_bg)
                play_pause_text_value.setImageResource(R.drawable.ic_pause_junior)

                binding.imgLight.setImageResource(R.drawable.ic_session_light_junior_bg)
                binding.imgDiscard.setImageResource(R.drawable.ic_discard_junior)
                binding.imgComplete.setImageResource(R.drawable.ic_complete_junior)

                val window = this.window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = ContextCompat.getColor(this, R.color.junior_top)
            }

            // Picks one of six label strings. "Practice" splits by age group and then by language;
            // any other meditatetype uses the mantra pair. Any language other than "English" gets
            // the Hindi string.
            if (prefs.meditatetype.equals("Practice", ignoreCase = true)) {

                if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                    if (prefs.language.equals("English", ignoreCase = true)) {
                        txt_song_type.text = resources.getString(R.string.str_junior_practice_english)
                    } else {
                        txt_song_type.text = resources.getString(R.string.str_junior_practice_hindi)
                    }
                } else {
                    if (prefs.language.equals("English", ignoreCase = true)) {
                        txt_song_type.text = resources.getString(R.string.str_senior_practice_english)
                    } else {
                        txt_song_type.text = resources.getString(R.string.str_senior_practice_hindi)
                    }
                }
            } else {

                if (prefs.language.equals("English", ignoreCase = true)) {
                    txt_song_type.text = resources.getString(R.string.str_mantra_english)
                } else {
                    txt_song_type.text = resources.getString(R.string.str_mantra_hindi)
                }

            }

            // The seek bar only displays progress set by mHandler; disabling it stops the user
            // from dragging it.
            pbSeekbar.isEnabled = false

            imgDownload = findViewById(R.id.imgDownload) as ImageView
            // On grant, the download starts at once. Otherwise a toast explains why when the
            // system asks for a rationale, and both storage permissions are requested under
            // REQUEST_WRITE_EXTERNAL_STORAGE.
            imgDownload.setOnClickListener {
                try {
                    // Check if we have write permission
                    val permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        downloadSongAction()
                    } else {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(applicationContext, resources.getString(R.string.events_enable_access_to_external_storage), Toast.LENGTH_SHORT).show()
                        }

                        // Ask the user for storage access
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Quick-play sessions never show the autocomplete controls or the lyrics link. This
            // check uses songCategory, while the similar check further down uses sessionType.
            if (prefs.songCategory == "QuickPlay_SESSION") {
                autocomple_c.visibility = View.GONE
                tv_lyrics.visibility = View.GONE
                L.m("play", "Song Quick Play")
            } else {
                // The lyrics link appears only when the "LyricsUrl" extra exists and is not blank
                // after trimming.
                val lyricsUrl_check: String? = getIntent()?.getStringExtra("LyricsUrl")

                if (lyricsUrl_check != null) {
                    val localIntent = getIntent()!!
                    val rawLyricsUrl: CharSequence = localIntent.getStringExtra("LyricsUrl")!!
                    // Trim whitespace from both ends of the lyrics URL
                    var j = rawLyricsUrl.length - 1
                    var k = 0
                    var m = 0
                    // The scan runs in two phases. With m == 0 it moves k forward past characters
                    // <= ' ', which covers spaces and control characters. Once it reaches a
                    // visible character it sets m = 1 and moves j backward instead. For "  a.b "
                    // (length 6), k stops at 2, j drops from 5 to 4, and subSequence(2, 5) gives
                    // "a.b". In an all-blank string k passes j, so the result is empty.
                    while (k <= j) {
                        var i: Int
                        if (m == 0) i = k
                        else i = j
                        if (rawLyricsUrl[i] <= ' ') {
                            i = 1
                        } else {
                            i = 0
                        }
                        if (m == 0) {
                            if (i == 0) m = 1
                            else k += 1
                        } else {
                            if (i == 0) break
                            else j -= 1
                        }
                    }
                    val trimmedLyricsUrl: String = rawLyricsUrl.subSequence(k, j + 1).toString()
                    // The click handler reads the extra again when it is clicked and passes the
                    // untrimmed value to Uri.parse in an ACTION_VIEW intent.
                    if (trimmedLyricsUrl.length != 0) {
                        tv_lyrics.visibility = View.VISIBLE
                        val intent: Intent = getIntent()!!
                        val lyricsUrl = intent.getStringExtra("LyricsUrl")!!
                        if (lyricsUrl.length > 0) {
                            tv_lyrics.setOnClickListener(View.OnClickListener {
                                val localIntent = getIntent()
                                val lyricsUrl = localIntent.getStringExtra("LyricsUrl")
                                val intent: Intent = Intent(Intent.ACTION_VIEW)
                                intent.setData(Uri.parse(lyricsUrl))
                                startActivity(intent)
                            })
                        } else {
                            tv_lyrics.visibility = View.GONE
                        }
                    } else {
                        tv_lyrics.visibility = View.GONE
                    }
                } else {
                    tv_lyrics.visibility = View.GONE
                }
            }

            // All five receivers go on the process-local LocalBroadcastManager, so only broadcasts
            // sent within this app reach them; onDestroy unregisters them.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    nextSongInPlayList, IntentFilter("Next_Song_In_PalyList"))
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    notificationsessionComplted, IntentFilter("MEDIA_CLOSE"))
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    errorReceiver, IntentFilter("mediaplayer.action.ERROR"))
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    endSession, IntentFilter("end_session"))
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    enableButton, IntentFilter("ENABLE_PLAY_MODE"))
            // Shows the start time stored in prefs. On a fresh start the branch below overwrites
            // it with the "started at" label and the current clock time.
            session_start_static.text = prefs.sessionStartTime
            if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                play_pause_text_value.setImageResource(R.drawable.ic_pause_junior)
            } else {
                play_pause_text_value.setImageResource(R.drawable.ic_pause)
            }
            try {
                prefs.challengeId
                songId = prefs.songId
                songName = prefs.songName
                musicCategory = prefs.songCategory

                // Each branch hides autocomple_c, so the container ends up hidden whichever branch
                // runs; only the logged tag differs.
                if (prefs.sessionType == "QuickPlay_SESSION") {
                    autocomple_c.visibility = View.GONE
                    L.m("play", "1")
                } else if (songName == null) {
                    L.m("play", "3")
                    autocomple_c.visibility = View.GONE
                } else {
                    if (musicCategory != null && musicCategory == "Music") {
                        L.m("play", "4")
                        autocomple_c.visibility = View.GONE
                    } else {
                        L.m("play", "4")
                        autocomple_c.visibility = View.GONE
                    }
                }
                val songNameTV = findViewById<TextView>(R.id.song_name)
                if (songName != null) {
                    songNameTV.text = songName
                } else {
                    songNameTV.visibility = View.GONE
                }

                // When songName is null, the !! throws into the catch below. By then the title
                // view has already been hidden, so only the log line is lost.
                L.m("play", " SessionProgress songName " + songName!!)
                L.m("play", " SessionProgress session " + prefs.songCategory)

            } catch (e: Exception) {
                e.printStackTrace()
            }


            // A running player service means a session is already in progress, for example when
            // the screen is reopened from the notification. In that case only the pause icon and
            // the running flags are restored. The service is not started again; it is only bound
            // so this instance registers as a client.
            if (!isMyServiceRunning(BackGroundServiceForExoPlayer::class.java, this@SessionInProgress)) {
                // Session starts normally
                L.print(":// session started ")

                // Portuguese locales always get a 24-hour "HH:mm". Other locales follow
                // get24HourMode, so 14:05 shows as "14:05" or as "02:05 PM".
                try {
                    val nowSeconds = System.currentTimeMillis()
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = nowSeconds
                    val timeValue: String
                    if (Locale.getDefault().language == "pt") {
                        val sdf = SimpleDateFormat("HH:mm")
                        timeValue = sdf.format(calendar.time)
                    } else {
                        val sdf: SimpleDateFormat
                        if (get24HourMode(this)) {
                            sdf = SimpleDateFormat("HH:mm")
                            timeValue = sdf.format(calendar.time)
                        } else {
                            sdf = SimpleDateFormat("hh:mm a")
                            timeValue = sdf.format(calendar.time)
                        }

                    }
                    session_start_static.visibility = View.VISIBLE
                    session_start_static.text = resources.getString(R.string.str_Session_Started_at) + timeValue

                    // A new session clears the completed flag, which the next onCreate reads into
                    // isSession_NeedsToEnd.
                    prefs.sessionCompletedBoolFlag = false

                    if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                        play_pause_text_value.setImageResource(R.drawable.ic_pause_junior)
                    } else {
                        play_pause_text_value.setImageResource(R.drawable.ic_pause)
                    }
                    isTaskActive = true

                    val AlreadyPlayedSongTime = prefs.totalSecondsPlayed
                    L.m("play", "AlreadyPlayed Timw $AlreadyPlayedSongTime")



                    try {

                        // The service is both started and bound. The start keeps it running after
                        // this screen unbinds, and the bind gives access to registerClient. The
                        // "from_class" extra is forwarded only when it equals "home" or "Dash",
                        // ignoring case.
                        var startIntent = Intent(this, BackGroundServiceForExoPlayer::class.java)
                        startIntent.action = "STARTFOREGROUND_ACTION"

                        if (intent.hasExtra("from_class") && intent.getStringExtra("from_class") != null && (intent.getStringExtra("from_class").equals("home", ignoreCase = true) || intent.getStringExtra("from_class").equals("Dash", ignoreCase = true))) {
                            autocomple_c.visibility = View.GONE
                            L.print(":// from class session inclued " + intent.getStringExtra("from_class"))
                            startIntent.putExtra("from_class", intent.getStringExtra("from_class"))

                        } else {
                            L.print(":// from class session not inclued " + intent.getStringExtra("from_class"))
                        }

                        startService(startIntent)
                        bindService(startIntent, mServiceConnection, Context.BIND_AUTO_CREATE)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }

            } else {
                displayUIonNotificationClick()
                // Set before bindService. onServiceConnected runs later on the main thread, so it
                // sees this flag and skips startSession.
                isServiceAlreadyRunning = true
                bindService(Intent(this, BackGroundServiceForExoPlayer::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
            }


            // The icon flips at once, and the service gets MEDIA_PAUSE or MEDIA_PLAY as a local
            // broadcast. If the service later reports media_paused or media_played through
            // updateUI, mHandler sets the icon and isTaskActive again to match.
            play_pause_text_value.setOnClickListener {


                if (isTaskActive == true) {

                    if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                        play_pause_text_value.setImageResource(R.drawable.ic_play_junior)
                    } else {
                        play_pause_text_value.setImageResource(R.drawable.ic_play)
                    }
                    isTaskActive = false
                    prefs.chronoTimeWhenStopped = chrotimeWhenStopped
                    isChronometerRunnig = false

                    LocalBroadcastManager.getInstance(this@SessionInProgress).sendBroadcast(Intent("MEDIA_PAUSE"))
                    // PAUSE MEDIA
                } else {

                    if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                        play_pause_text_value.setImageResource(R.drawable.ic_pause_junior)
                    } else {
                        play_pause_text_value.setImageResource(R.drawable.ic_pause)
                    }
                    isTaskActive = true
                    isChronometerRunnig = true
                    LocalBroadcastManager.getInstance(this@SessionInProgress).sendBroadcast(Intent("MEDIA_PLAY"))
                    // PLAY MEDIA
                }
            }

            // The unbind comes first and clears mServiceBound, so onDestroy, which follows
            // finish(), does not try to unbind the same connection again.
            cancel_session.setOnClickListener {
                try {
                    if (mServiceBound == true) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }

                    playListSessionPref.edit().clear().apply()

                    resetSessionValues()

                    LocalBroadcastManager.getInstance(this@SessionInProgress).sendBroadcast(Intent("SESSION_DISSCARD"))

                    val i = Intent(this@SessionInProgress, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    this@SessionInProgress.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            end_session_button.setOnClickListener {
                L.m("play", "isTaskActive $isTaskActive")

                try {
                    if (mServiceBound == true) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // Updates the selected profile's entry. For Mantra it stamps mantraSessionDate,
                // otherwise meditateSessionDate. With the list [A, B] and profile C selected,
                // neither entry matches, so at index 1, the last one, a new entry is appended. The
                // range 0 until size is fixed when the loop starts, so the appended entry is not
                // visited.
                if (prefs.sessionList != null && prefs.sessionList!!.size > 0) {
                    sessionList = prefs.sessionList as ArrayList<SessionsDetails>

                    for (i in 0 until sessionList.size) {
                        val card = sessionList.get(i)
                        if (card.profileid.equals(prefs.selectProfileId)) {
                            if (prefs.meditatetype.equals("Mantra", ignoreCase = true)) {
                                card.mantraSessionDate = deviceTimeStamp
                            } else {
                                card.meditateSessionDate = deviceTimeStamp
                            }
                            break
                        }
                        if (i == sessionList.size - 1) {
                            if (prefs.meditatetype.equals("Mantra", ignoreCase = true)) {
                                val sessions = SessionsDetails(prefs.selectProfileId, prefs.selectProfileName, deviceTimeStamp, "")
                                sessionList.add(sessions)
                            } else {
                                val sessions = SessionsDetails(prefs.selectProfileId, prefs.selectProfileName, "", deviceTimeStamp)
                                sessionList.add(sessions)
                            }
                        }
                    }
                    prefs.sessionList = sessionList
                } else {
                    if (prefs.meditatetype.equals("Mantra", ignoreCase = true)) {
                        val sessions = SessionsDetails(prefs.selectProfileId, prefs.selectProfileName, deviceTimeStamp, "")
                        sessionList.add(sessions)
                    } else {
                        val sessions = SessionsDetails(prefs.selectProfileId, prefs.selectProfileName, "", deviceTimeStamp)
                        sessionList.add(sessions)
                    }
                    prefs.sessionList = sessionList
                }

                // The play icon is shown only if the session was still playing; a paused session
                // already shows it.
                if (isTaskActive == true) {

                    if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                        play_pause_text_value.setImageResource(R.drawable.ic_play_junior)
                    } else {
                        play_pause_text_value.setImageResource(R.drawable.ic_play)
                    }
                    isTaskActive = false
                    isChronometerRunnig = false
                }

                val context = applicationContext
                // The online path also needs a nonempty sessionId. Without one, the session is
                // saved locally as if offline.
                if (isNetworkAvailable(context) && prefs.sessionId.length > 0) {

                    prefs.sessionEndTime = deviceTimeStamp
                    // This activity's notificationsessionComplted receiver is registered for the
                    // same MEDIA_CLOSE action, so it also gets this broadcast.
                    // LocalBroadcastManager delivers it later on the main looper, after this click
                    // handler returns; the flag keeps it from posting the end a second time.
                    isClassRecreated = true
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                    // STOP SERVICE AND COMPLETE SESSION
                    //IF AUTOCOMPLETE --> CALL CLOSE AUTOCOMPLETE API
                    if (prefs.autoCompleteBolFlag) {
                        // With auto-complete on, the end is also posted to EndAutoCompleteSession;
                        // its result is only parsed and does not change prefs.
                        ForeEndOnAutoCompleteON().execute()
                    }

                    // The played seconds go as a string. The task's constructor turns them into
                    // "m:ss" on this thread, so a non-numeric value throws here, inside the click
                    // handler.
                    SessionInitializeTask(prefs.userToken, deviceTimeStamp, prefs.totalSecondsPlayed.toString()).execute()
                } else {


                    // Same guard as the online branch, set before the broadcast so the MEDIA_CLOSE
                    // receiver does not run the end a second time.
                    isClassRecreated = true
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                    prefs.sessionEndTime = deviceTimeStamp
                    if (prefs.autoCompleteBolFlag) {


                    }

                    // Picks one of six ids from meditatetype, then ageGroup (anything but "Senior"
                    // takes the second pair), then language (anything but "english" takes the
                    // second id). SessionInitializeTask and SubmitSessionTask repeat the same
                    // table.
                    if (prefs.meditatetype.equals("Mantra", ignoreCase = true)) {
                        if (prefs.language.equals("english", ignoreCase = true)) {
                            MusicId = "5"
                        } else {
                            MusicId = "6"
                        }
                    } else {
                        if (prefs.ageGroup.equals("Senior", ignoreCase = true)) {
                            if (prefs.language.equals("english", ignoreCase = true)) {
                                MusicId = "1"
                            } else {
                                MusicId = "2"
                            }
                        } else {
                            if (prefs.language.equals("english", ignoreCase = true)) {
                                MusicId = "3"
                            } else {
                                MusicId = "4"
                            }
                        }
                    }
                    // The local record carries the same times, moods, heart rates and location
                    // that the online calls send, and it is handed to storeSession.
                    val sessionPrams = HashMap<String, String>()

                    sessionPrams.put("StartTime", prefs.sessionStartTime)
                    sessionPrams.put("EndTime", prefs.sessionEndTime)
                    sessionPrams.put("StartHeartRate", prefs.hearRateStartValue)
                    sessionPrams.put("EndHeartRate", prefs.hearRateEndValue)
                    sessionPrams.put("StartMood", prefs.emojiStartMood)
                    sessionPrams.put("EndMood", prefs.emojiEndMood)
                    // The duration is stored as "m:ss": 125 played seconds become "2:05".
                    sessionPrams.put("Duration", getDurationValue(prefs.totalSecondsPlayed.toString()))
                    sessionPrams.put("Notes", "")
                    sessionPrams.put("Location", prefs.city)
                    sessionPrams.put("Latitude", prefs.latitude)
                    sessionPrams.put("Longitude", prefs.longitude)
                    sessionPrams.put("SessionId", prefs.sessionId)
                    sessionPrams.put("ProfileId", prefs.selectProfileId)
                    // Quick-play records keep MusicId but send empty MusicType and MusicCategory.
                    if (!prefs.songCategory.endsWith("QuickPlay_SESSION")) {
                        sessionPrams.put("MusicId", MusicId)
                        sessionPrams.put("MusicType", prefs.songName)
                        sessionPrams.put("MusicCategory", prefs.songCategory)
                    } else {
                        sessionPrams.put("MusicId", MusicId)
                        sessionPrams.put("MusicType", "")
                        sessionPrams.put("MusicCategory", "")
                    }
                    sessionPrams.put("EncryptKey", prefs.encryptKey)
                    storeSession(sessionPrams)
                    // An empty "response" extra opens the confirmation screen without a server
                    // reply.
                    startActivity(Intent(applicationContext, ConfirmationActivity::class.java).putExtra("response", ""))
                    this@SessionInProgress.finish()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        queryAllDownLoadedSongs_F4()
        checkIfSongIsDownloaded()
    }

    /**
     * Turns a whole-seconds string into minutes and seconds. Below one minute the seconds are not
     * padded: 7 gives "0:7", 65 gives "1:05" and 600 gives "10:00". A non-numeric string throws
     * NumberFormatException.
     */
    private fun getDurationValue(duration: String): String {
        var shareMins = ""
        val durationSeconds = (duration.toInt().toFloat())
        L.m("play", "gss$durationSeconds")
        if (durationSeconds < 60) {
            shareMins = "0:" + durationSeconds.toInt()
            L.m("play", "gss $shareMins")
        } else {
            val mins = (durationSeconds / 60).toInt()
            val secs = durationSeconds - mins * 60

            L.m("play", "gss 2" + secs.toInt())

            if (secs < 10) {
                shareMins = "$mins:0" + secs.toInt()
            } else {
                shareMins = "$mins:" + secs.toInt()
            }
            L.m("play", "shareMins 3$shareMins")
        }
        return shareMins
    }

    /**
     * Removes each receiver registered in onCreate and unbinds if the connection is still bound.
     * Cancel and end clear mServiceBound after their own unbind, so this unbind runs when the
     * screen closes any other way, such as clear_session_screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        L.m("vvv", "unregister all Broadcast")
        try {
            LocalBroadcastManager.getInstance(
                    this).unregisterReceiver(notificationsessionComplted)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            LocalBroadcastManager.getInstance(
                    this).unregisterReceiver(errorReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            LocalBroadcastManager.getInstance(
                    this).unregisterReceiver(endSession)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(enableButton)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(nextSongInPlayList)
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(nextSongInPlayList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (mServiceBound == true) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            Thread.interrupted()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Thread.interrupted()

    }

    /**
     * Reached from MEDIA_CLOSE while the guard is still false; it sets the guard first. Online, it
     * posts the end through SessionInitializeTask. Offline, performClick runs the end button's
     * handler, and the MEDIA_CLOSE that handler sends back is then ignored because the guard is
     * already set. In both cases the play/pause button is left disabled.
     */
    private fun displayUIToCompleteSession() {
        isClassRecreated = true
        L.m("play", " displayUIToCompleteSession $$$$$$$$$$$$$$$$$$$$$$ ")
        chrotimeWhenStopped = prefs.chronoTimeWhenStopped
        // A stored stop time of 0 makes it clear every notification posted by the app.
        if (chrotimeWhenStopped == 0L) {

            prefs.sessionDurationInFormatHH_MM_SS

            val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nMgr.cancelAll()
        }
        prefs.sessionEndTime = deviceTimeStamp

        // Unlike the end button, this path does not check for a nonempty sessionId before posting.
        if (isNetworkAvailable(this@SessionInProgress)) {

            SessionInitializeTask(prefs.userToken, deviceTimeStamp, prefs.totalSecondsPlayed.toString()).execute()
        } else {
            // Offline, the end button's own path stores the session and opens the summary.
            end_session_button.performClick()
        }
        if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
            play_pause_text_value.setImageResource(R.drawable.ic_play_junior)
        } else {
            play_pause_text_value.setImageResource(R.drawable.ic_play)
        }
        play_pause_text_value.isEnabled = false

    }


    /**
     * Formats milliseconds as "HH:MM:SS", or as "MM:SS" when the hour part is 0. Hours are taken
     * modulo 24: 3,725,000 ms gives "01:02:05", 65,000 ms gives "01:05", and 25 hours shows as
     * "01:00:00".
     */
    fun convert(miliSeconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(miliSeconds).toInt() % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(miliSeconds).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(miliSeconds).toInt() % 60

        return if (hours != 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }


    /**
     * For a session that is already running, this restores the playing look only. The service
     * later corrects the icon through media_paused if it is actually paused.
     */
    private fun displayUIonNotificationClick() {
        L.m("play", "displayUIonNotificationClick ")

        prefs.totalSecondsPlayed

        isChronometerRunnig = true
        if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
            play_pause_text_value.setImageResource(R.drawable.ic_pause_junior)
        } else {
            play_pause_text_value.setImageResource(R.drawable.ic_pause)
        }
        isTaskActive = true
    }

    /**
     * Posts UserId and SessionId to CloseAutoCloseSession. When "response.success" equals "Y", it
     * clears the stored auto-complete reply and turns the auto-complete flag off.
     */
    inner class CloseAutoSession : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        internal var dataregResponse: String? = ""

        override fun doInBackground(vararg params: String): Boolean? {

            try {
                val sessionPrams: HashMap<String, String>
                sessionPrams = HashMap()
                sessionPrams.put("UserId", prefs.userToken)
                sessionPrams.put("SessionId", prefs.sessionId)
                val sh = PostHelper()
                dataregResponse = sh.performPostCall(com.calrotia.prajnayoga.utility.Constants.CloseAutoCloseSession, sessionPrams, applicationContext)


                // A null response throws on the !! here, and the catch turns that into false.
                L.m("res", "res wogsign res " + dataregResponse!!)
                return if (isCancelled) {
                    false
                } else java.lang.Boolean.valueOf(dataregResponse != null)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {

            try {
                if (result!!) {
                    val jObj = JSONObject(dataregResponse)
                    val obj = jObj.getJSONObject("response")
                    val success_check = obj.getString("success")
                    if (success_check == "Y") {
                        prefs.autoCompleteConfirmationResponse = ""
                        prefs.autoCompleteBolFlag = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onPreExecute() {}

        override fun onCancel(dialog: DialogInterface) {

        }


    }

    /**
     * Posts the end of an auto-complete session to EndAutoCompleteSession with AutoCompleteFlag
     * "Y". onPreExecute reads prefs on the main thread into fields that doInBackground then sends.
     */
    inner class ForeEndOnAutoCompleteON : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        internal var duration = 0
        internal var dataregResponse: String? = ""
        internal lateinit var SubscribedUser: String
        internal var pauseDuration = 0

        override fun onPreExecute() {
            if (prefs.purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }
            pauseDuration = prefs.sessionPausedDurationInSeconds

            duration = prefs.songDurationInSecondsSetManually

            L.m("ses", "duration set  $duration")
            L.m("ses", "duration set at auto complete  $duration")

            // A manual duration of 0 means none was set, so the song's own length is used.
            if (duration == 0) {
                duration = prefs.songDurationInSeconds
            }

        }

        override fun doInBackground(vararg params: String): Boolean? {

            try {
                val sessionPrams: HashMap<String, String>
                sessionPrams = HashMap()
                sessionPrams.put("UserId", prefs.userToken)
                // The duration is sent in whole minutes, rounded down: 150 seconds become "2".
                sessionPrams.put("Duration", (duration / 60).toString())
                sessionPrams.put("SessionId", prefs.sessionId)
                sessionPrams.put("AutoCompleteFlag", "Y")
                sessionPrams.put("SubscribedUser", SubscribedUser)

                val URL = com.calrotia.prajnayoga.utility.Constants.EndAutoCompleteSession
                val sh = PostHelper()
                dataregResponse = sh.performPostCall(URL, sessionPrams, applicationContext)


                L.m("res", "res fore end when auto complete is Y res " + dataregResponse!!)
                return if (isCancelled) {
                    false
                } else java.lang.Boolean.valueOf(dataregResponse != null)
            } catch (e: Exception) {
                return false
            }

        }

        /**
         * The reply is parsed, but a success answer triggers no further step.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                if (result!!) {

                    val jObj = JSONObject(dataregResponse)
                    val obj = jObj.getJSONObject("response")
                    val success_check = obj.getString("success")
                    if (success_check == "Y") {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCancel(dialog: DialogInterface) {

        }
    }

    /**
     * Posts the same endpoint as ForeEndOnAutoCompleteON but without AutoCompleteFlag, with the
     * duration as "m:ss". A success reply is stored whole in autoCompleteConfirmationResponse.
     */
    inner class OnAutoComplete : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        internal var duration = 0
        internal lateinit var durationVal: String
        internal var dataregResponse: String? = ""
        internal lateinit var SubscribedUser: String
        internal var pauseDuration = 0

        override fun onPreExecute() {
            if (prefs.purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }
            pauseDuration = prefs.sessionPausedDurationInSeconds

            duration = prefs.songDurationInSecondsSetManually

            L.m("ses", "duration set  $duration")
            L.m("ses", "duration set at auto complete  $duration")

            if (duration == 0) {
                duration = prefs.songDurationInSeconds
            }

            L.m("ses", "duration No duration  set get actual  $duration")

            // Same formatting as getDurationValue: 45 becomes "0:45" and 130 becomes "2:10".
            val durationSeconds = (duration.toFloat())

            val shareMins: String
            if (durationSeconds < 60) {
                shareMins = "0:" + durationSeconds.toInt()
            } else {
                val mins = (durationSeconds / 60).toInt()
                val secs = durationSeconds - mins * 60
                if (secs < 10) {
                    shareMins = mins.toString() + ":0" + secs.toInt()
                } else {
                    shareMins = mins.toString() + ":" + secs.toInt()
                }
            }

            durationVal = shareMins
            L.m("res", "final $durationVal")
        }

        override fun doInBackground(vararg params: String): Boolean? {

            try {
                val sessionPrams: HashMap<String, String>
                sessionPrams = HashMap()
                sessionPrams.put("UserId", prefs.userToken)
                sessionPrams.put("Duration", durationVal)
                sessionPrams.put("SessionId", prefs.sessionId)
                sessionPrams.put("SubscribedUser", SubscribedUser)


                val URL = com.calrotia.prajnayoga.utility.Constants.EndAutoCompleteSession
                val sh = PostHelper()
                dataregResponse = sh.performPostCall(URL, sessionPrams, applicationContext)


                L.m("res", "res AutocompleteOn  res " + dataregResponse!!)
                return if (isCancelled) {
                    false
                } else java.lang.Boolean.valueOf(dataregResponse != null)
            } catch (e: Exception) {
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                if (result!!) {

                    val jObj = JSONObject(dataregResponse)
                    val obj = jObj.getJSONObject("response")
                    val success_check = obj.getString("success")
                    if (success_check == "Y") {
                        prefs.autoCompleteConfirmationResponse = dataregResponse.toString()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCancel(dialog: DialogInterface) {

        }
    }

    /**
     * First step of the online end. It posts EndInterSession, and on a success reply its
     * onPostExecute starts SubmitSessionTask. The constructor formats dur as "m:ss" on the calling
     * thread, so 59 becomes "0:59" and 61 becomes "1:01".
     */
    inner class SessionInitializeTask(internal var userID: String, internal var endTime: String, dur: String) : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        internal var regResponse: String? = null

        internal var durationVal: String

        init {
            L.m("play", "duration value recived$dur")


            val durationSeconds = (dur.toInt().toFloat())

            val shareMins: String
            if (durationSeconds < 60) {
                shareMins = "0:" + durationSeconds.toInt()
            } else {
                val mins = (durationSeconds / 60).toInt()
                val secs = durationSeconds - mins * 60
                if (secs < 10) {
                    shareMins = mins.toString() + ":0" + secs.toInt()
                } else {
                    shareMins = mins.toString() + ":" + secs.toInt()
                }
            }
            durationVal = shareMins
            L.m("play", "after duration $durationVal")

        }

        override fun onPreExecute() {
            try {
                Thread.interrupted()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            // This task's onPostExecute hides this HUD only when the submit step does not start;
            // otherwise it stays up until SubmitSessionTask.onPostExecute or onCancel hides it.
            ProgressHUD.show(this@SessionInProgress)
        }


        /**
         * Sends the fresh end time given to the constructor, the formatted duration, the paused
         * seconds and the session, music and profile ids.
         */
        override fun doInBackground(vararg strings: String): Boolean? {
            try {
                if (prefs.meditatetype.equals("Mantra", ignoreCase = true)) {
                    if (prefs.language.equals("english", ignoreCase = true)) {
                        MusicId = "5"
                    } else {
                        MusicId = "6"
                    }
                } else {
                    if (prefs.ageGroup.equals("Senior", ignoreCase = true)) {
                        if (prefs.language.equals("english", ignoreCase = true)) {
                            MusicId = "1"
                        } else {
                            MusicId = "2"
                        }
                    } else {
                        if (prefs.language.equals("english", ignoreCase = true)) {
                            MusicId = "3"
                        } else {
                            MusicId = "4"
                        }
                    }
                }

                val sessionPrams = HashMap<String, String>()

                sessionPrams.put("EndTime", endTime)
                sessionPrams.put("UserId", prefs.userToken)
                sessionPrams.put("Duration", durationVal)
                sessionPrams.put("PauseDuration", prefs.sessionPausedDurationInSeconds.toString())
                sessionPrams.put("SessionId", prefs.sessionId)
                sessionPrams.put("MusicId", MusicId)
                sessionPrams.put("ProfileId", prefs.selectProfileId)

                val sh = PostHelper()
                regResponse = sh.performPostCall(com.calrotia.prajnayoga.utility.Constants.EndInterSession, sessionPrams, this@SessionInProgress)
                // A null response makes the !! throw, and the catch returns false, so
                // onPostExecute only hides the progress overlay.
                L.print(":// endintersession response " + regResponse!!)

            } catch (e: Exception) {
                e.printStackTrace()
                return java.lang.Boolean.valueOf(false)
            }

            return true
        }

        /**
         * A false result only hides the progress overlay. Only a response whose "response.success" equals
         * "Y" starts the submit step.
         */
        override fun onPostExecute(res: Boolean?) {
            if (res!! && regResponse != null) {
                try {
                    val jObj = JSONObject(regResponse)
                    val obj = jObj.getJSONObject(TAG_RESPONSE)
                    val success_check = obj.getString(TAG_SUCCESS)
                    if (success_check == "Y") {

                        if (prefs.sessionId.length == 0) {
                            // The submit step takes the start and end times, moods, token and
                            // played seconds from prefs at the moment it starts; both branches of
                            // the sessionId check pass the same values, with an empty note.
                            SubmitSessionTask(prefs.latitude, prefs.longitude, prefs.sessionStartTime, prefs.sessionEndTime, prefs.emojiStartMood, prefs.emojiEndMood, prefs.userToken, prefs.totalSecondsPlayed.toString(), "").execute("")
                        } else {
                            SubmitSessionTask(prefs.latitude, prefs.longitude, prefs.sessionStartTime, prefs.sessionEndTime, prefs.emojiStartMood, prefs.emojiEndMood, prefs.userToken, prefs.totalSecondsPlayed.toString(), "").execute("")
                        }
                    } else {
                        ProgressHUD.hide()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ProgressHUD.hide()
                }

            } else {
                ProgressHUD.hide()
            }

        }

        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Final step of the online end. It posts END_NEW_SESSION_CALL and opens ConfirmationActivity
     * with the raw reply. The constructor formats the duration and captures the purchase state as
     * "Y" or "N" before the background work starts.
     */
    inner class SubmitSessionTask(internal var latVal: String, internal var longVal: String, internal var startTime: String, internal var endTime: String, internal var startMood: String, internal var endMood: String, internal var userID: String, duration: String, internal var note_txt: String) : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        internal var inAppUserRegPref: SharedPreferences? = null
        internal var regResponse: String? = null
        internal var durationVal: String
        internal var SubscribedUser: String

        init {
            durationVal = getDurationValue(duration)
            if (prefs.purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }

        }

        override fun doInBackground(vararg strings: String): Boolean? {
            try {
                if (prefs.meditatetype.equals("Mantra", ignoreCase = true)) {
                    if (prefs.language.equals("english", ignoreCase = true)) {
                        MusicId = "5"
                    } else {
                        MusicId = "6"
                    }
                } else {
                    if (prefs.ageGroup.equals("Senior", ignoreCase = true)) {
                        if (prefs.language.equals("english", ignoreCase = true)) {
                            MusicId = "1"
                        } else {
                            MusicId = "2"
                        }
                    } else {
                        if (prefs.language.equals("english", ignoreCase = true)) {
                            MusicId = "3"
                        } else {
                            MusicId = "4"
                        }
                    }
                }

                val sessionPrams = HashMap<String, String>()
                // EndTime is taken from deviceTimeStamp when the request is sent, not from the
                // endTime passed to the constructor.
                sessionPrams.put("EndTime", deviceTimeStamp)
                sessionPrams.put("AfterEmoji", endMood)

                sessionPrams.put("AfterEmoji", endMood)
                sessionPrams.put("UserId", userID)

                L.m("play", "duration Val : $durationVal")

                sessionPrams.put("Duration", durationVal)

                sessionPrams.put("MusicId", MusicId)

                sessionPrams.put("ProfileId", prefs.selectProfileId)

                sessionPrams.put("PauseDuration", prefs.sessionPausedDurationInSeconds.toString())
                sessionPrams.put("SubscribedUser", SubscribedUser)
                sessionPrams.put("EndHeartRate", prefs.hearRateEndValue)
                sessionPrams.put("BadgeUnlockFlag", "Y")

                // When the playlist prefs hold a PlaylistSessionId, the SessionId also comes from
                // the playlist prefs; otherwise prefs.sessionId is sent. A missing key reads as ""
                // through the default.
                val playlistId = playListSessionPref.getString("PlaylistSessionId", "")
                sessionPrams.put("PlaylistSessionId", playlistId ?: "")

                if (playListSessionPref.getString("PlaylistSessionId", "")!!.length == 0) {

                    sessionPrams.put("SessionId", prefs.sessionId)
                } else {
                    val session = playListSessionPref.getString("SessionId", "")
                    sessionPrams.put("SessionId", session ?: "")
                }

                // The placeholder note text in any of the three languages counts as no note and
                // also sends an empty PrivacySetting.
                if (note_txt == "Your Notes" || note_txt == "Deine Notizen" || note_txt == "Suas notas") {
                    sessionPrams.put("Notes", "")
                    sessionPrams.put("PrivacySetting", "")
                } else {
                    sessionPrams.put("Notes", note_txt)
                }

                val URL = com.calrotia.prajnayoga.utility.Constants.END_NEW_SESSION_CALL
                val sh = PostHelper()
                regResponse = sh.performPostCall(URL, sessionPrams, this@SessionInProgress)

                L.m("res", "Session Sub RES " + regResponse!!)

            } catch (e: Exception) {
                e.printStackTrace()
                L.m("sub", " Error  " + e.localizedMessage)
                return java.lang.Boolean.valueOf(false)
            }

            return true
        }

        /**
         * Same "m:ss" formatting as the activity's getDurationValue; 9 becomes "0:9" and 69
         * becomes "1:09".
         */
        private fun getDurationValue(duration: String): String {

            var shareMins = ""
            val durationSeconds = (duration.toInt().toFloat())
            L.m("play", "gss$durationSeconds")
            if (durationSeconds < 60) {
                shareMins = "0:" + durationSeconds.toInt()
                L.m("play", "gss $shareMins")
            } else {
                val mins = (durationSeconds / 60).toInt()
                val secs = durationSeconds - mins * 60
                L.m("play", "gss 2" + secs.toInt())

                if (secs < 10) {
                    shareMins = "$mins:0" + secs.toInt()
                } else {
                    shareMins = "$mins:" + secs.toInt()
                }
                L.m("play", "shareMins 3$shareMins")
            }

            return shareMins
        }

        override fun onPreExecute() {

        }

        /**
         * The overlay is hidden and the playlist id blanked before the reply is checked, with
         * commit writing it synchronously. Once the reply parses, the screen finishes whatever the
         * answer: success opens the confirmation, anything else shows a toast. A false result or a
         * JSON error leaves the screen open.
         */
        override fun onPostExecute(res: Boolean?) {
            try {
                ProgressHUD.hide()
                playListSessionPref.edit().putString("PlaylistSessionId", "").commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (res!! && regResponse != null) {
                try {
                    val jObj = JSONObject(regResponse)
                    val obj = jObj.getJSONObject("response")
                    val success_check = obj.getString("success")
                    if (success_check == "Y") {
                        L.m("play", "Response " + regResponse!!)

                        startActivity(Intent(applicationContext, ConfirmationActivity::class.java).putExtra("response", regResponse))

                    } else {

                        Toast.makeText(applicationContext, resources.getString(R.string.could_not_submit_session), Toast.LENGTH_SHORT).show()
                    }
                    this@SessionInProgress.finish()
                } catch (e: JSONException) {
                    L.m("sub", " error " + e.localizedMessage)
                    e.printStackTrace()
                }

            }
        }

        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }

    /**
     * Parses prefs.downloadedSongDetails as a JSON array of song objects with eight string keys
     * each. An empty string gives an empty list. A missing key throws JSONException, and the catch
     * returns the entries parsed before it.
     */
    private fun getStoredSongs(): ArrayList<HashMap<String, String>> {
        val downloadSongListInDBMaps = ArrayList<HashMap<String, String>>()
        try {

            val downloadSongs = prefs.downloadedSongDetails
            if (downloadSongs.length != 0) {

                val json = JSONArray(downloadSongs)
                for (i in 0 until json.length()) {
                    // Map object to add current json index array values
                    val songDetails = HashMap<String, String>()
                    songDetails["Id"] = json.getJSONObject(i).getString("Id")
                    songDetails["Price"] = json.getJSONObject(i).getString("Price")
                    songDetails["Name"] = json.getJSONObject(i).getString("Name")
                    songDetails["AndroidUrl"] = json.getJSONObject(i).getString("AndroidUrl")
                    songDetails["Image"] = json.getJSONObject(i).getString("Image")
                    songDetails["LoopFlag"] = json.getJSONObject(i).getString("LoopFlag")
                    songDetails["Duration"] = json.getJSONObject(i).getString("Duration")
                    songDetails["DurationExceptionFlag"] = json.getJSONObject(i).getString("DurationExceptionFlag")
                    downloadSongListInDBMaps.add(songDetails)
                    L.print(":// download completed recorded list $songDetails")

                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return downloadSongListInDBMaps
    }

    /**
     * Hides the download icon before starting, so a second tap cannot start the same download.
     */
    private fun downloadSongAction() {
        try {
            imgDownload.visibility = View.GONE
            downloadByDownLoadManager(prefs.songUrl, prefs.songName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Creates the IntuitionSongs folder if needed and lists its file names. A null listing leaves
     * the set empty.
     */
    private fun queryAllDownLoadedSongs_F4() {
        downloadedSongsNames = null
        downloadedSongsNames = HashSet()
        val path = getExternalFilesDir(null)!!.toString() + "/IntuitionSongs"
        val dir = File(path)
        if (!dir.exists())
            dir.mkdirs()


        L.m("play", " file " + dir.absolutePath)
        val allFiles = dir.listFiles()
        if (allFiles != null) {
            for (file in allFiles) {
                L.m("play", " External list file " + file.name)
                downloadedSongsNames!!.add(file.name)
            }
        }

        L.m("play", "final downloaded list  " + downloadedSongsNames!!)
    }

    /**
     * Reconciles the file for the current song with the stored download records. If a record's
     * name contains the song name, the file stays and the icon stays disabled. If records exist
     * but none match, the file is deleted unless a download is in progress. If there are no
     * records and no download is running, every file in the folder is deleted. Every path leaves
     * imgDownload hidden.
     */
    private fun checkIfSongIsDownloaded() {
        val fileName = prefs.songName + ".mp3"

        if (downloadedSongsNames!!.contains(fileName)) {
            val storedSongsArrList = getStoredSongs()
            var found = false
            L.m("play", "arraylisy values in DB in MusicDetail $storedSongsArrList")
            if (storedSongsArrList.size != 0 || App.DOWNLOADING_IN_PROGRESS) {
                // Check if the song exists in DB and delete its file if it does not
                L.m("play", "Few songs are in DB ")
                for (i in storedSongsArrList.indices) {
                    L.m("dow", "SONG NAME in DB  " + storedSongsArrList[i]["Name"]!!)
                    // The match uses String.contains, so a stored name "Morning Chant Long" also
                    // matches the current name "Morning Chant".
                    if (storedSongsArrList[i]["Name"]!!.contains(prefs.songName)) {
                        found = true
                        imgDownload.visibility = View.GONE
                        imgDownload.isEnabled = false
                        imgDownload.alpha = 0.3f
                        L.m("play", "SONG is FOUND in DB also so break $found")
                        L.print(":// song already downloaded")
                        return
                    }
                }
                // Requested song is not in DB: delete its file from external storage
                val path = getExternalFilesDir(null)!!.toString() + "/IntuitionSongs/"
                val dir = File(path)
                if (dir.exists()) {
                    val songF = File(dir, fileName)
                    if (songF.exists()) {
                        // Keep the file while a download is still in progress
                        if (!App.DOWNLOADING_IN_PROGRESS) {
                            L.m("play", "SONG delete from External ")

                            songF.delete()
                        }

                    }
                }
                imgDownload.visibility = View.GONE
                imgDownload.isEnabled = true
                imgDownload.alpha = 1.0f

            } else {
                L.m("play", "nothing present in DB so clear all")
                // File list from external IntuitionSongs
                val path = getExternalFilesDir(null)!!.toString() + "/IntuitionSongs"
                val fileDir = File(path)
                val allFiles = fileDir.listFiles()
                if (allFiles != null) {
                    for (file in allFiles) {
                        L.m("play", "Deleting  ecternal files " + file.name)
                        file.delete()
                    }
                }
                imgDownload.visibility = View.GONE
                imgDownload.isEnabled = true
                imgDownload.alpha = 1.0f
            }

        } else {
            imgDownload.visibility = View.GONE

        }

    }

    /**
     * Hands the download to DownloadIntentService with the target folder, the file name
     * "<songName>.mp3", the URL and a serializable map of song details. AndroidUrl in that map
     * points at the local target path rather than the remote URL.
     */
    private fun downloadByDownLoadManager(url: String, songName: String) {

        try {
            imgDownload.isClickable = false
            imgDownload.visibility = View.GONE
            imgDownload.alpha = 0.3f
            imgDownload.isEnabled = false
            L.m("mylog", "dir to store IntuitionSongs")
            val dir = File(getExternalFilesDir(null).toString() + File.separator + "IntuitionSongs" + File.separator)
            // Creating a hash map to store the current song details to pass on service
            val currSongMap = HashMap<String, String>()

            val path = getExternalFilesDir(null)!!.toString() + File.separator + "IntuitionSongs" + File.separator + songName + ".mp3"



            currSongMap["Id"] = prefs.songId
            currSongMap["Price"] = ""
            currSongMap["MusicCategory"] = prefs.songCategory
            currSongMap["DurationExceptionFlag"] = ""
            // Colons in the duration become dots, so "12:30" is stored as "12.30".
            val songDuration = prefs.songDuration.replace(":", ".")
            currSongMap["Duration"] = songDuration
            currSongMap["Image"] = prefs.songImageUrl
            currSongMap["LoopFlag"] = ""
            currSongMap["Name"] = prefs.songName
            currSongMap["AndroidUrl"] = path

            downloadedSongsNames!!.add(songName)
            // Call intent for service to downloadSong
            startService(Intent(this, DownloadIntentService::class.java)
                    .putExtra("DOWNLOAD_PATH", dir.absolutePath)
                    .putExtra("FILE_NAME", songName + ".mp3")
                    .putExtra("FILE_URL", url)
                    .putExtra("song_details", currSongMap as Serializable))

            L.m("play", "place where its downloaded " + Uri.withAppendedPath(Uri.fromFile(dir), songName + ".mp3"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * An empty override: the back key does nothing here, so the screen is left through discard,
     * end or the service's clear_session_screen.
     */
    override fun onBackPressed() {

    }

    /**
     * Stores the values in fields for mHandler to read, then posts a "TIMER" message.
     * currentPosition is parsed as a Long for the label and as an Int for the progress, so a
     * non-numeric value throws back into the calling service. The handler reads whatever the
     * fields hold when it runs.
     */
    override fun updateTimer(counter: String?, elapsedTime: String, currentPosition: String) {
        println(":// timer getStarted => $counter")

        this.counter = counter.toString()
        this.currentPosition = calculateElapsedTime(currentPosition!!.toLong())
        this.elapsedTime = elapsedTime!!
        currentSongDuration = totalDuration
        incrementer = currentPosition.toInt()

        val m = mHandler.obtainMessage()
        val b = Bundle()
        b.putString(MSG_KEY, "TIMER")
        m.data = b
        mHandler.sendMessage(m)
    }

    /**
     * Forwards the service's state string as the message key. mHandler acts on "media_paused",
     * "media_played" and "clear_session_screen", ignoring case.
     */
    override fun updateUI(state: String) {
        try {
            val m = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            m.data = b
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun clearSessionScreen(state: String) {
        try {
            val m = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            m.data = b
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Turns seconds into zero-padded "MM:SS" without capping the minutes: 75 gives "01:15", 5
     * gives "00:05" and 6000 gives "100:00".
     */
    private fun calculateElapsedTime(eTime: Long): String {
        val mins = (eTime / 60).toInt()

        val secs = eTime - mins * 60
        var minText: String? = null
        var secText: String? = null



        minText = if (mins > 0)
            if (mins < 10)
                "0$mins"
            else
                "" + mins
        else
            "00"

        secText = if (secs > 0)
            if (secs < 10)
                "0$secs"
            else
                "" + (secs).toInt()
        else
            "00"
        return "$minText:$secText"
    }

    /**
     * Written by updateTimer and read by mHandler; each TIMER message shows the latest values at
     * the time it is handled.
     */
    var counter = ""
    var MSG_KEY = "MSG_KEY"
    var elapsedTime = ""
    var currentPosition = ""
    var currentSongDuration = ""
    /**
     * Created during construction on the main thread, so the no-argument Handler posts to the main
     * looper and handleMessage may touch views.
     */
    var mHandler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            try {
                val msgKey = msg.data.getString(MSG_KEY)
                // Every message first sets the seek bar range from currentSongDuration. If that
                // string is empty or not a number, toInt throws, the catch swallows it, and the
                // message is skipped whatever its key.
                pbSeekbar.progress = 0
                pbSeekbar.max = (currentSongDuration).toInt()
                L.print(":// messge msgKey " + msgKey!!)
                if (msgKey.equals("TIMER", ignoreCase = true)) {
                    txtTimerView.text = counter
                    txtSeekIncrementTime.text = currentPosition
                    txtSeekDecrementTime.text = "-" + elapsedTime

                    pbSeekbar.progress = incrementer

                    // A remaining time of "00:00" hides the seek bar container; any other value
                    // shows it.
                    if (elapsedTime == "00:00") {
                        seekbar_c.visibility = View.GONE
                    } else {
                        seekbar_c.visibility = View.VISIBLE
                    }

                    // Once the service reports that the song has completed, the autocomplete
                    // controls are made invisible if they are showing.
                    if (BackGroundServiceForExoPlayer.songOnCompleteionReached && autocomple_c.visibility == View.VISIBLE) {
                        autocomple_c.visibility = View.INVISIBLE
                    }
                } else if (msgKey.equals("media_paused", ignoreCase = true)) {
                    if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                        play_pause_text_value.setImageResource(R.drawable.ic_play_junior)
                    } else {
                        play_pause_text_value.setImageResource(R.drawable.ic_play)
                    }
                    isTaskActive = false

                } else if (msgKey.equals("media_played", ignoreCase = true)) {
                    if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                        play_pause_text_value.setImageResource(R.drawable.ic_pause_junior)
                    } else {
                        play_pause_text_value.setImageResource(R.drawable.ic_pause)
                    }
                    isTaskActive = true
                } else if (msgKey.equals("clear_session_screen", ignoreCase = true)) {
                    L.print(":// finish session screen")
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Keys and actions for the server replies and broadcasts. totalDuration is static, so it is
     * shared by all instances and is copied into currentSongDuration on each updateTimer.
     */
    companion object {
        val TAG_SERVER_CURRENT_TIME = "server_current_time"
        val TAG_META = "meta"
        val TAG_RESPONSE = "response"
        val TAG_SUCCESS = "success"
        val TAG_SESSIONID = "SessionId"
        val ACTION_SESSION_COMPLETE = "mediaplayer.action.COMPLETE"
        val ACTION_SESSION__ERROR_COMPLETE = "mediaplayer.action.ERROR"
        val SESSION_COMPLETE_BROADCAST = "timer.action.complete"
        internal val REQUEST_WRITE_EXTERNAL_STORAGE = 3001
        var totalDuration = ""
    }

}
