/*
 * Drives a student's meditation session under Robolectric from home to its summary. Each test
 * signs in first, then startSession opens home, taps the PRACTICE card and builds the player
 * service with playerService, because Robolectric neither starts nor binds services itself. The
 * tests then check what the app wrote to prefs (session id, seconds played, the offline bulk
 * store) and to the backend store's profile. Offline runs rely on a dashboard cached by an earlier
 * online home start. Uploads and downloads run only when a test takes the recorded service start
 * with started and runs it with service.
 */
package com.calrotia.prajnayoga

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import backend.SessionRoutes
import backend.Store
import com.calrotia.prajnayoga.activity.ConfirmationScratchActivity
import com.calrotia.prajnayoga.downloads.DownloadIntentService
import com.calrotia.prajnayoga.player.BackGroundServiceForExoPlayer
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** A meditation session from the home screen's PRACTICE card to its summary, online and offline; the track download. */
class SessionTest : AppTest() {

    /**
     * Runs before each test: every test below finds the student's profile in the store through
     * prefs.userToken and prefs.selectProfileId, so student() must have run first.
     */
    @Before
    fun signIn() {
        student()
        prefs.language = "English" // as home's language dialog leaves it
    }

    @Test
    fun practiceCardStartsThePlayerWithTimerAndNotification() {
        val (screen, player) = startSession()
        // single() fails unless the PRACTICE tap created exactly one session, and that session's
        // id must be the one the app kept in prefs.
        val session = store.profile(prefs.userToken, prefs.selectProfileId).sessions.single()
        assertEquals(prefs.sessionId, session.sessionId)
        assertEquals("3", session.musicId)
        // A session that has started but not ended holds -1 seconds; StatsTest seeds the same
        // value for a session that is still open.
        assertEquals(-1, session.durationSeconds)
        // The track chosen follows the language set in signIn: the English practice file.
        assertTrue(player.mediaPlayer!!.currentMediaItem!!.localConfiguration!!.uri.path!!.endsWith("Juniors Home Practice English_02.mp3"))
        // The extractor read the track's length through the decrypting data source.
        later { player.mediaPlayer!!.duration != C.TIME_UNSET }
        // later polls until the player has counted at least two seconds, so the timer has ticked
        // past its first value.
        later { prefs.totalSecondsPlayed >= 2 }
        // The timer and the notification show one second less than totalSecondsPlayed: at 3
        // seconds played they read 00:02. This format holds only under a minute.
        val shown = "00:%02d".format(prefs.totalSecondsPlayed - 1)
        assertEquals(shown, screen.text(R.id.txtTimerView))
        // The foreground notification carries the same string as the on-screen timer.
        assertEquals(shown, shadowOf(player).lastForegroundNotification.extras.getString("android.text"))
    }

    @Test
    fun pauseResumeAndDiscard() {
        val (screen, player) = startSession()
        val playPause = screen.findViewById<View>(R.id.play_pause_text_value)
        // The first click pauses; the wait then needs at least one second counted as paused.
        playPause.performClick()
        later { player.isPaused && player.pausedSeconds >= 1 }
        // These are the seconds played when the session resumes; the wait below passes only once
        // playing adds to them again.
        val played = prefs.totalSecondsPlayed
        playPause.performClick()
        later { !player.isPaused && prefs.totalSecondsPlayed > played }
        // Cancel stops the player service and returns home, and the session keeps no duration.
        screen.click(R.id.cancel_session)
        later { shadowOf(player).isStoppedBySelf }
        opened(screen, MainActivity::class.java)
        assertEquals(-1, store.profile(prefs.userToken, prefs.selectProfileId).sessions.single().durationSeconds)
    }

    @Test
    fun onlineEndRecordsTheSessionOnceAndShowsTheSummaryWithItsRewards() {
        val (screen, _) = startSession()
        val profile = store.profile(prefs.userToken, prefs.selectProfileId)
        // Set on the store's profile before the end is posted, so the end's answer is built from a
        // joined profile.
        profile.joinFlag = "Y"
        later { prefs.totalSecondsPlayed >= 2 }
        val played = prefs.totalSecondsPlayed
        screen.click(R.id.end_session_button)
        val summary = next(screen, ConfirmationActivity::class.java)
        // The duration recorded equals the seconds counted when End was clicked.
        assertEquals(played, profile.sessions.single().durationSeconds)
        // A session of a few seconds shows as 1 mins.
        assertEquals("1 mins", summary.text(R.id.session_mins))
        assertEquals("Marcus Aurelius", summary.text(R.id.wisdom_author))
        assertEquals("Beginner badge unlocked", row(summary, R.id.recycler_badges, 0).text(R.id.tv_badge_name))
        assertEquals("40 days to go", challengePage(summary).text(R.id.challenge_remaining))
        // Every end the app posted has been answered: a second one would have been refused.
        val drained = object : AsyncTask<Unit, Unit, Unit>() { override fun doInBackground(vararg params: Unit) {} }.execute()
        // AsyncTask's default executor runs tasks one at a time, so this empty task finishes only
        // after every post queued ahead of it.
        waitFor("the posts before it") { drained.status == AsyncTask.Status.FINISHED }
        // No toast means that no end post was refused.
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // The coins dialog is found by its close button; closing it leads to the scratch card.
        val coins = dialog(R.id.tv_close)
        assertEquals("Coins earned: 1", coins.text(R.id.tv_tiitle))
        coins.click(R.id.tv_close)
        next(summary, ConfirmationScratchActivity::class.java).findViewById<ScratchImageView>(R.id.idScratchCardIv).reveal()
        // Revealing the card posts its reward, and the store lists S1 as credited once that post
        // lands.
        waitFor("the scratch card's coins") { "S1" in profile.creditedRewards }
        assertEquals(11, profile.coins)

        summary.click(R.id.whole_myshare)
        // Sharing records one share on the server and opens the system chooser.
        waitFor("the share") { store.part(SessionRoutes.State::class.java) { SessionRoutes.State() }.shares.size == 1 }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(summary).nextStartedActivity.action)
        // Shared without storage permission, which Android 13 and later never grant.
        assertTrue(summary.file.length() > 0)
        summary.click(R.id.close)
        opened(summary, MainActivity::class.java)
    }

    @Test
    fun aSummaryCardScratchedOfflineIsSavedByItsRetry() {
        val profile = store.profile(prefs.userToken, prefs.selectProfileId)
        val sticker = """[{"Id":"S1","UnlockCoinCount":"1","HeaderTitle":"","HeaderSubTitle":"","ScratchDisplayFlag":"Y","Image":""}]"""
        // The device is offline before the card opens, so the reward post made by the reveal
        // fails.
        online(false)
        val card = start(ConfirmationScratchActivity::class.java, Intent(app, ConfirmationScratchActivity::class.java)
            .putExtra("json", sticker).putExtra("fromConfirmation", "Y"))
        card.findViewById<ScratchImageView>(R.id.idScratchCardIv).reveal()
        // The network is back before the retry dialog's positive button is pressed, so the retried
        // post reaches the server.
        online(true)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the scratch card's coins") { "S1" in profile.creditedRewards }
    }

    @Test
    fun offlineSessionIsStoredAndUploadedWhenTheNetworkReturns() {
        val (screen, _) = startSession(offline = true)
        later { prefs.totalSecondsPlayed >= 2 }
        val played = prefs.totalSecondsPlayed
        ConfirmationActivity.showIndex = 1 // left by an earlier summary's reward steps
        screen.click(R.id.end_session_button)
        next(screen, ConfirmationActivity::class.java)
        // Offline, the ended session waits in prefs.sessionBulkStore, and the server has no
        // session yet.
        assertTrue(prefs.sessionBulkStore.isNotEmpty())
        assertTrue(store.profile(prefs.userToken, prefs.selectProfileId).sessions.isEmpty())

        // Regaining the network starts ForeGroundTimeLineStorageService; the test takes that start
        // and runs the service itself.
        online(true)
        val upload = started(ForeGroundTimeLineStorageService::class.java)
        service(ForeGroundTimeLineStorageService::class.java, upload)
        // The bulk store empties once the upload is answered, and the server then holds the
        // duration counted offline.
        waitFor("the upload") { prefs.sessionBulkStore.isEmpty() }
        assertEquals(played, store.profile(prefs.userToken, prefs.selectProfileId).sessions.single().durationSeconds)
    }

    @Test
    fun anOfflineSessionClosedByThePlayerIsStored() {
        val screen = startSession(offline = true).first
        later { prefs.totalSecondsPlayed >= 1 }
        // A local MEDIA_CLOSE broadcast ends the offline session: the summary opens and the
        // session is stored for later upload.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("MEDIA_CLOSE"))
        opened(screen, ConfirmationActivity::class.java)
        assertTrue(prefs.sessionBulkStore.isNotEmpty())
    }

    @Test
    fun olderConfirmationScreenShowsTheSummary() {
        val profile = store.profile(prefs.userToken, prefs.selectProfileId)
        // The session is put in the store directly and left open, without going through the
        // player.
        val session = Store.Session(store.newId()).also { it.startTime = deviceTimeStamp; profile.sessions += it }
        profile.joinFlag = "Y"
        prefs.sessionEndTime = deviceTimeStamp
        // This is the end post the older summary expects, with a Duration of 1:30; its answer
        // string goes to Confirmation as the response extra.
        val answer = PostHelper().performPostCall(Constants.END_NEW_SESSION_CALL, hashMapOf("UserId" to prefs.userToken,
            "ProfileId" to prefs.selectProfileId, "SessionId" to session.sessionId, "Duration" to "1:30", "EndTime" to deviceTimeStamp), app)
        val screen = start(Confirmation::class.java, Intent(app, Confirmation::class.java).putExtra("response", answer))
        // The 1:30 posted shows as 2 mins.
        assertEquals("2 mins", screen.text(R.id.session_mins))
        assertEquals("2 mins today", screen.text(R.id.summary_today_mins))
        val badges = screen.findViewById<ViewPager>(R.id.badge_viewpager)
        // Pager pages appear after layout, so the test waits before reading the first one.
        waitFor("the badges") { badges.childCount > 0 }
        assertEquals("Beginner badge unlocked", badges.getChildAt(0).text(R.id.badge_title))
        assertEquals("40 days to go", challengePage(screen).text(R.id.challenge_remaining))
    }

    /** The first page of a summary's challenge pager. */
    private fun challengePage(summary: Activity): View {
        val challenges = summary.findViewById<ViewPager>(R.id.challenge_viewpager)
        // Pages are added after the activity starts, and reading child 0 before they exist would
        // fail.
        waitFor("the challenges") { challenges.childCount > 0 }
        return challenges.getChildAt(0)
    }

    @Test
    fun downloadEncryptsTheServedTrackAndReportsProgress() {
        val url = backend.baseUrl() + "music/track?MusicId=3"
        prefs.songUrl = url
        prefs.songName = "Calm"
        // Granted so that the download service may write the file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (screen, _) = startSession()
        screen.click(R.id.imgDownload)
        val download = started(DownloadIntentService::class.java)
        // Robolectric only recorded the download's start; running the service here does the fetch.
        service(DownloadIntentService::class.java, download)
        waitFor("the download") { shadowOf(app).broadcastIntents.any { it.getStringExtra("download_completed") == "Y" } }
        // The last broadcast reports 100 percent.
        assertEquals("100", shadowOf(app).broadcastIntents.last().getStringExtra("download_percent"))
        val cipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
        // Decrypts with the service's own transformation, key and IV, so the stored file must be
        // the served bytes encrypted with them.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM), IvParameterSpec(DownloadIntentService.IV))
        val file = File(download.getStringExtra("DOWNLOAD_PATH"), download.getStringExtra("FILE_NAME")!!)
        // Compares the decrypted file with a fresh read of the same URL.
        assertArrayEquals(URL(url).readBytes(), cipher.doFinal(file.readBytes()))
    }

    /**
     * The path from home's PRACTICE card, as the stand-in's dashboard lists it (the dashboard cached
     * by an earlier online start, when [offline]) -> session/createsession -> SessionInProgress
     * bound to the running player.
     */
    private fun startSession(offline: Boolean = false): Pair<SessionInProgress, BackGroundServiceForExoPlayer> {
        if (offline) {
            // An online home start caches the dashboard first. It is finished before going
            // offline, so the second start has only that cache.
            home().finish()
            online(false)
        }
        val main = home()
        // Offline, home shows the cached dashboard's 12 cards.
        if (offline) assertEquals(12, main.binding.recyclerView.adapter!!.itemCount)
        // The tap uses the PRACTICE card's position in homeCards.
        main.card(homeCards.indexOfFirst { it.type == "PRACTICE" }).click(R.id.cvcard_senior)
        // The player service and its binder must exist before SessionInProgress is started,
        // because the screen binds to the service when it opens.
        val player = playerService()
        val screen = next(main, SessionInProgress::class.java)
        // The screen's own start of the player carries the foreground action.
        assertEquals("STARTFOREGROUND_ACTION", started(BackGroundServiceForExoPlayer::class.java).action)
        return screen to player
    }

    /**
     * The player service as SessionInProgress starts and binds it: Robolectric runs neither call,
     * so the service is made here with the start intent and its binder handed to bindService.
     */
    private fun playerService(): BackGroundServiceForExoPlayer {
        val intent = Intent(app, BackGroundServiceForExoPlayer::class.java).setAction("STARTFOREGROUND_ACTION")
        val player = service(BackGroundServiceForExoPlayer::class.java, intent)
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, player.onBind(intent))
        return player
    }

    /** The next start of service cls (Robolectric records starts and runs none). */
    private fun started(cls: Class<*>): Intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == cls.name }
}
