/*
 * Walks a freshly launched app on a 360 x 740 dp screen from the launch intent to several screens,
 * using real touch events so that layout problems fail the test. tap is the core step: it scrolls
 * a view onto the screen, asserts that the view's whole box lies inside its window, then sends a
 * down and an up at the centre through the root view and lets 200 ms of main-looper time pass. The
 * test puts an account and profile in the store and grants notification permission before the
 * splash screen starts, then moves from the dashboard through login to the home screen and
 * settings.
 */
package com.calrotia.prajnayoga

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import com.calrotia.prajnayoga.reminders.RemindersListActivity
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.signup.Login
import com.calrotia.prajnayoga.signup.SignUpWithMail
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The app on a phone of 360 x 740 dp, walked by touch from its start: each control is scrolled to
 * and touched at its centre through its window, as a finger would, so one that is 0 px, off the
 * screen or under another view stops the walk.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneTest : AppTest() {

    /** Scrolls [v] into view, checks that it shows whole in its window, and touches its centre. */
    private fun tap(v: View) {
        // The immediate flag asks the parents to scroll without animation, so the position read
        // after idling is the final one.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // Window coordinates match those of the root view that receives the dispatched events.
        val at = IntArray(2).also(v::getLocationInWindow)
        val window = v.rootView
        // Views without an id (View.NO_ID is -1) are named by toString in the failure message.
        val name = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.toString()
        // For example, in a window 720 wide, a view 100 wide at x 650 fails because 650 + 100 >
        // 720; a zero-size view or one above the top edge fails too.
        assertTrue("$name is ${v.width}x${v.height} at ${at.toList()} in a window of ${window.width}x${window.height}",
            v.isShown && v.width > 0 && v.height > 0 && at[0] >= 0 && at[1] >= 0 &&
                at[0] + v.width <= window.width && at[1] + v.height <= window.height)
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up at the same point 50 ms apart make a tap, not a long press; both go through
        // the root, so any view lying over the target receives them instead.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Advancing 200 ms lets the work posted after the up event run, including delayed work
        // such as the click itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun Activity.tap(id: Int) = tap(findViewById<View>(id))

    /** The row of the list [id] in [a] that shows [text]. */
    private fun rowShowing(a: Activity, id: Int, text: String): View {
        // Asks row for successive positions until one shows the text; the loop has no bound of its
        // own.
        var i = 0
        while (true) row(a, id, i++).showing(text)?.let { return it }
    }

    @Test
    fun aPhoneReachesEachScreenByTouchFromTheStart() {
        val account = store.addAccount("asha@home.example", "Asha", "secret1", false)
        store.addProfile(account, "Asha", "Senior")
        // Granted up front so the walk runs with notifications permitted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val free = next(start(SplashScreen::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)),
            FreeUserDashboardActivity::class.java)
        tap(rowShowing(free, R.id.recyclerView, "Sign up"))
        opened(free, SignUpWithMail::class.java)
        tap(rowShowing(free, R.id.recyclerView, "Log in"))
        val login = next(free, Login::class.java)

        // Opening the spinner before the countries have loaded would leave an empty list.
        waitFor("countries") { login.freeUserDataModel.response.country.isNotEmpty() }
        login.tap(R.id.tv_country_spinner)
        // The country list lives in a popup window, outside the activity's views, so it is found
        // through the latest popup.
        val countries = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.lstview)
        waitFor("the country list") { countries.childCount > 0 }
        tap(countries.showing("India")!!)
        // Each field is touched before typing, so a field that is off screen or covered fails
        // before text goes in.
        login.tap(R.id.email)
        login.type(R.id.email, account.email)
        login.tap(R.id.pass)
        login.type(R.id.pass, "secret1")
        login.tap(R.id.login)
        val home = next(login, MainActivity::class.java)

        tap(rowShowing(home, R.id.recyclerView, "Statistics"))
        opened(home, StatsActivity::class.java)
        home.tap(R.id.imgNotification)
        opened(home, MessagesList::class.java)
        home.tap(R.id.imgSettings)
        val settings = next(home, Settings_activity::class.java)
        settings.tap(R.id.lay_reminder)
        opened(settings, RemindersListActivity::class.java)
    }
}
