/*
 * Starts SplashScreen with the package's launch intent and checks which screen opens next. With no
 * login it opens the logged-out dashboard, with a stored token and identity Student it opens home,
 * and with Teacher it opens the student list.
 */
package com.calrotia.prajnayoga

import android.os.Looper
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.utility.prefs
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The launcher opens SplashScreen, which routes by the stored token and identity. */
class StartTest : AppTest() {

    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun launch(): SplashScreen = start(SplashScreen::class.java, launcher)

    @Test
    fun freshInstallOpensTheLoggedOutDashboard() {
        next(launch(), FreeUserDashboardActivity::class.java)
    }

    @Test
    fun studentTokenOpensHome() {
        prefs.userToken = "1"
        prefs.identify = "Student"
        next(launch(), MainActivity::class.java)
    }

    @Test
    fun aReturnToTheSplashWithinItsDelayOpensHomeOnce() {
        prefs.userToken = "1"
        prefs.identify = "Student"
        // Pausing and resuming within the splash delay must not schedule a second start of home.
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launcher).setup().pause().resume().get()
        opened(splash, MainActivity::class.java)
        // Sleeps and drains the main looper, so any delayed start would have been recorded.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun teacherTokenOpensTheStudentList() {
        prefs.userToken = "1"
        prefs.identify = "Teacher"
        next(launch(), TeacherListActivtity::class.java)
    }
}
