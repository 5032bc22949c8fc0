package com.calrotia.prajnayoga

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.Store
import com.calrotia.prajnayoga.utility.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Base of the app's tests: the backend stand-in runs on loopback and the app's BASE_URL points at
 * it (the property is read when Constants is first loaded, so it is set before any test runs).
 * The screen is tall, so the plain stacked layouts show every view without scrolling.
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

    /** The app's prefs object outlives one test's Application, so each test starts it empty. */
    @Before
    fun clearPrefs() {
        prefs.prefs.edit().clear().commit()
    }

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

    /** Waits for [from] to start an activity, checks it is [cls], and starts it the same way. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitFor("${cls.simpleName} to start") {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        assertEquals(cls.name, intent!!.component!!.className)
        return start(cls, intent)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        val controller: ActivityController<T> = Robolectric.buildActivity(cls, i)
        return controller.setup().get()
    }
}
