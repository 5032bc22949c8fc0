package com.calrotia.prajnayoga

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.AsyncTask
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.SessionRoutes
import backend.Store
import com.calrotia.prajnayoga.activity.ConfirmationScratchActivity
import com.calrotia.prajnayoga.downloads.DownloadIntentService
import com.calrotia.prajnayoga.player.BackGroundServiceForExoPlayer
import com.calrotia.prajnayoga.pojo.DashboardItemModel
import com.calrotia.prajnayoga.services.ForeGroundTimeLineStorageService
import com.calrotia.prajnayoga.session.Confirmation
import com.calrotia.prajnayoga.session.ConfirmationActivity
import com.calrotia.prajnayoga.session.SessionInProgress
import com.calrotia.prajnayoga.utility.Constants
import com.calrotia.prajnayoga.utility.PostHelper
import com.calrotia.prajnayoga.utility.deviceTimeStamp
import com.calrotia.prajnayoga.utility.prefs
import com.cooltechworks.views.ScratchImageView
import com.google.android.exoplayer2.C
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** C: a meditation session from the home screen's PRACTICE card to its summary, online and offline; the track download. */
class SessionTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<ActivityController<*>>()
    private val services = mutableListOf<ServiceController<*>>()

    @Before
    fun signIn() {
        student()
        prefs.language = "English"
    }

    /** What the system ends after a run: the screens, and the stopped services (their timer and receivers). */
    @After
    fun destroy() {
        (activities + services).forEach { runCatching { it.destroy() } }
    }

    @Test
    fun practiceCardStartsThePlayerWithTimerAndNotification() {
        val (screen, player) = startSession()
        val session = store.profile(prefs.userToken, prefs.selectProfileId).sessions.single()
        assertEquals(prefs.sessionId, session.sessionId)
        assertEquals("3", session.musicId)
        assertEquals(-1, session.durationSeconds)
        assertTrue(player.mediaPlayer!!.currentMediaItem!!.localConfiguration!!.uri.path!!.endsWith("Juniors Home Practice English_02.mp3"))
        // The extractor read the track's length through the decrypting data source.
        idleUntil { player.mediaPlayer!!.duration != C.TIME_UNSET }
        idleUntil { prefs.totalSecondsPlayed >= 2 }
        val shown = "00:%02d".format(prefs.totalSecondsPlayed - 1)
        assertEquals(shown, screen.findViewById<TextView>(R.id.txtTimerView).text.toString())
        assertEquals(shown, shadowOf(player).lastForegroundNotification.extras.getString("android.text"))
    }

    @Test
    fun pauseResumeAndDiscard() {
        val (screen, player) = startSession()
        val playPause = screen.findViewById<View>(R.id.play_pause_text_value)
        playPause.performClick()
        idleUntil { player.isPaused && player.pausedSeconds >= 1 }
        val played = prefs.totalSecondsPlayed
        playPause.performClick()
        idleUntil { !player.isPaused && prefs.totalSecondsPlayed > played }
        screen.findViewById<View>(R.id.cancel_session).performClick()
        idleUntil { shadowOf(player).isStoppedBySelf }
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals(-1, store.profile(prefs.userToken, prefs.selectProfileId).sessions.single().durationSeconds)
    }

    @Test
    fun onlineEndRecordsTheSessionOnceAndShowsTheSummaryWithItsRewards() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (screen, _) = startSession()
        idleUntil { prefs.totalSecondsPlayed >= 2 }
        val played = prefs.totalSecondsPlayed
        screen.findViewById<View>(R.id.end_session_button).performClick()
        val summary = follow(ConfirmationActivity::class.java)
        val profile = store.profile(prefs.userToken, prefs.selectProfileId)
        assertEquals(played, profile.sessions.single().durationSeconds)
        assertEquals("1 mins", summary.findViewById<TextView>(R.id.session_mins).text.toString())
        assertEquals("Marcus Aurelius", summary.findViewById<TextView>(R.id.wisdom_author).text.toString())
        val badges = laidOut(summary.findViewById<RecyclerView>(R.id.recycler_badges))
        assertEquals("Beginner badge unlocked", badges.getChildAt(0).findViewById<TextView>(R.id.tv_badge_name).text.toString())
        // Every end the app posted has been answered: a second one would have been refused.
        val drained = object : AsyncTask<Unit, Unit, Unit>() { override fun doInBackground(vararg params: Unit) {} }.execute()
        waitFor("the posts before it") { drained.status == AsyncTask.Status.FINISHED }
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        val coins = ShadowDialog.getLatestDialog()
        assertEquals("Coins earned: 1", coins.findViewById<TextView>(R.id.tv_tiitle).text.toString())
        coins.findViewById<View>(R.id.tv_close).performClick()
        follow(ConfirmationScratchActivity::class.java).findViewById<ScratchImageView>(R.id.idScratchCardIv).reveal()
        waitFor("the scratch card's coins") { "S1" in profile.creditedRewards }
        assertEquals(11, profile.coins)

        summary.findViewById<View>(R.id.whole_myshare).performClick()
        waitFor("the share") { store.part(SessionRoutes.State::class.java) { SessionRoutes.State() }.shares.size == 1 }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(summary).nextStartedActivity.action)
        summary.findViewById<View>(R.id.close).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun offlineSessionIsStoredAndUploadedWhenTheNetworkReturns() {
        online(false)
        val (screen, _) = startSession()
        idleUntil { prefs.totalSecondsPlayed >= 2 }
        val played = prefs.totalSecondsPlayed
        ConfirmationActivity.showIndex = 1 // left by an earlier summary's reward steps
        screen.findViewById<View>(R.id.end_session_button).performClick()
        follow(ConfirmationActivity::class.java)
        assertTrue(prefs.sessionBulkStore.isNotEmpty())
        assertTrue(store.profile(prefs.userToken, prefs.selectProfileId).sessions.isEmpty())

        online(true)
        val upload = started(ForeGroundTimeLineStorageService::class.java)
        services += Robolectric.buildService(ForeGroundTimeLineStorageService::class.java, upload).create().startCommand(0, 1)
        waitFor("the upload") { prefs.sessionBulkStore.isEmpty() }
        assertEquals(played, store.profile(prefs.userToken, prefs.selectProfileId).sessions.single().durationSeconds)
    }

    @Test
    fun olderConfirmationScreenShowsTheSummary() {
        val profile = store.profile(prefs.userToken, prefs.selectProfileId)
        val session = Store.Session(store.newId()).also { it.startTime = deviceTimeStamp; profile.sessions += it }
        prefs.sessionEndTime = deviceTimeStamp
        val answer = PostHelper().performPostCall(Constants.END_NEW_SESSION_CALL, hashMapOf("UserId" to prefs.userToken,
            "ProfileId" to prefs.selectProfileId, "SessionId" to session.sessionId, "Duration" to "1:30", "EndTime" to deviceTimeStamp), app)
        val screen = open(Confirmation::class.java, Intent(app, Confirmation::class.java).putExtra("response", answer))
        assertEquals("2 mins", screen.findViewById<TextView>(R.id.session_mins).text.toString())
        assertEquals("2 mins today", screen.findViewById<TextView>(R.id.summary_today_mins).text.toString())
        val badges = laidOut(screen.findViewById<ViewPager>(R.id.badge_viewpager))
        assertEquals("Beginner badge unlocked", badges.getChildAt(0).findViewById<TextView>(R.id.badge_title).text.toString())
    }

    @Test
    fun downloadEncryptsTheServedTrackAndReportsProgress() {
        val url = backend.baseUrl() + "music/track?MusicId=3"
        prefs.songUrl = url
        prefs.songName = "Calm"
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (screen, _) = startSession()
        screen.findViewById<View>(R.id.imgDownload).performClick()
        val download = started(DownloadIntentService::class.java)
        services += Robolectric.buildService(DownloadIntentService::class.java, download).create().startCommand(0, 1)
        waitFor("the download") { shadowOf(app).broadcastIntents.any { it.getStringExtra("download_completed") == "Y" } }
        assertEquals("100", shadowOf(app).broadcastIntents.last().getStringExtra("download_percent"))
        val cipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM), IvParameterSpec(DownloadIntentService.IV))
        val file = File(download.getStringExtra("DOWNLOAD_PATH"), download.getStringExtra("FILE_NAME")!!)
        assertArrayEquals(URL(url).readBytes(), cipher.doFinal(file.readBytes()))
    }

    /** C1's path: the PRACTICE card -> session/createsession -> SessionInProgress bound to the running player. */
    private fun startSession(): Pair<SessionInProgress, BackGroundServiceForExoPlayer> {
        val main = open(MainActivity::class.java)
        // The card as the home dashboard (dashboard/getdashboard) lists it.
        main.viewAdapter = main.DashboardItemAdapter().apply { setData(arrayListOf(DashboardItemModel("Start practice", "PRACTICE", "336699"))) }
        val cards = main.findViewById<RecyclerView>(R.id.recyclerView).apply { adapter = main.viewAdapter }
        laidOut(cards).getChildAt(0).findViewById<View>(R.id.cvcard_senior).performClick()
        val player = playerService()
        val screen = follow(SessionInProgress::class.java)
        assertEquals("STARTFOREGROUND_ACTION", started(BackGroundServiceForExoPlayer::class.java).action)
        return screen to player
    }

    /**
     * The player service as SessionInProgress starts and binds it: Robolectric runs neither call,
     * so the service is made here with the start intent and its binder handed to bindService.
     */
    private fun playerService(): BackGroundServiceForExoPlayer {
        val intent = Intent(app, BackGroundServiceForExoPlayer::class.java).setAction("STARTFOREGROUND_ACTION")
        val controller = Robolectric.buildService(BackGroundServiceForExoPlayer::class.java, intent).create().startCommand(0, 1)
        services += controller
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, controller.get().onBind(intent))
        return controller.get()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { activities += it }.setup().get()

    /** The next screen started; the system's permission requests are skipped. */
    private fun nextScreen(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }

    /** The next start of service cls (Robolectric records starts and runs none). */
    private fun started(cls: Class<*>): Intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == cls.name }

    /** Like next() (without its source check), but the screen is destroyed after the test. */
    private fun <T : Activity> follow(cls: Class<T>): T {
        var intent: Intent? = null
        waitFor("${cls.simpleName} to start") {
            intent = nextScreen()
            intent != null
        }
        assertEquals(cls.name, intent!!.component!!.className)
        return open(cls, intent!!)
    }

    /** The view measured and laid out on a phone-sized screen (no frames are drawn here). */
    private fun <V : View> laidOut(view: V): V = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Like waitFor(), advancing the clock the player's threads run by. */
    private fun idleUntil(done: () -> Boolean) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    private fun online(on: Boolean) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
