package com.calrotia.prajnayoga

import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.utility.prefs
import org.junit.Test

/** A1: the launcher opens SplashScreen, which routes by the stored token and identity. */
class StartTest : AppTest() {

    private fun launch(): SplashScreen {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(SplashScreen::class.java, launcher)
    }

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
    fun teacherTokenOpensTheStudentList() {
        prefs.userToken = "1"
        prefs.identify = "Teacher"
        next(launch(), TeacherListActivtity::class.java)
    }
}
