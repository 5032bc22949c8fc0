/*
 * Tests the home dashboard and the screens around it: profile switching and naming, the meditation
 * language, rating and feedback, the intuition popup, settings, profile editing online and
 * offline, the inbox, push messages, deep links, the web and PDF viewers, and the notification
 * permission. The backend Store is seeded first, then real activities are driven through AppTest's
 * helpers. Results are checked both in prefs and in the backend's recorded state through
 * ProfileRoutes.state, which shows what the app sent. Calls to the backend finish asynchronously,
 * so waitFor polls until their effect appears.
 */
package com.calrotia.prajnayoga

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.NotificationRoutes
import backend.ProfileRoutes
import backend.Store
import com.calrotia.prajnayoga.activity.AbilityQuestionsActivity
import com.calrotia.prajnayoga.activity.AbilityStartNowActivity
import com.calrotia.prajnayoga.activity.GameListActivity
import com.calrotia.prajnayoga.activity.GraduateJournalActivity
import com.calrotia.prajnayoga.activity.PostCardActivity
import com.calrotia.prajnayoga.activity.RewardsActivity
import com.calrotia.prajnayoga.activity.VideoListActivity
import com.calrotia.prajnayoga.activity.WebViewActivity as PushWebViewActivity
import com.calrotia.prajnayoga.fcmpush.MessagingService
import com.calrotia.prajnayoga.notifications.NotificationsPermissionActivity
import com.calrotia.prajnayoga.session.SessionInProgress
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.signup.Login
import com.calrotia.prajnayoga.utility.WebViewActivity
import com.calrotia.prajnayoga.utility.prefs
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Home dashboard, profiles, settings, inbox, push, deep links and the viewers. */
class HomeTest : AppTest() {

    /**
     * A getter, so each read returns the backend state as it is at that moment inside waitFor's
     * polling.
     */
    private val profileState get() = ProfileRoutes.state(store)

    /** Rating and feedback through the two dialogs, as MainActivity and Settings_activity show them. */
    private fun giveFeedback(stars: Float, text: String) {
        val rating = dialog(R.id.rating)
        rating.findViewById<RatingBar>(R.id.rating).rating = stars
        // Zero stars dismisses the rating dialog; any other rating submits it.
        rating.click(if (stars > 0) R.id.tv_submit else R.id.tv_dismiss)
        val feedback = dialog(R.id.edt_feedback)
        feedback.findViewById<EditText>(R.id.edt_feedback).setText(text)
        // The feedback dialog follows either way; empty text dismisses it, so giveFeedback(0f, "")
        // dismisses both dialogs.
        feedback.click(if (text.isEmpty()) R.id.tv_dismiss_feed else R.id.tv_submit_feed)
    }

    /** A student whose profile has finished the three sessions after which home asks for a rating. */
    private fun askedForRating(): Store.Account {
        val account = student()
        // Three sessions of 300 seconds each, added before home loads, are what make home ask for
        // a rating.
        repeat(3) { account.profiles[0].sessions.add(Store.Session(store.newId()).apply { durationSeconds = 300 }) }
        home()
        return account
    }

    @Test
    fun homeShowsTheProfilesCardsAndEachOpensItsScreen() {
        student()
        val main = home()
        assertEquals("Asha", main.binding.txtUserName.text.toString())
        val screens = mapOf("STATS" to StatsActivity::class.java, "CHALLENGE" to JoinChallengeActivity::class.java,
            "WORK" to WebViewActivity::class.java, "MORE" to WebViewActivity::class.java,
            "JOURNAL" to GraduateJournalActivity::class.java, "GAMES" to GameListActivity::class.java,
            "POSTCARD" to PostCardActivity::class.java, "REWARDS" to RewardsActivity::class.java,
            "ABILITIES" to AbilityStartNowActivity::class.java, "VIDEOS" to VideoListActivity::class.java)
        val cards = homeCards
        // There are 12 cards; those whose type has no entry in screens are skipped by the continue
        // below.
        assertEquals(12, cards.size)
        for ((position, item) in cards.withIndex()) {
            val screen = screens[item.type] ?: continue
            main.card(position).click(R.id.cvcard_senior)
            val intent = opened(main, screen)
            // A student's age group defaults to Junior, so the workbook link ends in junior.
            if (item.type == "WORK") assertEquals("https://web.example/workbook/junior", intent.getStringExtra("weburl"))
        }
        // Card 10 puts the profile's name, with a possessive and a line break, in its title.
        assertEquals("Asha's\nIntuitive Abilities", main.card(10).text(R.id.txtTitle_senior))
    }

    @Test
    fun aLoginEndedElsewhereLogsOutFromHome() {
        val account = student()
        // Revoked tokens make home's load fail as logged out, which clears the stored token and
        // opens the logged-out dashboard.
        store.revokeTokens(account)
        opened(home(loaded = false), FreeUserDashboardActivity::class.java)
        assertEquals("", prefs.userToken)
    }

    @Test
    fun switchingProfileStoresItAndReloadsTheDashboard() {
        val account = student()
        val second = store.addProfile(account, "Ravi", "Senior")
        // Two journals give Ravi a journal count that only a dashboard loaded for Ravi reports.
        second.journals.add(JsonObject())
        second.journals.add(JsonObject())
        val main = home()
        main.binding.laySelect.performClick()
        // The profile picker is a popup window, so it is found among the window manager's views.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views
            .firstNotNullOf { it.findViewById<ListView>(R.id.lstview) }
        // Position 1 is the second profile, Ravi.
        popup.performItemClick(null, 1, 1)
        assertEquals(second.profileId, prefs.selectProfileId)
        assertEquals("Ravi", main.binding.txtUserName.text.toString())
        waitFor("the dashboard of Ravi") { prefs.journalCount == "2" }
    }

    @Test
    fun newProfilesAreNamedOnHome() {
        val account = student()
        // A new-profile flag of "Y" makes home ask for a name; the flag turns "N" once the name is
        // saved.
        val added = store.addProfile(account, "Student", "Senior").apply { newProfileFlag = "Y" }
        home()
        val names = dialog(R.id.lay_add)
        // single() fails unless the dialog holds exactly one name field.
        names.findViewById<ViewGroup>(R.id.lay_add).children.filterIsInstance<EditText>().single().setText("Ravi")
        names.click(R.id.tv_save)
        waitFor("the name saved") { added.profileName == "Ravi" && added.newProfileFlag == "N" }
    }

    @Test
    fun theMeditationLanguageIsPickedOnHome() {
        val account = student()
        home()
        val languages = dialog(R.id.tv_save_language)
        languages.click(R.id.rlyt_hindi_setting)
        languages.click(R.id.tv_save_language)
        // The language is stored per account, under the user id, not per profile.
        waitFor("the language saved") { profileState.languages[account.userId] == "Hindi" }
        assertEquals("Hindi", prefs.language)
    }

    @Test
    fun ratingAndFeedbackAreAskedAfterThreeSessions() {
        val account = askedForRating()
        giveFeedback(4f, "Calm mornings")
        val thanks = dialog(R.id.tv_ok)
        assertEquals("Thank you!", thanks.text(R.id.txt_title))
        // Feedback is stored per profile, and the rating arrives as a string.
        assertEquals("4", profileState.feedback[account.profiles[0].profileId]!!.get("Rating").asString)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        askedForRating()
        giveFeedback(0f, "")
        toastSays("Please give a rating or write a few words.")
        // Nothing reaches the backend when both dialogs are dismissed.
        assertTrue(profileState.feedback.isEmpty())
    }

    @Test
    fun theIntuitionPopupIsDismissed() {
        val account = student()
        home()
        dialog(R.id.tv_dismiss_ability).click(R.id.tv_dismiss_ability)
        // The popup's two buttons record Dismissed or Started for the profile.
        waitFor("the dismissal") { profileState.intuition[account.profiles[0].profileId] == "Dismissed" }
    }

    @Test
    fun theIntuitionPopupStartsTheQuestions() {
        val account = student()
        val main = home()
        dialog(R.id.tv_ability_button).click(R.id.tv_ability_button)
        opened(main, AbilityQuestionsActivity::class.java)
        waitFor("the start") { profileState.intuition[account.profiles[0].profileId] == "Started" }
    }

    @Test
    fun settingsOpenTheirScreensAndPages() {
        student()
        // The settings icon only records an intent, so Settings_activity is then started with that
        // intent.
        val settings = start(Settings_activity::class.java, opened(home().apply { click(R.id.imgSettings) }, Settings_activity::class.java))
        settings.click(R.id.switchNotif)
        // Turning the switch off is kept in prefs.
        assertEquals(false, prefs.isNotificatioEnabled)
        // Reminders and Change password open as ReminderTest and AccountTest follow them.
        val screens = listOf(R.id.lay_Notifications to MessagesList::class.java,
            R.id.lay_language to MeditateLanguageSetting::class.java, R.id.txt_edt_profile to EditProfileActivity::class.java)
        for ((id, screen) in screens) {
            settings.click(id)
            opened(settings, screen)
        }
        // About points to a different host than privacy and terms.
        val pages = listOf(R.id.settings_about to "https://app.example/about",
            R.id.settings_privacy to "https://web.example/privacy", R.id.settings_terms_of_service to "https://web.example/terms")
        for ((id, url) in pages) {
            settings.click(id)
            assertEquals(url, opened(settings, WebViewActivity::class.java).getStringExtra("weburl"))
        }
    }

    @Test
    fun parentFeedbackIsSentFromSettings() {
        val account = student()
        home()
        val settings = start(Settings_activity::class.java)
        settings.click(R.id.settings_parent_feedback)
        // Settings starts the same two dialogs that home shows.
        giveFeedback(5f, "Helps my son sleep")
        dialog(R.id.tv_ok)
        assertEquals("Helps my son sleep", profileState.feedback[account.profiles[0].profileId]!!.get("Feedback").asString)
    }

    @Test
    fun settingsProfilePictureIsCroppedAndSavedLocally() {
        student()
        val settings = start(Settings_activity::class.java)
        pickPicture(settings)
        // The cropped picture is stored under the app's IntutionProfile directory, named by the
        // profile id with .jpg.
        assertTrue(File(app.getDir("IntutionProfile", 0), prefs.selectProfileId + ".jpg").length() > 0)
        // Once a picture exists, the placeholder is hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.img_select).visibility)
    }

    @Test
    fun editProfileRenames() {
        val account = student()
        home()
        val edit = start(EditProfileActivity::class.java)
        edit.type(R.id.name, "Maya")
        edit.click(R.id.save)
        opened(edit, MainActivity::class.java)
        assertEquals("Maya", account.profiles[0].profileName)
        assertEquals("Maya", prefs.selectProfileName)
        // A rename updates the backend, the selected name and the cached profile list.
        assertEquals("Maya", prefs.profileList!![0].profileName)
    }

    @Test
    fun editProfileSendsANewPhotoWithTheName() {
        val account = student()
        home()
        val edit = start(EditProfileActivity::class.java)
        pickPicture(edit)
        edit.type(R.id.name, "Maya")
        edit.click(R.id.save)
        opened(edit, MainActivity::class.java)
        // The photo is recorded by profile id.
        assertTrue(profileState.photos.containsKey(account.profiles[0].profileId))
        assertEquals("Maya", prefs.profileList!![0].profileName)
    }

    @Test
    fun anOfflineRenameIsSentFromHomeLater() {
        val account = student()
        home().finish()
        // Offline, the save only changes prefs and leaves the rename pending.
        online(false)
        val edit = start(EditProfileActivity::class.java)
        edit.type(R.id.name, "Maya")
        edit.click(R.id.save)
        assertEquals("Maya", prefs.profileList!![0].profileName)
        online(true)
        home()
        waitFor("the rename sent") { account.profiles[0].profileName == "Maya" }
        // Home sends the pending rename on its next load and then clears the flag.
        assertEquals(false, prefs.profileUpdate)
    }

    @Test
    fun theMeditationLanguageScreenSavesTheChoice() {
        val account = student()
        val screen = start(MeditateLanguageSetting::class.java)
        screen.click(R.id.rlyt_hindi_setting)
        screen.click(R.id.tv_save_language)
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals("Hindi", profileState.languages[account.userId])
    }

    @Test
    fun theInboxListsNotesAndOpensTheirLinks() {
        val account = student()
        // A note of type WEBLINK carries a URL, which the inbox opens in a viewer.
        NotificationRoutes.record(store, account, "See what is new", "WEBLINK", "https://web.example/whats-new")
        val main = home()
        // The unread count comes from the dashboard load.
        assertEquals("1", main.binding.txtNotificationCount.text.toString())
        main.click(R.id.imgNotification)
        val inbox = start(MessagesList::class.java, opened(main, MessagesList::class.java))
        waitFor("the notes") { (inbox.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 1 }
        row(inbox, R.id.recyclerView, 0).performClick()
        val link = opened(inbox)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://web.example/whats-new", link.dataString)
    }

    @Test
    fun aPushPostsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(MessagingService::class.java)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun push(content: String): Intent {
            val message = RemoteMessage.Builder("sender@fcm.example").addData("title", "Practice time")
                .addData("message", "Two calm minutes?").addData("type", "deep_link").addData("content", content).build()
            // Each message posts a new notification, so its intent is read from the last one
            // posted.
            service.onMessageReceived(message)
            return shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        }
        // With empty content, the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, push("").component!!.className)
        val link = push("prajnayoga://stats")
        assertEquals(ParseDeepLinkActivity::class.java.name,
            app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name)
        service.onNewToken("token-2")
        assertEquals("token-2", prefs.FCMTOKEN)
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        student()
        // A home load leaves the data that the links need in prefs, such as the challenge days;
        // finishing home leaves the routing screen to open each screen.
        home().finish()
        val screens = mapOf("startpractice" to SessionInProgress::class.java, "mantra" to SessionInProgress::class.java,
            "journal" to GraduateJournalActivity::class.java, "workbook" to PdfViewerActivity::class.java,
            "more" to PdfViewerActivity::class.java, "challenge" to JoinChallengeActivity::class.java,
            "stats" to StatsActivity::class.java, "video" to VideoListActivity::class.java,
            "rewards" to RewardsActivity::class.java, "games" to GameListActivity::class.java,
            "postcard" to PostCardActivity::class.java, "home" to MainActivity::class.java)
        for ((host, screen) in screens) {
            opened(link(host), screen)
        }
    }

    @Test
    fun aDeepLinkWithoutALoginOpensLogin() {
        // With no login, every link goes to Login first.
        opened(link("stats"), Login::class.java)
    }

    @Test
    fun webPagesAndBundledPdfsShow() {
        val page = start(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra("weburl", "https://web.example/rapid-fire").putExtra("title", "Rapid Fire"))
        assertEquals("Rapid Fire", page.text(R.id.tv_title))
        assertEquals("https://web.example/rapid-fire", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        val pushed = start(PushWebViewActivity::class.java,
            Intent(app, PushWebViewActivity::class.java)
                .putExtra("IsOpenFromPush", "Y").putExtra("weburl", "https://web.example/news"))
        assertEquals("https://web.example/news", shadowOf(pushed.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // A page opened from a push returns to home on back.
        pushed.onBackPressed()
        opened(pushed, MainActivity::class.java)
        val linked = start(PushWebViewActivity::class.java,
            Intent(app, PushWebViewActivity::class.java).putExtra("IsOpenFromPush", "N").putExtra("weburl", "https://web.example/news"))
        assertEquals("https://web.example/news", shadowOf(linked.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // Senior selects the Senior PDFs below.
        prefs.ageGroup = "Senior"
        for ((weburl, pdf) in listOf("Workbook" to "PY Workbook - Senior-min", "Challenge" to "PY Calendar - Senior",
                "More" to "Rapid Fire Final 2019 CC-min")) {
            start(PdfViewerActivity::class.java, Intent(app, PdfViewerActivity::class.java).putExtra("weburl", weburl))
            // Each bundled PDF is copied from the assets into the cache under its name plus a
            // fixed suffix, and the wait is for that copy.
            waitFor("$pdf from the assets") { File(app.cacheDir, "$pdf.pdf-pdfview.pdf").exists() }
        }
    }

    @Test
    fun theNotificationPermissionIsAskedAndTheScreenCloses() {
        val screen = start(NotificationsPermissionActivity::class.java)
        screen.click(R.id.tvNotifPermission)
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant is fed back by hand, and a granted result closes the screen.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(screen.isFinishing)
    }
}
