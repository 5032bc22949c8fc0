/*
 * Runs a meditation session as a foreground service. A one-second timer counts played and paused
 * seconds, updates an ongoing notification and a registered UI client, and checks for the end of
 * the session once the configured duration is reached. Meanwhile an ExoPlayer plays an audio asset
 * chosen from saved preferences through a cipher-backed data source. Play and pause requests from
 * local broadcasts, phone calls, audio focus and noisy-audio events go through mediaPlay and
 * mediaPause, which keep isPaused in step with the player. onStartCommand must run before
 * startSession, since it stores the intent and cipher that startSession reads. Running counters
 * are written to prefs every tick, and cleanObjects, run from onDestroy, releases the players,
 * timer, receivers and audio focus.
 */
package com.calrotia.prajnayoga.player

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calrotia.prajnayoga.App
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.downloads.DownloadIntentService
import com.calrotia.prajnayoga.downloads.EncryptedFileDataSourceFactory
import com.calrotia.prajnayoga.session.ConfirmationActivity
import com.calrotia.prajnayoga.session.SessionInProgress
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.PostHelper
import com.calrotia.prajnayoga.utility.getDeviceTimeStamp
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.resetSessionValues
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as both the Player.Listener for its own ExoPlayer and the listener passed to
 * requestAudioFocus and abandonAudioFocus, so callbacks from both arrive on this instance.
 */
class BackGroundServiceForExoPlayer :
    Service(),
    Player.Listener,
    AudioManager.OnAudioFocusChangeListener {
    /**
     * Set only by the connectivity receiver to the context it was called with; being lateinit,
     * reading it before the first connectivity broadcast throws.
     */
    lateinit var getContext: Context
    /**
     * Set when the phone rings or goes off-hook; together with isPaused it decides whether
     * CALL_STATE_IDLE resumes playback.
     */
    var inCall = false
    var errorBool: Boolean = false
    private var telephonyManager: TelephonyManager? = null
    /**
     * True after mediaPause and false after mediaPlay or a play broadcast; the tick counts a
     * played second while it is false and a paused second while it is true.
     */
    var isPaused = false
    /**
     * Set when connectivity is lost while a song URL is set; the next connected broadcast uses it
     * to re-prepare and seek the player once, then clears it.
     */
    var disconnectedPreviously = false
    private var listener: PhoneStateListener? = null
    /**
     * Copied from prefs in startSession; while it is null the connectivity receiver ignores both
     * losing and regaining the network.
     */
    var songUrl: String? = null
    private var isSongDownloded = false

    /**
     * Built in onStartCommand from DownloadIntentService constants and passed, with the IV and
     * cipher, to EncryptedFileDataSourceFactory when the player is prepared.
     */
    var mSecretKeySpec: SecretKeySpec? = null
    var mIvParameterSpec: IvParameterSpec? = null

    private var mCipher: javax.crypto.Cipher? = null
    var dataSpec: DataSpec? = null
    private var MusicId: String? = null
    /**
     * Set by registerClient; the tick, focus changes and the auto-complete finish all call it with
     * !!.
     */
    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    /**
     * Session length in seconds chosen by startSession or getCustomDuration; zero means the tick
     * never checks for the end of the session.
     */
    var totalSecondsToPlay: Int = 0
    var previouslyStoredSessionInSeconds = 0
    /**
     * Incremented once per tick while paused, saved to prefs every tick, and sent as PauseDuration
     * when the session is ended online.
     */
    var pausedSeconds = 0
    /**
     * Incremented once per unpaused tick starting from zero; the tick on which it equals
     * totalSecondsToPlay marks the end, e.g. 600 after the 600th unpaused tick.
     */
    var totalSecondsPlayed = 0
    var mediaPlayer: ExoPlayer? = null
    /**
     * A MediaPlayer created with the service and released only in cleanObjects.
     */
    var intervalPlayer: MediaPlayer? = MediaPlayer()
    /**
     * One Timer for the life of the service; once cancel has run, java.util.Timer rejects new
     * schedules with IllegalStateException, so a later startSession cannot start the tick again.
     */
    val timer = Timer()
    /**
     * The same id is used for every startForeground call, so each tick replaces the ongoing
     * notification rather than adding one.
     */
    val myNotificationId = 1
    /**
     * Clock text built by the tick, as "mm:ss" or "h:mm:ss"; it is null until the first tick, and
     * both save methods dereference it with !!.
     */
    var tTime: String? = null
    /**
     * Mirrors prefs.autoCompleteBolFlag; when it is true at the end tick, the timer is cancelled
     * and, without an ending bell, the confirmation screen opens.
     */
    var AutoCompleteFlag = false
    var mBuilder: NotificationCompat.Builder? = null

    /**
     * Parts of the displayed session clock, advanced by the tick; newSeconds rolls into newMin
     * past 59, and newMin rolls into newhrs past 59.
     */
    var newSeconds: Int = 0
    var newMin: Int = 0
    var newhrs: Int = 0
    /**
     * elapsedTime holds the remaining track time from calculateElapsedTime and currentDuration
     * holds the player position in whole seconds; both are passed to updateTimer each tick.
     */
    var elapsedTime: String = "0"
    var currentDuration: String = "0"
    private var audioManager: AudioManager? = null
    private val mBinder: IBinder = MyBinder()

    /**
     * Created in onCreate, registered by mediaPlay when it starts playback, and unregistered in
     * cleanObjects.
     */
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null

    var playbackPosition: Long = 0
    /**
     * Copied from totalSecondsPlayed whenever the player reaches STATE_IDLE; the connectivity
     * receiver uses it to pick the seek position after reconnecting.
     */
    var resumeSeconds: Long = 0

    private val totalDuration: String = "0"
    var mediaSource: ConcatenatingMediaSource? = null
    var loopingSource: LoopingMediaSource? = null

    /**
     * Every bind returns the same MyBinder, which hands the client this service instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Teardown for every stop path, whether stopSelf, discard or close, happens here through
     * cleanObjects.
     */
    override fun onDestroy() {
        super.onDestroy()
        L.print(":// BackgroundServiceforExoplayer onDestroy")
        cleanObjects()
    }

    /**
     * When the app's task is removed, the notification is dropped and the service stopped, which
     * leads to onDestroy and cleanObjects; the saved session values are then reset.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        L.print(":// BackgroundServiceforExoplayer onTaskRemoved")
        stopForeground(true)
        stopSelf()
        resetSessionValues()
    }

    override fun onCreate() {
        super.onCreate()

        L.print(":// BackgroundServiceForExoPlayer oncreate")

        // Builds a player with no listener attached; prepareExoPlayerFromAssetResourceFile later
        // replaces it with one that reports state changes.
        initializePlayer()
        telephonyManager = (getSystemService(TELEPHONY_SERVICE) as TelephonyManager)
        L.m("res", "Telephone manger $telephonyManager")
        val conectivity_receiverIntentFilter =
            IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }

        // Resets a static flag on ConfirmationActivity each time the service is created.
        ConfirmationActivity.isAlreadyOpen = false

        // Registered on the service context, so cleanObjects removes it with unregisterReceiver.
        registerReceiver(
            conectivity_receiver, conectivity_receiverIntentFilter,
        )
        listener =
            object : PhoneStateListener() {
                override fun onCallStateChanged(
                    state: Int,
                    incomingNumber: String?,
                ) {
                    // Ringing and off-hook both pause playback and tell the UI through
                    // MEDIAPUSE_FROM_NOTIFICATION. Idle resumes only if inCall was set and
                    // isPaused is still true, so a session the user paused before the call also
                    // resumes.
                    when (state) {
                        TelephonyManager.CALL_STATE_RINGING -> {
                            inCall = true
                            L.m("vvv", "CALL_STATE_RINGING play staop  ---------- $isPaused")
                            L.m("vvv", "CALL_STATE_RINGING play staop  inCall ---------- $inCall")
                            mediaPause()
                            LocalBroadcastManager.getInstance(this@BackGroundServiceForExoPlayer)
                                .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))
                        }

                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            inCall = true
                            L.m("vvv", "CALL_STATE_OFFHOOK  inCall ---------- $inCall")
                            mediaPause()
                            LocalBroadcastManager.getInstance(this@BackGroundServiceForExoPlayer)
                                .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))
                            inCall = true
                            L.m("vvv", "CALL_STATE_RINGING play staop  ---------- $isPaused")
                            L.m("vvv", "CALL_STATE_RINGING play staop  inCall ---------- $inCall")
                            mediaPause()
                            LocalBroadcastManager.getInstance(this@BackGroundServiceForExoPlayer)
                                .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))
                        }

                        TelephonyManager.CALL_STATE_IDLE -> {
                            L.m("vvv", "---------- $isPaused")
                            if (inCall && isPaused) {
                                L.m("vvv", "CALL_STATE_IDLE play again  ---------- $isPaused")
                                mediaPlay()
                                LocalBroadcastManager.getInstance(this@BackGroundServiceForExoPlayer)
                                    .sendBroadcast(Intent("MEDIAPLAY_FROM_NOTIFICATION"))
                            }
                        }
                    }
                }
            }
        try {
            // Listening for call state can throw SecurityException when the phone-state permission
            // is not granted; the exception is logged and the service runs without call handling.
            telephonyManager?.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // Local broadcasts, delivered only within this app, drive auto-complete toggles, play,
        // pause, close and discard; each of these receivers is unregistered in cleanObjects.
        val onAutoCompleteOFFFilter = IntentFilter("AutoComplete_OFF")
        LocalBroadcastManager.getInstance(this).registerReceiver(onAutoCompleteOFF, onAutoCompleteOFFFilter)
        val onAutoCompleteOnFilter = IntentFilter("AutoComplete_ON")
        LocalBroadcastManager.getInstance(this).registerReceiver(onAutoCompleteOn, onAutoCompleteOnFilter)
        val playFilter = IntentFilter("MEDIA_PLAY")
        LocalBroadcastManager.getInstance(this).registerReceiver(onPlayClicked, playFilter)
        val pauseFilter = IntentFilter("MEDIA_PAUSE")
        LocalBroadcastManager.getInstance(this).registerReceiver(onPauseClicked, pauseFilter)
        val closeFilter = IntentFilter("MEDIA_CLOSE")
        LocalBroadcastManager.getInstance(this).registerReceiver(onCloseClicked, closeFilter)
        val discardsessionfilter = IntentFilter("SESSION_DISSCARD")
        LocalBroadcastManager.getInstance(this).registerReceiver(discardSession, discardsessionfilter)

        // Audio focus and the noisy receiver are prepared here but first used when mediaPlay runs.
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            noisyReceiver = NoisyBroadcastReceiver()
            noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reacts to connectivity changes: losing the network marks disconnectedPreviously, and
     * regaining it re-prepares the player and seeks to a point derived from the session time.
     */
    private val conectivity_receiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                try {
                    getContext = context
                    val check = isNetworkAvailable(context)
                    // A boot-completed action does nothing here; the filter registered in onCreate
                    // lists only CONNECTIVITY_ACTION.
                    if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
                    } else if (check) {
                        L.m("play", " isPaused -   $isPaused")
                        L.m("play", "disconnectedPreviously - $disconnectedPreviously")
                        if (songUrl != null) {
                            if (disconnectedPreviously) {
                                if (isPaused) {
                                    LocalBroadcastManager.getInstance(this@BackGroundServiceForExoPlayer)
                                        .sendBroadcast(Intent("ENABLE_PLAY_MODE"))
                                }
                                disconnectedPreviously = false
                                L.print(":// resumeseconds $resumeSeconds")
                                // Re-prepares only when more than five seconds had been played
                                // when the player last went idle; otherwise it only logs.
                                if (resumeSeconds > 5) {
                                    // With loopingSource null, the player is re-prepared with the
                                    // media it already holds; otherwise it prepares the looping
                                    // source from the start.
                                    if (loopingSource == null) {
                                        mediaPlayer?.prepare()
                                    } else {
                                        mediaPlayer?.prepare(loopingSource!!, true, false)
                                    }
                                    mediaPlayer?.setPlayWhenReady(true)
                                    // Wraps the played seconds into the track length, e.g. 700
                                    // played on a 600-second track seeks to 100 s. An exact
                                    // multiple such as 600 gives 0, so the else branch seeks to
                                    // the unwrapped 600 s. A zero track length throws
                                    // ArithmeticException, which the catch below logs.
                                    val resumeInSeconds = resumeSeconds % prefs.songDurationInSeconds
                                    L.print(":// exop resume sec ${TimeUnit.SECONDS.toMillis(resumeSeconds)}")
                                    if (resumeInSeconds > 0) {
                                        mediaPlayer?.seekTo(0, TimeUnit.SECONDS.toMillis(resumeInSeconds))
                                    } else {
                                        mediaPlayer?.seekTo(0, TimeUnit.SECONDS.toMillis(resumeSeconds))
                                    }
                                } else {
                                    L.print(":// medial player not reached idle state")
                                }
                            }
                        }
                    } else {
                        if (songUrl != null) {
                            disconnectedPreviously = true
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    /**
     * All steps share one try, so an exception in any step skips the rest, including
     * stopForeground. Only the noisy receiver's unregister has its own catch, because that
     * receiver is registered only after mediaPlay has started playback.
     */
    private fun cleanObjects() {
        try {
            if (mediaPlayer != null) {
                val isPlayeing = mediaPlayer?.playWhenReady
                // The player is stopped only while it is set to play, and is released in either
                // case.
                if (isPlayeing!!) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
            }
            // Clears the quick-start marker that startSession sets when songUrl is blank.
            prefs.isThisQuickStartSession = false
            if (intervalPlayer != null) {
                intervalPlayer?.release()
                intervalPlayer = null
            }
            // Stops the tick; this Timer cannot be scheduled again afterwards.
            timer?.cancel()
            unregisterReceiver(conectivity_receiver)
            telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
            audioManager?.abandonAudioFocus(this)
            if (noisyReceiver != null) {
                try {
                    unregisterReceiver(noisyReceiver!!)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClicked)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClicked)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onCloseClicked)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOFF)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOn)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(discardSession)
            stopForeground(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turning auto-complete off only clears the flag. If the end tick arrives while it is off, the
     * timer keeps running and the session waits for auto-complete to be switched back on.
     */
    private val onAutoCompleteOFF: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                L.m("play", "AUTO COMPLETE OFF")
                AutoCompleteFlag = false
                prefs.autoCompleteBolFlag = false
                L.m("play", "Autocomplete Flag $AutoCompleteFlag")
            }
        }

    /**
     * Turning auto-complete on after the end has been reached finishes the session at once; before
     * the end, it only arms the flag so the end tick can finish the session.
     */
    private val onAutoCompleteOn: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                try {
                    L.m("play", "-- AUTO COMPLETE ON--" + songOnCompleteionReached.toString())
                    // Recomputes the target length only on an off-to-on change, so a repeated ON
                    // broadcast leaves totalSecondsToPlay unchanged.
                    if (!AutoCompleteFlag) {
                        getCustomDuration()
                    }
                    AutoCompleteFlag = true
                    prefs.autoCompleteBolFlag = true
                    // songOnCompleteionReached is set by the end tick or by the player reaching
                    // STATE_ENDED, so either one lets this broadcast open the confirmation screen.
                    if (songOnCompleteionReached) {
                        prefs.sessionEndTime = getDeviceTimeStamp()
                        val autoIntent = Intent(this@BackGroundServiceForExoPlayer, ConfirmationActivity::class.java)
                        autoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        autoIntent.putExtra("response", prefs.autoCompleteConfirmationResponse)
                        startActivity(autoIntent)

                        // Needs registerClient to have run first; a null client throws here, and
                        // the catch then skips stopForeground and stopSelf.
                        iUpdateTimerOnUI!!.clearSessionScreen("clear_session_screen")
                        stopForeground(true)
                        stopSelf()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * isPaused is cleared here as well as in mediaPlay, so it is also false when mediaPlay hits an
     * exception before its own reset.
     */
    private val onPlayClicked: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                L.m("play", "onPlayClicked")
                mediaPlay()
                isPaused = false
            }
        }

    /**
     * Stops without saving the session values, unlike onCloseClicked; teardown then runs in
     * onDestroy.
     */
    private val discardSession: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                try {
                    L.print(":// dicardsession called ")
                    stopForeground(true)
                    stopSelf()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    private val onPauseClicked: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                L.m("play", "onPauseClicked")
                mediaPause()
            }
        }

    /**
     * Saves the cumulative totals and marks the session complete before stopping. This receiver
     * also runs when STOPFOREGROUND_ACTION broadcasts MEDIA_CLOSE to this same service.
     */
    private val onCloseClicked: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                saveValuesInPrefence()
                stopSelf()
            }
        }

    /**
     * Stores the start intent in the companion so startSession can read its action and extras
     * later, and rebuilds the decrypting cipher; startSession therefore has to run after this.
     * START_STICKY asks the system to recreate the service after it is killed, and the intent
     * passed here can then be null.
     */
    override fun onStartCommand(_intent: Intent?, flags: Int, startId: Int): Int {
        intent = _intent
        L.print(":// BackgroundServiceForExoPlayer onStartCommand")
        // Each start command clears the completion marker, so a new session starts unfinished.
        songOnCompleteionReached = false
        try {
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            // A failed cipher setup is only logged; mCipher then stays null or uninitialised and
            // is still handed to EncryptedFileDataSourceFactory.
            mCipher?.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return START_STICKY
    }

    /**
     * A manual duration above zero wins; otherwise the stored track length is used, e.g. manual 0
     * with a 600-second track gives 600.
     */
    private fun getCustomDuration() {
        try {
            L.print(":// CustomDuration SongDurationExceptionFlag " + prefs.songDurationExceptionFlag)
            L.print(":// CustomDuration SongDurationInSecondsSetManually " + prefs.songDurationInSecondsSetManually)
            L.print(":// CustomDuration SongDurationInSeconds " + prefs.songDurationInSeconds)
            if (prefs.songDurationInSecondsSetManually > 0) {
                totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                L.print(":// getSongDurationExceptionFlag y  $totalSecondsToPlay")
            } else {
                totalSecondsToPlay = prefs.songDurationInSeconds
                L.print(":// getSongDurationExceptionFlag n $totalSecondsToPlay")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the intent saved by onStartCommand. STARTFOREGROUND_ACTION sets up the notification,
     * the one-second tick and the player, while STOPFOREGROUND_ACTION ends the session. Every
     * failure, including a malformed duration in SessionInitializeTask, reaches the outer catch
     * and is only logged.
     */
    fun startSession() {
        try {
            AutoCompleteFlag = false
            prefs.autoCompleteBolFlag = false
            // A start from Home takes the manual duration as it is, even zero, which turns off the
            // end check in the tick. Any other start prefers the manual value whenever the
            // exception flag is "Y" or the value is positive, so flag "Y" with manual 0 also gives
            // 0.
            if (intent != null && intent!!.hasExtra("from_class")) {
                if (intent!!.getStringExtra("from_class").equals("Home", true)) {
                    totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                } else {
                    getCustomDuration()
                    if (prefs.songDurationExceptionFlag == "Y" || prefs.songDurationInSecondsSetManually > 0) {
                        totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                        L.print(":// getSongDurationExceptionFlag y  $totalSecondsToPlay")
                    } else {
                        totalSecondsToPlay = prefs.songDurationInSeconds
                        L.print(":// getSongDurationExceptionFlag n $totalSecondsToPlay")
                    }
                }
            } else {
                getCustomDuration()
                if (prefs.songDurationExceptionFlag == "Y" || prefs.songDurationInSecondsSetManually > 0) {
                    totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                    L.print(":// getSongDurationExceptionFlag y  $totalSecondsToPlay")
                } else {
                    totalSecondsToPlay = prefs.songDurationInSeconds
                    L.print(":// getSongDurationExceptionFlag n $totalSecondsToPlay")
                }
            }

            if (intent != null && intent!!.action == "STARTFOREGROUND_ACTION") {
                L.m("play", "STARTFOREGROUND_ACTION")

                // With the offset set to zero, the block below does not run, and the clock
                // continues from the current newSeconds, newMin and newhrs values.
                previouslyStoredSessionInSeconds = 0

                L.m("play", "previouslyStoredSessionInSeconds $previouslyStoredSessionInSeconds")

                if (previouslyStoredSessionInSeconds != 0) {
                    val totalMinutes = previouslyStoredSessionInSeconds / 60
                    val hours = Math.round((totalMinutes / 60).toFloat())
                    if (hours == 0) {
                        if (totalMinutes != 0) {
                            val seconds = previouslyStoredSessionInSeconds - totalMinutes * 60
                            tTime = totalMinutes.toString() + ":" + seconds
                            newMin = totalMinutes
                            newSeconds = seconds
                        } else {
                            tTime = "0:" + previouslyStoredSessionInSeconds
                            newSeconds = previouslyStoredSessionInSeconds
                        }
                    } else {
                        val minutes = Math.round(((previouslyStoredSessionInSeconds - hours * 60 * 60) / 60).toFloat())
                        val seconds = previouslyStoredSessionInSeconds - minutes * 60
                        tTime = hours.toString() + ":" + minutes + ":" + seconds
                        newhrs = hours
                        newMin = minutes
                        newSeconds = seconds
                    }
                }

                val intervalSongName = prefs.songName
                L.m("play", "SONG NAME = PREF:SONGNAME $intervalSongName")
                // Collects the file names in the app's IntuitionSongs folder, creating the folder
                // if needed, to test whether the chosen song is present as songName plus .mp3; the
                // music_library category counts as downloaded either way.
                val downloadedMusicDirectory = File(getExternalFilesDir(null).toString() + "/IntuitionSongs")
                if (!downloadedMusicDirectory.exists()) {
                    downloadedMusicDirectory.mkdirs()
                }
                val files = downloadedMusicDirectory.listFiles()
                val downloadedSongsNames: MutableSet<String> = HashSet()
                if (files != null) {
                    for (f in files) {
                        downloadedSongsNames.add(f.name)
                    }
                }

                L.m("play", "downloadedSongsNames $downloadedSongsNames")

                isSongDownloded = downloadedSongsNames.contains(intervalSongName + ".mp3")

                L.print(":// total song duration " + prefs.songDurationInSeconds)

                songUrl = prefs.songUrl

                val str: String? = songUrl

                // A null or blank URL marks the session as quick start; cleanObjects clears the
                // marker.
                if (str != null) {
                    if (str.trim { it <= ' ' } == "") {
                        prefs.isThisQuickStartSession = true
                    }
                } else {
                    prefs.isThisQuickStartSession = true
                }

                L.print(":// songurl 0 $songUrl")

                val cat: String? = prefs.songCategory

                if (cat != null && cat == "music_library") { // downloaded song
                    isSongDownloded = true
                }

                // The title is the app name in every branch.
                var text = resources.getString(R.string.app_name)

                if (intervalSongName == null) {
                    text = resources.getString(R.string.app_name)
                } else if (intervalSongName.equals("None", true)) {
                    text = resources.getString(R.string.app_name)
                }

                L.print(":// notification title ss $text")

                // Tapping the notification brings SessionInProgress forward without stacking a
                // second copy; the pending intent is immutable and replaces any earlier one.
                val notificationIntent = Intent(applicationContext, SessionInProgress::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val pendingIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)

                val icon = BitmapFactory.decodeResource(resources, R.drawable.app_logo)
                val manager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // On Android 8 and later a notification needs a channel; this one is created with
                // sound disabled, so the per-second updates stay silent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelId = "com.calrotia.prajnayoga"
                    val channel = NotificationChannel(
                        channelId,
                        "BackgoroundAudioWithExoPlayer",
                        NotificationManager.IMPORTANCE_HIGH,
                    ).let {
                        it.setSound(null, null)

                        it
                    }
                    manager.createNotificationChannel(channel)
                    mBuilder = NotificationCompat.Builder(this, channelId)
                        .setContentTitle(text)
                        .setTicker(text)
                        .setContentText("begins...")
                        .setSmallIcon(R.drawable.app_logo)
                        .setLargeIcon(
                            Bitmap.createScaledBitmap(icon, 128, 128, false),
                        ).setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setSound(null)

                    // On Android 14 and later, the same channel id is registered again with a
                    // different name, low importance and a description.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        val channel = NotificationChannel(
                            channelId,
                            "Media Playback",
                            NotificationManager.IMPORTANCE_LOW,
                        )

                        channel.description = "Media playback controls"

                        val notificationManager =
                            getSystemService(NotificationManager::class.java)

                        notificationManager.createNotificationChannel(channel)
                    }
                    startForeground(myNotificationId, mBuilder!!.build())
                } else {
                    // Before Android 8 there is no channel, so the importance comes from the
                    // builder's priority.
                    mBuilder = NotificationCompat.Builder(this)
                        .setContentTitle(text)
                        .setTicker(text)
                        .setContentText("begins...")
                        .setSmallIcon(R.drawable.app_logo)
                        .setLargeIcon(
                            Bitmap.createScaledBitmap(icon, 128, 128, false),
                        ).setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setPriority(Notification.PRIORITY_MAX)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        startForeground(
                            myNotificationId,
                            mBuilder!!.build(),
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                        )
                    } else {
                        startForeground(myNotificationId, mBuilder!!.build())
                    }
                }

                // Ticks once per second: advances the session clock and refreshes notification and UI
                val handler = Handler()
                // Timer calls run() on its own thread, and the body is posted to the handler;
                // Handler() is bound to the looper of the thread that called startSession, so
                // player and UI calls happen on that thread.
                val myTask = object : TimerTask() {
                    override fun run() {
                        handler.post {
                            try {
                                if (isPaused == false) {
                                    var seconds: String? = null
                                    // Seconds roll over as they are displayed: with newSeconds at
                                    // 60 the text shows 00 and newMin goes up by one, while 59
                                    // goes to the else branch and shows 59. Values under 10 get a
                                    // leading zero.
                                    if (newSeconds < 10) {
                                        seconds = "0$newSeconds"
                                    } else if (newSeconds >= 59 && newSeconds != 59) {
                                        if (newSeconds > 59) {
                                            newSeconds = 0
                                            newMin += 1
                                            seconds = "0$newSeconds"
                                        }
                                    } else {
                                        seconds = newSeconds.toString()
                                    }

                                    var minutes: String? = null
                                    // When newMin passes 59, minutes and seconds both reset and
                                    // newhrs goes up; the seconds text already built for this tick
                                    // is kept, and newSeconds becomes 1 after the increment below.
                                    if (newMin < 10) {
                                        minutes = "0$newMin"
                                    } else if (newMin >= 59 && newMin != 59) {
                                        if (newMin > 59) {
                                            newSeconds = 0
                                            newMin = 0
                                            newhrs += 1
                                            minutes = "0$newMin"
                                        }
                                    } else {
                                        minutes = newMin.toString()
                                    }
                                    tTime = null
                                    // Hours appear only once newhrs is above zero, e.g. 05:07
                                    // before the first hour and 1:00:07 after it.
                                    if (newhrs == 0) {
                                        tTime = "$minutes:$seconds"
                                    } else {
                                        tTime = "$newhrs:$minutes:$seconds"
                                    }
                                    // Both counters step after the text is built, so the first
                                    // tick shows 00:00 and leaves totalSecondsPlayed at 1.
                                    newSeconds++
                                    totalSecondsPlayed++

                                    val totalDuration = (mediaPlayer?.duration ?: 0L) / 1000

                                    // Player duration in whole seconds, or 0 while the player is
                                    // null; calculateTotaltime returns it as a seconds string.
                                    SessionInProgress.totalDuration = calculateTotaltime(totalDuration)

                                    // Remaining time is duration minus position, e.g. 600 and 125
                                    // give 475 seconds, which calculateElapsedTime shows as 7:55.
                                    elapsedTime = StringBuilder("").append(calculateElapsedTime((mediaPlayer?.duration ?: 0L) / 1000 - (mediaPlayer?.currentPosition ?: 0L) / 1000)).toString()
                                    currentDuration = StringBuilder("").append((mediaPlayer?.currentPosition ?: 0L) / 1000).toString()

                                    // Saves the running counters every tick, so prefs hold the
                                    // latest values even if the service is killed.
                                    saveValuesRuningValuesInPrefence()
                                    // Tests for equality; because totalSecondsPlayed grows by one
                                    // per tick, it matches exactly once.
                                    if (totalSecondsToPlay != 0) {
                                        if (totalSecondsToPlay == totalSecondsPlayed) { // endbell
                                            songOnCompleteionReached = true
                                            L.m("ur", "Song Complete Reached ")
                                            var isPlaylying: Boolean? = false
                                            // The player is stopped and released only if it was
                                            // set to play, and a paused player is left alone; once
                                            // it is null, later ticks read 0 for duration and
                                            // position.
                                            if (mediaPlayer != null) {
                                                isPlaylying = mediaPlayer?.playWhenReady
                                                if (isPlaylying!!) {
                                                    L.m("play", " stop and realse mediaplayer ")
                                                    mediaPlayer?.stop()
                                                    mediaPlayer?.release()
                                                    mediaPlayer = null
                                                } else {
                                                    L.print(":// Mediaplayer is not null ")
                                                }
                                            } else {
                                                L.print(":// Mediaplayer is not null ")
                                            }
                                            val endBellName = prefs.endingBellRefName
                                            // Re-reads the flag from prefs, so an auto-complete
                                            // change saved there counts at this point.
                                            AutoCompleteFlag = prefs.autoCompleteBolFlag
                                            L.m("res", "Autocomplet$AutoCompleteFlag totalSecondsPlayed $totalSecondsPlayed")
                                            L.m("play", "Autocomplet Now $AutoCompleteFlag")
                                            L.m("play", "endBellName Any..  $endBellName")
                                            // With auto-complete off, nothing more happens: the
                                            // timer keeps running until an AutoComplete_ON
                                            // broadcast sees songOnCompleteionReached and finishes
                                            // the session. With it on, the timer stops, and the
                                            // session ends here only if no ending bell is set.
                                            if (AutoCompleteFlag) {
                                                timer?.cancel()
                                                L.m("res", "endBellName ..  $endBellName")
                                                // A blank ending bell name finishes at once: the UI
                                                // is cleared, the service is stopped, the end time
                                                // is recorded and the confirmation screen opens in a
                                                // new task.
                                                if (endBellName.trim { it <= ' ' }.isEmpty()) {
                                                    L.print(":// autocomplete on withou ending bell ")
                                                    iUpdateTimerOnUI!!.clearSessionScreen("clear_session_screen")
                                                    stopForeground(true)
                                                    stopSelf()
                                                    prefs.sessionEndTime = getDeviceTimeStamp()
                                                    val autoIntent = Intent(
                                                        this@BackGroundServiceForExoPlayer,
                                                        ConfirmationActivity::class.java,
                                                    )
                                                    autoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    autoIntent.putExtra(
                                                        "response",
                                                        prefs.autoCompleteConfirmationResponse,
                                                    )
                                                    startActivity(autoIntent)
                                                }
                                            }
                                        }
                                    }
                                    // Posting the foreground notification again with the same id
                                    // updates its text to the current clock.
                                    mBuilder?.setContentText(tTime)
                                    startForeground(myNotificationId, mBuilder?.build())
                                    iUpdateTimerOnUI!!.updateTimer(tTime, elapsedTime, currentDuration)
                                } else {
                                    // While paused only this counter moves; the clock and
                                    // totalSecondsPlayed stay where they are.
                                    pausedSeconds += 1
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
                // The first tick runs at once and the rest every 1000 ms; fixed-rate scheduling
                // catches up after late runs instead of drifting.
                timer.scheduleAtFixedRate(
                    myTask,
                    0,
                    1000,
                )

                L.m("play", "SONG NAme --> $intervalSongName")
                // A song name of "None" means a timer-only session with no player; mediaPlay and
                // mediaPause then only toggle isPaused.
                if (intervalSongName != "None") {
                    L.m("play", "SONG isSongDownloded --> $isSongDownloded")
                    try {
                        prepareExoPlayerFromAssetResourceFile()
                    } catch (e: IllegalArgumentException) {
                        L.m("play", "mye" + e.message)
                        e.printStackTrace()
                    } catch (e: SecurityException) {
                        L.m("play", "mye" + e.message)
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        L.m("play", "mye" + e.message)
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        L.m("play", "mye" + e.message)
                        e.printStackTrace()
                    }
                } else {
                    L.m("play", "NO SONG ")
                    mediaPlayer = null
                }
            } else if (intent != null && intent!!.action == "MEDIA_PAUSE") {
                val intent1 = Intent(this, SessionInProgress::class.java)
                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent1.putExtra("song", prefs.songName)
                startActivity(intent1)
            } else if (intent != null && intent!!.action == "MEDIA_PLAY") {
                L.m("play", "PLAY_ACTION")
            } else if (intent != null && intent!!.action == "STOPFOREGROUND_ACTION") {
                L.m("play", "STOPFOREGROUND_ACTION")

                // Both branches record the end time and broadcast MEDIA_CLOSE, which this
                // service's own onCloseClicked receives. Only the online branch reports the end to
                // the server, using the total that the last tick saved to prefs.
                if (isNetworkAvailable(this)) {
                    L.print(":// online end session")
                    prefs.sessionEndTime = getDeviceTimeStamp()
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                    SessionInitializeTask(
                        prefs.userToken,
                        getDeviceTimeStamp(),
                        prefs.totalSecondsPlayed.toString(),
                    ).execute()
                } else {
                    L.print(":// offline end session")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                    prefs.sessionEndTime = getDeviceTimeStamp()
                }
                // stopSelf leads to onDestroy, where cleanObjects releases everything.
                stopSelf()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the end-of-session record to EndInterSession in the background; the duration text is
     * formatted once, in init.
     */
    inner class SessionInitializeTask(
        var userID: String,
        var endTime: String,
        dur: String,
    ) : AsyncTask<String?, Void?, Boolean?>(),
        DialogInterface.OnCancelListener {
        var regResponse: String? = null
        var durationVal: String

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                // Picks a MusicId from the same meditate type, age group and language branches
                // that choose the asset in prepareExoPlayerFromAssetResourceFile, six ids in all;
                // Mantra ignores the age group.
                MusicId = if (prefs.meditatetype.equals("Mantra", true)) {
                    if (prefs.language.equals("english", true)) {
                        "5" // mantra en
                    } else {
                        "6" // mantra hi
                    }
                } else {
                    if (prefs.ageGroup.equals("Senior", true)) {
                        if (prefs.language.equals("english", true)) {
                            "1" // senior en
                        } else {
                            "2" // senior hi
                        }
                    } else {
                        if (prefs.language.equals("english", true)) {
                            "3" // junior en
                        } else {
                            "4" // junior hi
                        }
                    }
                }
                // PauseDuration reads pausedSeconds when the task runs, while Duration carries the
                // total passed to the constructor.
                val request = HashMap<String, String>()
                request["EndTime"] = endTime
                request["UserId"] = prefs.userToken
                request["Duration"] = durationVal
                request["ProfileId"] = prefs.selectProfileId
                request["PauseDuration"] = "$pausedSeconds"
                request["MusicId"] = MusicId!!
                request["SessionId"] = prefs.sessionId
                L.print(":// EndInterSession durationVal $durationVal")
                // Any exception from the post returns false, so onPostExecute skips parsing.
                regResponse = PostHelper().performPostCall(com.calrotia.prajnayoga.utility.Constants.EndInterSession, request, this@BackGroundServiceForExoPlayer)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        override fun onCancel(dialog: DialogInterface) {
        }

        override fun onPreExecute() {
        }

        /**
         * Parses the server reply; a missing or malformed field raises JSONException, which is
         * logged.
         */
        override fun onPostExecute(res: Boolean?) {
            if (res!! && regResponse != null) {
                try {
                    val jsnobject = JSONObject(regResponse)
                    val dataObject = jsnobject.getJSONObject(TAG_RESPONSE)
                    val succsval = dataObject.getString(TAG_SUCCESS).equals("Y")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Turns a seconds string into m:ss, e.g. "45" gives "0:45", "60" gives "1:00" and "125"
         * gives "2:05". A non-integer string makes toInt throw NumberFormatException in the
         * constructor, which startSession's outer catch logs.
         */
        init {
            L.m("play", "duration value recived$dur")
            val numberDuration: Float = dur.toInt().toFloat()
            durationVal = if (numberDuration < 60) {
                "0:" + numberDuration.toInt()
            } else {
                val min = (numberDuration / 60).toInt()
                val sec = (numberDuration - (min * 60)).toInt()
                if (sec < 10) {
                    min.toString() + ":0" + sec
                } else {
                    min.toString() + ":" + sec
                }
            }
            L.m("play", "after duration $durationVal")
        }
    }

    /**
     * Splits seconds into minutes and seconds with no zero padding except for zero, e.g. 125 gives
     * "2:5", 60 gives "1:00" and 0 gives "00:00".
     */
    fun calculateElapsedTime(time: Long): String {
        val min = (time / 60).toInt()
        val sec = (time - min * 60).toInt()
        val h = if (min > 0) {
            if (min < 10) {
                min.toString()
            } else {
                "" + min
            }
        } else {
            "00"
        }
        val s = if (sec > 0) {
            if (sec < 10) {
                sec.toString()
            } else {
                "" + sec
            }
        } else {
            "00"
        }
        return "$h:$s"
    }

    /**
     * Builds the same text as calculateElapsedTime, then splits it on the colon and converts it
     * back, so it returns the input as a seconds string. For example, 125 becomes "2:5", then
     * 2*60+5 = 125, returned as "125".
     */
    fun calculateTotaltime(time: Long): String {
        val min = (time / 60).toInt()
        val sec = (time - (min * 60)).toInt()
        val h: String =
            if (min > 0) {
                if (min < 10) {
                    min.toString()
                } else {
                    "" + min
                }
            } else {
                "00"
            }

        val s: String =
            if (sec > 0) {
                if (sec < 10) {
                    sec.toString()
                } else {
                    "" + sec
                }
            } else {
                "00"
            }

        // splits "mm:ss" into minutes and seconds, dropping trailing empty parts
        val separator = ":"
        val parts: Array<String> =
            Regex(separator).split("$h:$s", 0).dropLastWhile { it.isEmpty() }.toTypedArray()

        val minutes = parts[0].toLong()
        val seconds = parts[1].toLong()
        val minInSec = minutes * 60
        val totalSeconds = minInSec + seconds
        return totalSeconds.toString()
    }

    /**
     * Stops and releases any existing player, then builds a fresh one with default track selection
     * and load control; a failure is only logged and leaves mediaPlayer null.
     */
    private fun initializePlayer() {
        try {
            val oldPlayer = mediaPlayer
            if (oldPlayer != null) {
                L.m("play", "Media NOT null")
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            mediaPlayer =
                ExoPlayer.Builder(this)
                    .setTrackSelector(DefaultTrackSelector(this))
                    .setLoadControl(DefaultLoadControl()).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the player with a new one that reports to this service, picks an asset path from
     * prefs, and prepares it through EncryptedFileDataSourceFactory with the cipher, key and IV
     * set up in onStartCommand.
     */
    private fun prepareExoPlayerFromAssetResourceFile() {
        mediaPlayer?.release()
        mediaPlayer =
            ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl()).build()

        // Only this player has the listener, so STATE_IDLE and STATE_ENDED callbacks come from it.
        mediaPlayer?.addListener(this)

        // Mantra chooses by language only. Otherwise the choice is Senior versus any other age
        // group, then language, and any language other than english takes the Hindi file.
        if (prefs.meditatetype.equals("Mantra", true)) {
            if (prefs.language.equals("english", true)) {
                dataSpec = DataSpec(Uri.parse("assets:///Prajñā Yoga Mantra English_01.mp3"))
            } else {
                dataSpec = DataSpec(Uri.parse("assets:///Prajñā Yoga Mantra Hindi_01.mp3"))
            }
        } else {
            if (prefs.ageGroup.equals("Senior", true)) {
                if (prefs.language.equals("english", true)) {
                    dataSpec = DataSpec(Uri.parse("assets:///Prajñā Yoga Seniors Home Practice English_01.mp3"))
                } else {
                    dataSpec = DataSpec(Uri.parse("assets:///Prajñā Yoga Seniors Home Practice Hindi_01.mp3"))
                }
            } else {
                if (prefs.language.equals("english", true)) {
                    dataSpec = DataSpec(Uri.parse("assets:///Prajñā Yoga Juniors Home Practice English_02.mp3"))
                } else {
                    dataSpec = DataSpec(Uri.parse("assets:///Prajñā Yoga Juniors Home Practice Hindi_01.mp3"))
                }
            }
        }
        mediaPlayer?.setPlayWhenReady(true)

        val assetDataSource = AssetDataSource(this)

        // Opening the asset checks that it can be read; a failure is only logged and preparation
        // goes on.
        try {
            assetDataSource.open(dataSpec!!)
        } catch (e: AssetDataSource.AssetDataSourceException) {
            e.printStackTrace()
        }

        val dataSourceFactory: DataSource.Factory =
            DataSource.Factory {
                assetDataSource
            }
        // BANDWIDTH_METER is built lazily from App.APP_CONTEXT on first use and shared by all
        // instances of the service.
        val nDataSourceFactory = EncryptedFileDataSourceFactory(mCipher, mSecretKeySpec, mIvParameterSpec, BANDWIDTH_METER, this)
        val defaultExtractorsFactory = DefaultExtractorsFactory()

        val uri = Uri.parse(assetDataSource.uri.toString())
        assetDataSource.close()

        val mediaItem = MediaItem.fromUri(dataSpec?.uri!!)
        val nMediaSource: MediaSource = ProgressiveMediaSource.Factory(nDataSourceFactory, defaultExtractorsFactory).createMediaSource(mediaItem)

        // resetPosition true starts the track from zero; resetState false keeps the rest of the
        // player state.
        mediaPlayer!!.prepare(nMediaSource, true, false)
        mediaPlayer!!.setPlayWhenReady(true)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    /**
     * Two-argument state callback from Player.Listener; idle stores the resume point and ended
     * marks completion.
     */
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        L.m("play", "playbackState $playbackState")
        if (playWhenReady && playbackState == Player.STATE_READY) {
            L.m("play", "Player is Playing ")
        }
        when (playbackState) {
            Player.STATE_READY -> {
            }

            Player.STATE_BUFFERING -> {
                L.m("play", "Player Buffering")
            }

            Player.STATE_IDLE -> {
                // Stores played session seconds rather than the player position, so the reconnect
                // seek is based on session time wrapped into the track length.
                resumeSeconds = ("" + totalSecondsPlayed).toLong()
                L.m("play", "Player nothing Playing ")
            }

            // Reaching the end of the track marks completion even before the timer reaches
            // totalSecondsToPlay; an AutoComplete_ON broadcast after that finishes the session.
            Player.STATE_ENDED -> {
                L.m("play", "Player is Finished Playing ")
                songOnCompleteionReached = true
                songCompletedTask()
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    fun onSeekProcessed() {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    /**
     * Lowers playWhenReady only when it is set, then marks the session paused, which also works
     * with a null player in a timer-only session; the tick then counts paused seconds.
     */
    private fun mediaPause() {
        L.m("play", "mediaPause $isPaused")
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer?.playWhenReady!!) {
                    mediaPlayer?.playWhenReady = false
                }
            }
            isPaused = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * When the player is not set to play, registers the noisy receiver and requests music focus
     * for this listener, and starts playback only if focus is granted; isPaused is cleared
     * afterwards in either case.
     */
    private fun mediaPlay() {
        try {
            L.m("play", "mediaPlay  $isPaused")
            if (mediaPlayer != null) {
                if (!mediaPlayer?.playWhenReady!!) {
                    L.m("vvv", "mediaplayer start @ 1059")
                    registerReceiver(noisyReceiver!!, noisyIntentFilter!!)
                    // Request audio focus for playback, this registers the afChangeListener
                    val result =
                        audioManager!!.requestAudioFocus(
                            this,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN,
                        )

                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        L.print(":// audiofocus granted")
                        if (mediaPlayer != null) {
                            mediaPlayer?.setPlayWhenReady(true)
                        }
                    } else {
                        L.print(":// audiofocus not granted")
                    }
                }
            }
            isPaused = false
        } catch (e: Exception) {
            L.m("vvv", "error" + e.localizedMessage)
            e.printStackTrace()
        }
    }

    /**
     * Final save used on close: adds previouslyStoredSessionInSeconds to the played seconds and
     * sets sessionCompletedBoolFlag, which the per-tick save does not. tTime is null until the
     * first tick, so closing before then throws NullPointerException at the !!.
     */
    private fun saveValuesInPrefence() {
        val value = previouslyStoredSessionInSeconds + totalSecondsPlayed
        prefs.totalSecondsPlayed = value
        val elapsedDuration = tTime
        prefs.sessionDurationInFormatHH_MM_SS = elapsedDuration!!
        prefs.sessionCompletedBoolFlag = true
        prefs.sessionPausedDurationInSeconds = pausedSeconds
        L.m("tim", "totalSecondsPlayed -Saved ${prefs.totalSecondsPlayed}")
    }

    /**
     * Only sets the shared completion flag; finishing the session is left to the tick or to an
     * AutoComplete_ON broadcast.
     */
    private fun songCompletedTask() {
        songOnCompleteionReached = true
        L.m("res", "oncomplete for Exo Player Listener")
        L.m("play", "oncomplete reached 1")
    }

    /**
     * Casts the activity to IUpdateTimerOnUI and throws ClassCastException if it does not
     * implement it; ticks and focus changes call this client with !!, so it must be set before
     * they need it.
     */
    fun registerClient(activity: Activity) {
        iUpdateTimerOnUI = activity as IUpdateTimerOnUI
    }

    /**
     * Callbacks into the bound screen: updateUI gets "media_paused" or "media_played" on focus
     * changes, updateTimer gets the clock, remaining and position text each tick, and
     * clearSessionScreen gets "clear_session_screen" when the session ends.
     */
    interface IUpdateTimerOnUI {
        fun updateUI(
            state: String,
        )

        fun updateTimer(
            counter: String?,
            elapsedTime: String,
            currentPosition: String,
        )

        fun clearSessionScreen(state: String)
    }

    /**
     * Returned from onBind, so a client in the same process gets this instance and can call
     * startSession and registerClient on it directly.
     */
    inner class MyBinder : Binder() {
        val service: BackGroundServiceForExoPlayer
            get() = this@BackGroundServiceForExoPlayer
    }

    /**
     * Fires on ACTION_AUDIO_BECOMING_NOISY, e.g. when headphones are unplugged; it pauses playback
     * and tells the UI through the same broadcast the call handler uses.
     */
    private inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            mediaPause()
            LocalBroadcastManager.getInstance(this@BackGroundServiceForExoPlayer)
                .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))
        }
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
    }

    /**
     * Permanent and transient loss pause playback and send "media_paused" to the client; a gain
     * resumes through mediaPlay, which requests focus again, and sends "media_played". Other
     * codes, including transient loss with ducking, are only logged.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        L.print(":// audiofocus changed")
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                L.print(":// audiofocus AUDIOFOCUS_LOSS_TRANSIENT $focusChange")
                mediaPause()
                iUpdateTimerOnUI!!.updateUI("media_paused")
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                mediaPlay()
                iUpdateTimerOnUI!!.updateUI("media_played")
                L.print(":// audiofocus AUDIOFOCUS_GAIN $focusChange")
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                L.print(":// audiofocus AUDIOFOCUS_LOSS $focusChange")
                mediaPause()
                iUpdateTimerOnUI!!.updateUI("media_paused")
            }

            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                L.print(":// audiofocus AUDIOFOCUS_REQUEST_FAILED $focusChange")
            }

            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                L.print(":// audiofocus AUDIOFOCUS_REQUEST_DELAYED $focusChange")
            }

            else -> L.print(":// audiofocus default $focusChange")
        }
    }

    /**
     * Per-tick save of the played, paused and clock values, without the stored offset or the
     * completed flag that saveValuesInPrefence adds.
     */
    fun saveValuesRuningValuesInPrefence() {
        prefs.totalSecondsPlayed = totalSecondsPlayed
        val elapsedDuration = tTime
        prefs.sessionDurationInFormatHH_MM_SS = elapsedDuration!!
        prefs.sessionPausedDurationInSeconds = pausedSeconds
        L.m("tim", "totalSecondsPlayed -Saved $totalSecondsPlayed")
    }

    /**
     * Cancels the tick timer before handing the stop request to the base class.
     */
    override fun stopService(name: Intent?): Boolean {
        timer.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(conectivity_receiver)
        return super.stopService(name)
    }

    /**
     * Answers from TelecomManager.isInCall, independently of the inCall field that the phone
     * listener maintains.
     */
    fun isCallActive(context: Context): Boolean {
        val manager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        return manager.isInCall
    }

    /**
     * Held in the companion, so the stored intent and the completion flag outlive a single service
     * instance and are visible to other classes.
     */
    companion object {
        /**
         * TAG_RESPONSE and TAG_SUCCESS are the keys onPostExecute reads from the server reply.
         */
        const val TAG_RESPONSE = "response"
        const val TAG_SERVER_CURRENT_TIME = "server_current_time"
        const val TAG_SESSIONID = "SessionId"
        const val TAG_SUCCESS = "success"
        const val TAG_META = "meta"

        /**
         * Written by onStartCommand and read by startSession.
         */
        private var intent: Intent? = null

        /**
         * Set by the end tick, by STATE_ENDED and by songCompletedTask, cleared on each start
         * command, and read by the AutoComplete_ON receiver.
         */
        var songOnCompleteionReached = false

        private val BANDWIDTH_METER by lazy { DefaultBandwidthMeter.Builder(App.APP_CONTEXT).build() }
    }
}
