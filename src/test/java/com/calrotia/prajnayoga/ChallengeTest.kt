/*
 * Tests the 40-day challenge under Robolectric: joining from a deep link, which days the picker
 * opens, quitting, and stepping through a day to its confirmation. Each test first prepares the
 * selected profile through challenger, which loads home so prefs.userChallengeModel holds the
 * challenge days. Later screens read those days either from prefs or from the serialized extra
 * that challengeStart builds from prefs. Assertions compare the local copy in prefs with the Store
 * profile, which shows what reached the backend. Tests that leave network work running wait for
 * it, so a late answer does not land in the next test.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.view.View
import backend.Store
import com.calrotia.prajnayoga.pojo.SessionsDetails
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.prefs
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The 40-day challenge of the selected profile. */
class ChallengeTest : AppTest() {

    /**
     * A student whose profile has [days] challenge days done, after home has loaded the dashboard:
     * the profile list and the challenge days stored as MainActivity leaves them.
     */
    private fun challenger(ageGroup: String = "Junior", joined: Boolean = true, days: Int = 0): Store.Profile {
        val profile = student(ageGroup).profiles[0]
        // The join flag and day count are set on the Store profile before home loads, so the
        // dashboard that home fetches reports them.
        profile.joinFlag = if (joined) "Y" else "N"
        profile.completedDays = "$days"
        home(loaded = false)
        // Without this wait, challengeStart would cast a null model to Serializable and fail.
        waitFor("home's challenge days") { prefs.userChallengeModel != null }
        return profile
    }

    /** ChallengeStartActivity as MainActivity's CHALLENGE card opens it. */
    private fun challengeStart() = start(ChallengeStartActivity::class.java,
        Intent(app, ChallengeStartActivity::class.java).putExtra("challengeArray", prefs.userChallengeModel as Serializable))

    /** The status icon of day [i] (0-based) in the day picker. */
    private fun day(start: ChallengeStartActivity, i: Int): View = row(start, R.id.recyclerView, i).findViewById(R.id.imgStatusIcon)

    /**
     * Subtracts whole days of 86,400,000 ms from now and formats in the pattern the day list
     * stores, with an unpadded month, so stamp(1) is yesterday's date.
     */
    private fun stamp(daysAgo: Int) = SimpleDateFormat("dd/M/yyyy").format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))

    @Test
    fun joinFromTheChallengeLink() {
        challenger(joined = false)
        // The profile has not joined, so the routing screen opens JoinChallengeActivity rather
        // than the day picker.
        val join = next(link("challenge"), JoinChallengeActivity::class.java)
        join.click(R.id.img_info)
        // The info icon passes the key "Challenge", not a URL; PdfViewerActivity maps that key to
        // a bundled calendar PDF.
        assertEquals("Challenge", next(join, PdfViewerActivity::class.java).intent.getStringExtra("weburl"))

        join.click(R.id.lay_join_challenge)
        next(join, ChallengeStartActivity::class.java)
        // Joining writes the flag into the first model in prefs before the day picker opens.
        assertTrue(prefs.userChallengeModel!![0].userJoinChallenge)
    }

    @Test
    fun aProfileAddedAfterTheFirstHomeLoadGetsItsChallengeToo() {
        challenger()
        val added = store.addProfile(store.accountById(prefs.userToken)!!, "Ravi", "Junior")
        // A second home load must add the days of a profile that was missing from the first load;
        // the wait below checks by profile id.
        home(loaded = false)
        waitFor("the added profile's days") { prefs.userChallengeModel!!.any { it.userId == added.profileId } }
        prefs.selectProfileId = added.profileId
        next(link("challenge"), JoinChallengeActivity::class.java)
    }

    @Test
    fun aChallengeLinkBeforeHomeHasStoredTheDaysClosesTheRoutingScreen() {
        student()
        // Without a home load, prefs holds no challenge days, so the routing screen finishes
        // instead of opening a screen.
        assertTrue(link("challenge").isFinishing)
    }

    @Test
    fun theDoneScreenOpensForAProfileWithoutChallengeDays() {
        challenger()
        prefs.selectProfileId = store.addProfile(store.accountById(prefs.userToken)!!, "Ravi", "Junior").profileId
        // The selected profile has no entry among the challenge days, and the screen still has to
        // open without extras.
        start(ChallengeConfirmation::class.java)
    }

    @Test
    fun todaysDayOpensAndLaterDaysAreLocked() {
        challenger(days = 2)
        val start = challengeStart()
        // With two days done, index 2 is today's day, so index 3 is locked and starts no activity.
        day(start, 3).performClick()
        assertNull(shadowOf(start).nextStartedActivity)
        day(start, 2).performClick()
        // Pos carries the tapped day's 0-based index as a string.
        assertEquals("2", next(start, ChallengeSequenceActivity::class.java).intent.getStringExtra("Pos"))
    }

    @Test
    fun quitIsStoredLocallyAndSent() {
        val profile = challenger(days = 3)
        val start = challengeStart()
        start.click(R.id.quit)
        // The quit is recorded in prefs before anything is sent: join cleared, every day unmarked,
        // isQuitLocal set.
        val model = prefs.userChallengeModel!![0]
        assertTrue(model.isQuitLocal && !model.userJoinChallenge && model.userData.none { it.compledatedDays })
        // The cached profile list is reset to "0" as well, so home shows no progress before the
        // backend answers.
        assertEquals("0", prefs.profileList!![0].completedDays)

        // Home loads the dashboard again, which settles the local quit with the stand-in.
        next(start, MainActivity::class.java)
        // Polls the Store profile until the quit has arrived and set the join flag to "N".
        waitFor("the quit sent") { profile.joinFlag == "N" }
        assertEquals("0", profile.completedDays)
        waitFor("the local quit settled") { !prefs.userChallengeModel!![0].isQuitLocal }
        // Its dashboard load follows; left running, its answer would land in the next test.
        waitFor("the dashboard reloaded") { ShadowDialog.getShownDialogs().none { it is ProgressHUD && it.isShowing } }
    }

    @Test
    fun dayStepsToTheConfirmationAndTheNextDayOpensOnItsDate() {
        val profile = challenger()
        val start = challengeStart()
        day(start, 0).performClick()
        val sequence = next(start, ChallengeSequenceActivity::class.java)
        // Seven taps on next take a Junior day's sequence past its last step.
        repeat(7) { sequence.click(R.id.img_next) }
        val done = next(sequence, ChallengeConfirmation::class.java)
        // One completed day gives the done text followed by " 1 Day".
        assertEquals(done.getString(R.string.str_challenge_done) + " 1 Day", done.text(R.id.tv_desc_content))
        assertEquals(1, prefs.userChallengeModel!![0].userCompletedDays)
        assertEquals("1", profile.completedDays)
        // The profile's lastSession uses yyyy-MM-dd, while the day list uses the dd/M/yyyy format
        // that stamp produces.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), profile.lastSession)

        // Day 2 waits for tomorrow: reopening today keeps it locked and keeps its date.
        val today = challengeStart()
        day(today, 1).performClick()
        assertNull(shadowOf(today).nextStartedActivity)
        // Completing day 1 stamps today's date on day 2, and that date keeps day 2 locked until it
        // is in the past.
        assertEquals(stamp(0), prefs.userChallengeModel!![0].userData[1].lastSessionDate)
        // Moving day 2's date back one day in prefs makes the next picker, built from prefs, treat
        // it as due.
        prefs.userChallengeModel = prefs.userChallengeModel!!.onEach { it.userData[1].lastSessionDate = stamp(1) }
        val tomorrow = challengeStart()
        day(tomorrow, 1).performClick()
        assertEquals("1", next(tomorrow, ChallengeSequenceActivity::class.java).intent.getStringExtra("Pos"))
    }

    @Test
    fun skipOntoTheLastStepCompletesTheDayOnce() {
        challenger("Senior")
        // Meditation and Mantra, the last two steps, were practised today; offline, the day is kept locally.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // A session practised now stands for today's Meditation and Mantra, so the sequence can
        // reach its last step by skipping them.
        prefs.setSessionList(listOf(SessionsDetails(prefs.selectProfileId, "Asha", now, now)))
        online(false)
        // Started directly with day 0 and the day list, as the picker would start it.
        val sequence = start(ChallengeSequenceActivity::class.java, Intent(app, ChallengeSequenceActivity::class.java)
            .putExtra("Pos", "0").putExtra("challengeDateDataArray", ArrayList(prefs.userChallengeModel!![0].userData)))
        // Eight taps instead of seven, for the extra Senior step.
        repeat(8) { sequence.click(R.id.img_next) }
        opened(sequence, ChallengeConfirmation::class.java)
        // Only one confirmation is opened; a second completion would start another activity.
        assertNull(shadowOf(sequence).nextStartedActivity)
        assertEquals(1, prefs.userChallengeModel!![0].userCompletedDays)
        // Only day 0 is recorded: one day completed, and the next day is still not done.
        assertFalse(prefs.userChallengeModel!![0].userData[1].compledatedDays)
    }
}
