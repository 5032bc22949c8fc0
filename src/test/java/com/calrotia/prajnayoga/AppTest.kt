package com.calrotia.prajnayoga

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Store
import com.calrotia.prajnayoga.crop.CropImage
import com.calrotia.prajnayoga.pojo.Dashboard
import com.calrotia.prajnayoga.utility.prefs
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import host.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ComponentController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in runs on loopback and the app's BASE_URL points at
 * it (the property is read when Constants is first loaded, so it is set before any test runs).
 * The screen is tall, so the tests reach every view without scrolling; PhoneTest walks a
 * phone-sized one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
abstract class AppTest {
    companion object {
        val backend: Backend = Backend().also {
            it.start(0)
            System.setProperty("prajnayoga.baseUrl", it.baseUrl())
        }
    }

    val store get() = backend.store()
    val app get() = RuntimeEnvironment.getApplication()

    /** The screens and services a test started, ended after it as the system ends them. */
    private val started = mutableListOf<ComponentController<*, *>>()

    /**
     * The app's prefs object outlives one test's Application, so each test starts it empty.
     * A device creates the manifest's providers at start; Robolectric does not, and Picasso takes
     * its context from its own. The device's media store is the host's stand-in.
     */
    @Before
    fun clearPrefs() {
        prefs.prefs.edit().clear().commit()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Their timers, players and receivers stop here, not in the next test. */
    @After
    fun destroy() = started.forEach { runCatching { it.destroy() } }

    /**
     * A student account in the stand-in, logged in as the login screen leaves the prefs, with its
     * profile selected as the home screen leaves them.
     */
    fun student(ageGroup: String = "Junior"): Store.Account {
        val account = store.addAccount("student${store.newId()}@mail.example", "Asha", "secret1", false)
        val profile = store.addProfile(account, "Asha", ageGroup)
        prefs.userMail = account.email
        prefs.userToken = account.userId
        prefs.userFirstName = account.name
        prefs.phraseToken = store.newToken(account)
        prefs.ageGroup = ageGroup
        prefs.identify = "Student"
        prefs.selectProfileId = profile.profileId
        prefs.selectProfileName = profile.profileName
        return account
    }

    /** A seeded teacher, logged in as Login's teacher path leaves the prefs. */
    fun teacher(email: String = "teacher@school.example"): Store.Account {
        val account = store.accountByEmail(email)!!
        prefs.userToken = account.userId
        prefs.userFirstName = account.name
        prefs.userMail = account.email
        prefs.phraseToken = store.newToken(account)
        prefs.indiaUserFlag = account.indiaUserFlag()
        prefs.emailId = email
        prefs.identify = "Teacher"
        return account
    }

    /** MainActivity as SplashScreen opens it, notifications allowed so it loads the dashboard; once its cards show, when [loaded]. */
    fun home(loaded: Boolean = true): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = start(MainActivity::class.java)
        if (loaded) waitFor("the dashboard cards") { (main.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /** The cards home shows, as the dashboard it loaded last lists them. */
    val homeCards get() = Gson().fromJson(prefs.dashPrefs, Dashboard::class.java).response.dashboardArray

    /** Home's card [position]. */
    fun MainActivity.card(position: Int) = row(this, R.id.recyclerView, position)

    /** Runs the main looper until [done] holds; the stand-in answers on its own threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Like waitFor, with the main looper's clock moving on: for the steps screens and players post delayed. */
    fun later(what: String = "condition", done: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * The intent of the next activity started (the system's permission requests skipped), not
     * started; checked to open [cls] when given.
     */
    fun opened(from: Activity, cls: Class<*>? = null): Intent {
        var intent: Intent? = null
        waitFor("${cls?.simpleName ?: "an activity"} to start") {
            intent = generateSequence { shadowOf(from).nextStartedActivity }
                .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            intent != null
        }
        if (cls != null) assertEquals(cls.name, intent!!.component?.className)
        return intent!!
    }

    /** Waits for [from] to start an activity, checks it is [cls], and starts it the same way. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = start(cls, opened(from, cls))

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { started += it }.setup().get()

    /** Service [cls] made and started with [intent], as the system runs what the app starts. */
    fun <T : Service> service(cls: Class<T>, intent: Intent): T =
        Robolectric.buildService(cls, intent).also { started += it }.create().startCommand(0, 1).get()

    /** ParseDeepLinkActivity opened by the link prajnayoga://[host]. */
    fun link(host: String) = start(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("prajnayoga://$host")))

    /** Row [i] of the list [id] in [parent], scrolled to and laid out. */
    fun row(parent: View, id: Int, i: Int): View {
        var row: View? = null
        later("row $i") {
            row = parent.findViewById<RecyclerView>(id)?.run { scrollToPosition(i); findViewHolderForAdapterPosition(i)?.itemView }
            row != null
        }
        return row!!
    }

    fun row(parent: Activity, id: Int, i: Int) = row(parent.window.decorView, id, i)

    /** The latest showing dialog that holds the view [id]. */
    fun dialog(id: Int): Dialog {
        var found: Dialog? = null
        later("a dialog") {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            found != null
        }
        return found!!
    }

    /** The view in this one that shows exactly [text], if any. */
    fun View.showing(text: String): View? = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull { (it as TextView).text.toString() == text }

    /** Picks the row showing [name] in the list of the latest popup window. */
    fun pickInPopup(name: String) {
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.lstview)
        val position = (0 until list.adapter.count).first { i -> list.adapter.getView(i, null, list).showing(name) != null }
        list.performItemClick(null, position, position.toLong())
    }

    fun toastSays(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    fun View.click(id: Int) = findViewById<View>(id).performClick()
    fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Answers the latest alert dialog's question with its positive button. */
    fun confirmAlert() = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /** The network on or off, as the system tells the app's receivers. */
    fun online(on: Boolean) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A picture picked through [screen]'s photo dialog and framed in crop.CropImage. */
    fun pickPicture(screen: Activity) {
        val picture = File(app.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The shared Pictures folder is not the app's to write, as under scoped storage.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pics").apply { deleteRecursively(); parentFile!!.mkdirs(); createNewFile() }
        screen.click(R.id.img_profilepic)
        dialog(R.id.gallery_btn).click(R.id.gallery_btn)
        shadowOf(screen).receiveResult(opened(screen), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val framing = opened(screen, CropImage::class.java)
        val crop = start(CropImage::class.java, framing)
        shadowOf(Looper.getMainLooper()).idle()
        crop.click(R.id.save)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(screen).receiveResult(framing, Activity.RESULT_OK, shadowOf(crop).resultIntent)
    }
}
