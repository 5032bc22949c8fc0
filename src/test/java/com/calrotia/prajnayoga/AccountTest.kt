package com.calrotia.prajnayoga

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.calrotia.prajnayoga.activity.GameStartActivity
import com.calrotia.prajnayoga.activity.VideoListActivity
import com.calrotia.prajnayoga.activity.YoutubePlayerActivity
import com.calrotia.prajnayoga.databinding.LayoutFreeUserBinding
import com.calrotia.prajnayoga.signup.ChangePassword
import com.calrotia.prajnayoga.signup.ForgetPassword
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.signup.Login
import com.calrotia.prajnayoga.signup.LoginWithMoileNumberActivity
import com.calrotia.prajnayoga.signup.SignUp
import com.calrotia.prajnayoga.signup.SignUpOrLogin
import com.calrotia.prajnayoga.signup.SignUpWithMail
import com.calrotia.prajnayoga.signup.SignupWithTimer
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.prefs
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The logged-out dashboard, sign-up, the logins, passwords and logout. */
class AccountTest : AppTest() {

    /** Opens the screen's country popup (once its dashboard list has loaded) and picks [name]. */
    private fun pickCountry(a: Activity, countries: () -> List<Models.FreeUserDashboardModel.ResponseModel.CountryModel>, name: String) {
        // Waiting for the country list first means the popup has rows when it opens. pickInPopup
        // fails if no row shows the name.
        waitFor("countries") { countries().isNotEmpty() }
        a.click(R.id.tv_country_spinner)
        pickInPopup(name)
    }

    /**
     * Login opened with India already chosen, so callers only need to type an email and password.
     * The India choice is what later shows as indiaUserFlag "Y".
     */
    private fun login(): Login = start(Login::class.java).also { login ->
        pickCountry(login, { login.freeUserDataModel.response.country }, "India")
    }

    private fun dashboardAdapter(a: FreeUserDashboardActivity): FreeUserDashboardActivity.RecyclerAdapter {
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("dashboard rows") { list.adapter != null }
        return list.adapter as FreeUserDashboardActivity.RecyclerAdapter
    }

    @Test
    fun loggedOutDashboardRowsOpenTheirScreens() {
        val a = start(FreeUserDashboardActivity::class.java)
        val adapter = dashboardAdapter(a)
        // Finds the first item of the given type, scrolls to it through AppTest.row and binds the
        // row view so its section views can be reached by name. A type with no item gives index
        // -1, and the wait times out.
        fun row(type: String) = LayoutFreeUserBinding.bind(row(a, R.id.recyclerView, adapter.items.indexOfFirst { it.type == type }))
        val response = a.freeUserDataModel.response

        // Each opened call takes the next started intent off the activity's queue. Every click
        // must therefore be followed by its own check, in the same order.
        row("LOGIN").root.performClick()
        opened(a, Login::class.java)
        row("SIGNUP").tvSignupButton.performClick()
        val signUp = opened(a)
        assertEquals(SignUpWithMail::class.java.name, signUp.component!!.className)
        // The sign-up screen gets both hint texts from the same dashboard response the screen
        // loaded.
        assertEquals(response.hintTextIndia, signUp.getStringExtra("HintTextIndia"))
        assertEquals(response.hintTextOthers, signUp.getStringExtra("HintTextOthers"))
        row("GAME").root.performClick()
        val game = opened(a)
        assertEquals(GameStartActivity::class.java.name, game.component!!.className)
        assertEquals("FindImage", game.getStringExtra("GameType"))
        // In the same row, the demo video area opens the player with the video id in Url, while
        // the button opens the full video list.
        row("VIDEO").layDemoVideo.performClick()
        val video = opened(a)
        assertEquals(YoutubePlayerActivity::class.java.name, video.component!!.className)
        assertEquals("EXAMPLEVID1", video.getStringExtra("Url"))
        row("VIDEO").tvVideoButton.performClick()
        opened(a, VideoListActivity::class.java)
        row("WORKSHOP").tvWorkshopButton1.performClick()
        // The workshop buttons open view intents, so the link is checked as the intent's data
        // string.
        assertEquals("https://web.example/workshops", opened(a).dataString)
        row("WORKSHOP").tvWorkshopButton2.performClick()
        assertEquals("https://web.example/online", opened(a).dataString)
        row("LOGIN").tvProblemSignIn.performClick()
        // The problem link comes from the dashboard response rather than a fixed value.
        assertEquals(response.problemSigninLink, opened(a).dataString)
        assertEquals("Is it safe for young children?", row("FAQ").tvFaqQuestion.text.toString())
        assertEquals(adapter.items.first { it.type == "FAQ" }.description, row("FAQ").tvFaqQuestionDesc.text.toString())
    }

    @Test
    fun aRecycledDashboardRowShowsOnlyItsOwnSection() {
        val a = start(FreeUserDashboardActivity::class.java)
        val adapter = dashboardAdapter(a)
        // A row type this version does not know shows nothing.
        adapter.items.add(Models.FreeUserDashboardModel.ResponseModel.ItemsModel(type = "QUIZ", highlightText = listOf(), order = listOf()))
        // One holder is made and rebound to every type in turn, as a recycled row would be. A
        // section left visible by an earlier bind would then fail the check.
        val holder = adapter.onCreateViewHolder(a.findViewById(R.id.recyclerView), 0)
        val b = holder.binding
        val sections = mapOf("LOGIN" to b.layLogin, "PROMOTION" to b.layPromotionBg, "EXPERIENCE" to b.layExperienceBg,
            "GAME" to b.layGame, "VIDEO" to b.layVideos, "WORKSHOP" to b.layWorkshopBg, "SIGNUP" to b.laySignupTop, "FAQ" to b.layFaqTop)
        // PROMOTION comes first and last, so the test checks that it shows again after other types
        // have hidden it. For QUIZ every section must be hidden.
        for (type in listOf("VIDEO", "PROMOTION", "EXPERIENCE", "QUIZ", "LOGIN", "FAQ", "SIGNUP", "WORKSHOP", "GAME", "PROMOTION")) {
            adapter.onBindViewHolder(holder, adapter.items.indexOfFirst { it.type == type })
            for ((section, view) in sections) {
                assertEquals("$section after $type", section == type, view.visibility == View.VISIBLE)
            }
            // The experience indicator must show for EXPERIENCE only. For PROMOTION the inner
            // promotion layout must also be visible, not just its background.
            assertEquals(type == "EXPERIENCE", b.experienceIndicator.visibility == View.VISIBLE)
            if (type == "PROMOTION") assertEquals(View.VISIBLE, b.layPromotion.visibility)
        }
    }

    @Test
    fun signUpByMailWithOtpOpensHomeWithTheTokenStored() {
        // The screen is started with both hint extras. Picking India must show the India hint, as
        // checked at 367.
        val mail = start(SignUpWithMail::class.java, Intent(app, SignUpWithMail::class.java)
            .putExtra("HintTextOthers", "Code by mail").putExtra("HintTextIndia", "Code by mail, or log in by mobile"))
        mail.type(R.id.username, "Meera")
        mail.type(R.id.email, "meera@home.example")
        pickCountry(mail, { mail.freeUserDataModel.response.country }, "India")
        assertEquals("Code by mail, or log in by mobile", mail.text(R.id.txt_hintOtp))
        mail.click(R.id.txt_sendOtp)

        val timer = next(mail, SignupWithTimer::class.java)
        val otp = store.signups["meera@home.example"]!!.otp
        assertTrue(store.outbox.last().body.contains(otp))
        timer.type(R.id.edt_otpvalue, otp)
        timer.click(R.id.txt_continue)

        // The OTP screen passes the address and name on to SignUp, which asks only for the
        // password.
        val signUp = next(timer, SignUp::class.java)
        signUp.type(R.id.pass, "calm123")
        signUp.type(R.id.confirmpass, "calm123")
        signUp.click(R.id.login)
        opened(signUp, MainActivity::class.java)
        val account = store.accountByEmail("meera@home.example")!!
        // Logging in stores the account's userId as userToken. phraseToken must map back to the
        // same account in the store.
        assertEquals(account.userId, prefs.userToken)
        assertEquals("Student", prefs.identify)
        assertEquals(account.userId, store.accountByToken(prefs.phraseToken)!!.userId)
        // India in the popup is stored on the account as country code IN.
        assertEquals("IN", account.country)
        assertTrue(start(Settings_activity::class.java).text(R.id.tv_loggedin).endsWith("meera@home.example"))
    }

    @Test
    fun signUpWithACroppedPhotoUploadsIt() {
        // The pending sign-up is seeded as verified, so SignUp can be started directly without the
        // mail and OTP steps. A name with a non-ASCII letter checks that it arrives unchanged.
        store.signups["tara@home.example"] = Store.PendingSignup().apply { name = "Zoë"; verified = true }
        val signUp = start(SignUp::class.java, Intent(app, SignUp::class.java)
            .putExtra("UserMail", "tara@home.example").putExtra("UserName", "Zoë"))
        // Goes through the photo dialog, the gallery result and CropImage, leaving the cropped
        // picture with SignUp before it submits.
        pickPicture(signUp)
        signUp.type(R.id.pass, "calm123")
        signUp.type(R.id.confirmpass, "calm123")
        signUp.click(R.id.login)
        opened(signUp, MainActivity::class.java)
        assertTrue(store.accountByEmail("tara@home.example")!!.photo.data.isNotEmpty())
        assertEquals("Zoë", store.accountByEmail("tara@home.example")!!.name)
    }

    @Test
    fun signUpRefusesAnEmptyInvalidOrRegisteredEmail() {
        // No country is picked before the first two tries, so the empty and malformed address
        // checks must come before any country check. The third address must already be registered
        // in the store.
        val mail = start(SignUpWithMail::class.java)
        mail.type(R.id.username, "Ravi")
        mail.click(R.id.txt_sendOtp)
        toastSays("Please Enter Your Email Id")
        mail.type(R.id.email, "ravi@family")
        mail.click(R.id.txt_sendOtp)
        toastSays("Please Enter Valid Email")
        mail.type(R.id.email, "ravi@family.example")
        pickCountry(mail, { mail.freeUserDataModel.response.country }, "India")
        mail.click(R.id.txt_sendOtp)
        toastSays("This email is already registered. Please log in.")
        // None of the three refusals may open the OTP screen.
        assertNull(shadowOf(mail).nextStartedActivity)
    }

    @Test
    fun aWrongSignUpOtpIsRefusedAndAResentOneAccepted() {
        // The stored code is fixed so that the typed 1234 is sure to differ from it.
        val signup = Store.PendingSignup().apply { name = "Nila"; otp = "4321" }
        store.signups["nila@home.example"] = signup
        val timer = start(SignupWithTimer::class.java, Intent(app, SignupWithTimer::class.java)
            .putExtra("UserMail", "nila@home.example").putExtra("UserName", "Nila").putExtra("SelctedCountryCode", "IN"))
        timer.type(R.id.edt_otpvalue, "1234")
        timer.click(R.id.txt_continue)
        toastSays("The verification code is incorrect.")
        assertFalse(signup.verified)
        assertNull(shadowOf(timer).nextStartedActivity)

        // The outbox size is recorded before the resend, so the wait ends once one more mail has
        // gone out.
        val sent = store.outbox.size
        timer.click(R.id.txt_resendOtp)
        waitFor("the resent code") { store.outbox.size > sent }
        assertEquals("Nila", signup.name)
        // The code is read again after the resend, so whatever code the store now holds is typed.
        timer.type(R.id.edt_otpvalue, signup.otp)
        timer.click(R.id.txt_continue)
        next(timer, SignUp::class.java)
        assertTrue(signup.verified)
    }

    /**
     * A reminder record as the store keeps it: a fresh Id, a time, the Y/N enable flag, a list of
     * repeat days and a title that the alarm intent carries.
     */
    private fun reminder(time: String, enabled: String, repeat: String) = JsonObject().apply {
        addProperty("Id", store.newId())
        addProperty("ReminderTime", time)
        addProperty("EnableFlag", enabled)
        addProperty("RepeatStatus", repeat)
        addProperty("Title", "Meditate")
    }

    @Test
    fun studentLogsInAndGetsAlarmsForItsEnabledReminders() {
        val account = store.addAccount("asha@home.example", "Asha", "secret1", false)
        store.addProfile(account, "Asha", "Senior")
        // Two of the three reminders are enabled, so two alarms are expected at 466. All three ids
        // still go into alarmIds.
        account.reminders += listOf(reminder("07:30:00", "Y", "1,2,3,4,5,6,7"), reminder("18:00:00", "Y", "2"),
            reminder("21:00:00", "N", "1,2,3,4,5,6,7"))
        val login = login()
        login.type(R.id.email, "asha@home.example")
        login.type(R.id.pass, "secret1")
        login.click(R.id.login)
        opened(login, MainActivity::class.java)
        assertEquals(account.userId, prefs.userToken)
        assertEquals("Student", prefs.identify)
        // The age group comes from the account's profile, and the India flag comes from the
        // country picked in login().
        assertEquals("Senior", prefs.ageGroup)
        assertEquals("Y", prefs.indiaUserFlag)
        assertEquals(account.reminders.map { it.get("Id").asString }.toSet(), prefs.alarmIds)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(2, alarms.size)
        // The first alarm's PendingIntent must carry the reminder's title as alarmTitle.
        assertEquals("Meditate", shadowOf(alarms[0].operation).savedIntent.getStringExtra("alarmTitle"))
    }

    @Test
    fun teacherTabLogsInToTheStudentList() {
        val login = login()
        val mobileLogin = login.findViewById<View>(R.id.loginMN)
        // The teacher tab hides the mobile-number login and the student tab shows it again. The
        // tab is switched back to teacher before logging in.
        login.click(R.id.txt_teacher)
        assertEquals(View.GONE, mobileLogin.visibility)
        login.click(R.id.txt_student)
        assertEquals(View.VISIBLE, mobileLogin.visibility)
        login.click(R.id.txt_teacher)
        login.type(R.id.email, "teacher@school.example")
        login.type(R.id.pass, "teach123")
        login.click(R.id.login)
        opened(login, TeacherListActivtity::class.java)
        assertEquals("Teacher", prefs.identify)
        assertEquals(store.accountByEmail("teacher@school.example")!!.userId, prefs.userToken)
    }

    @Test
    fun loginChecksTheEmailAndCountryAndShowsTheServersReason() {
        // Login is started directly, with no country chosen, so the order is checked: address
        // format first, then country, then the server's reply.
        val login = start(Login::class.java)
        login.type(R.id.email, "ravi@family")
        login.type(R.id.pass, "wrong1")
        login.click(R.id.login)
        toastSays(login.getString(R.string.str_valid_email))
        login.type(R.id.email, "ravi@family.example")
        login.click(R.id.login)
        toastSays(login.getString(R.string.str_select_any_country))
        pickCountry(login, { login.freeUserDataModel.response.country }, "India")
        login.click(R.id.login)
        toastSays("The password is incorrect. Please try again.")
        // userToken is empty because AppTest clears prefs before each test, and a failed login
        // must leave it that way.
        assertEquals("", prefs.userToken)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    private fun mobileLogin(): LoginWithMoileNumberActivity {
        val login = start(Login::class.java)
        login.click(R.id.loginMN)
        val mobile = next(login, LoginWithMoileNumberActivity::class.java)
        mobile.type(R.id.edtMobile, "9876543210")
        mobile.click(R.id.tvOtp)
        waitFor("the OTP field") { mobile.findViewById<View>(R.id.edtotp).visibility == View.VISIBLE }
        return mobile
    }

    @Test
    fun mobileOtpLoginOpensHome() {
        val mobile = mobileLogin()
        mobile.type(R.id.edtotp, store.mobileOtps["9876543210"]!!)
        mobile.click(R.id.login)
        opened(mobile, MainActivity::class.java)
        assertEquals(store.accountByMobile("9876543210")!!.userId, prefs.userToken)
        assertEquals("Student", prefs.identify)
    }

    @Test
    fun aWrongMobileOtpIsRefused() {
        val mobile = mobileLogin()
        // Types a code that cannot match: 1111 when the stored code is 0000, otherwise 0000.
        mobile.type(R.id.edtotp, if (store.mobileOtps["9876543210"] == "0000") "1111" else "0000")
        mobile.click(R.id.login)
        toastSays("The OTP is incorrect. Please try again.")
        assertEquals("", prefs.userToken)
    }

    @Test
    fun forgotPasswordMailsANewOneAndReturnsToLogin() {
        val kiran = store.addAccount("kiran@home.example", "Kiran", "secret1", false)
        val login = start(Login::class.java)
        login.click(R.id.forgetpassword)
        val forget = next(login, ForgetPassword::class.java)
        forget.type(R.id.oldpass, "nobody@home.example")
        forget.click(R.id.login)
        // An unknown address is refused and the screen stays open for another try.
        toastSays("No account was found with this email.")
        forget.type(R.id.oldpass, "kiran@home.example")
        forget.click(R.id.login)
        opened(forget, Login::class.java)
        assertEquals("kiran@home.example", store.outbox.last().to)
        // The password is read from the account after the request, so the mail must hold the
        // password the store now has.
        assertTrue(store.outbox.last().body.contains(kiran.password))
    }

    @Test
    fun changePasswordChecksTheOldOneThenLogsOut() {
        val account = student()
        // The token is saved before the change, because prefs are cleared afterwards.
        val token = prefs.phraseToken
        val settings = start(Settings_activity::class.java)
        settings.click(R.id.lay_changepass)
        val change = next(settings, ChangePassword::class.java)
        change.type(R.id.oldpass, "wrong1")
        change.type(R.id.newpass, "fresh12")
        change.type(R.id.conpass, "fresh12")
        change.click(R.id.submit)
        toastSays("Your old password is incorrect.")
        // Only the old password is retyped; the new and confirm fields keep what was typed before
        // the first try.
        change.type(R.id.oldpass, "secret1")
        change.click(R.id.submit)
        opened(change, Login::class.java)
        assertEquals("fresh12", account.password)
        assertEquals("", prefs.userToken)
        // After the change the app logs out: prefs lose the token, and the old token no longer
        // finds an account in the store.
        assertNull(store.accountByToken(token))
    }

    @Test
    fun passwordsAndTokensAreSentInTheBodyNotTheUrl() {
        val api = GetRetrofit.api()!!
        for (call in listOf(api.UserLogin("asha@home.example", "secret1", "IN"), api.TeacherLogin("asha@home.example", "secret1", "IN"),
            api.changePasswordAPI("1", "secret1", "secret1"), api.checkFB("1", "secret1", "asha@home.example"))) {
            assertFalse(call.request().url().toString().contains("secret1"))
        }
    }

    @Test
    fun studentLogsOutFromSettings() {
        student()
        val token = prefs.phraseToken
        val settings = start(Settings_activity::class.java)
        settings.click(R.id.logout)
        opened(settings, FreeUserDashboardActivity::class.java)
        assertEquals("", prefs.userToken)
        assertEquals("", prefs.selectProfileId)
        assertNull(store.accountByToken(token))
    }

    @Test
    fun teacherLogsOutFromSettings() {
        val teacher = teacher()
        val list = start(TeacherListActivtity::class.java)
        list.click(R.id.imgSettings)
        val settings = next(list, Settings_activity::class.java)
        // Settings learns from the isFrom extra that it was opened from the teacher list.
        assertEquals("Teacher", settings.intent.getStringExtra("isFrom"))
        settings.click(R.id.logout)
        opened(settings, FreeUserDashboardActivity::class.java)
        assertEquals("", prefs.userToken)
        // The store's tokens map to userIds, so no value may still point at the teacher after
        // logout.
        assertTrue(store.tokens.values.none { it == teacher.userId })
    }

    @Test
    fun legacyEntryOpensSignUpAndLogin() {
        val signUp = start(SignUp::class.java, Intent(app, SignUp::class.java)
            .putExtra("UserMail", "meera@home.example").putExtra("UserName", "Meera"))
        // Back from SignUp leads to the entry screen. Its two buttons are checked one after the
        // other on the same screen.
        signUp.onBackPressed()
        val entry = next(signUp, SignUpOrLogin::class.java)
        entry.click(R.id.txt_signup)
        opened(entry, SignUpWithMail::class.java)
        entry.click(R.id.txt_login)
        opened(entry, Login::class.java)
    }
}
