/*
 * Checks the stats screen against sessions written straight into the store. session() adds an
 * ended session with start and end times in yyyy-MM-dd HH:mm:ss, and open() starts StatsActivity
 * and waits for a condition on its views, because the screen fills in as answers arrive. Extension
 * helpers read the feed, the daily bars, the streak rows and a row of the feed list, and dp()
 * turns the expected bar heights into pixels.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.calrotia.prajnayoga.activity.BadgesViewActivity
import com.handmark.pulltorefresh.library.PullToRefreshListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The stats screen of the selected profile, its feed, badges and custom stats. */
class StatsTest : AppTest() {

    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** Records an ended session of [minutes] for the student's profile, [daysAgo] days back at [hour]. */
    private fun session(account: Store.Account, daysAgo: Long, minutes: Int, music: String = "",
                        category: String = "", hour: Int = 8, heart: String = ""): Store.Session {
        val s = Store.Session(store.newId())
        // The session starts daysAgo days back at hour:00 and ends minutes later: daysAgo 1 with
        // minutes 5 gives 08:00 to 08:05 yesterday.
        val start = LocalDate.now().minusDays(daysAgo).atTime(hour, 0)
        s.startTime = start.format(format)
        s.endTime = start.plusMinutes(minutes.toLong()).format(format)
        // Whole minutes become seconds: 5 becomes 300.
        s.durationSeconds = minutes * 60
        s.musicType = music
        s.musicCategory = category
        s.startHeartRate = heart
        // The session is added to the account's first profile only.
        store.profile(account.userId, account.profiles[0].profileId).sessions.add(s)
        return s
    }

    /** The screen as MainActivity's STATS card opens it, once the stand-in has answered [ready]. */
    private fun open(ready: (StatsActivity) -> Boolean): StatsActivity {
        val stats = start(StatsActivity::class.java, Intent(app, StatsActivity::class.java))
        waitFor("the stats") { ready(stats) }
        return stats
    }

    private fun StatsActivity.feedCount() = feedRows().adapter?.itemCount ?: 0
    /** The row at [position] of the feed list with the delete menu, as it is laid out. */
    private fun StatsActivity.listRow(position: Int): View {
        val list = findViewById<PullToRefreshListView>(R.id.every_one_list_view).refreshableView
        // ListView children are only the rows on screen, headers included, so a list position maps
        // to child headerViewsCount + position - firstVisiblePosition. With one header and no
        // scrolling, position 0 is child 1.
        return list.getChildAt(list.headerViewsCount + position - list.firstVisiblePosition)
    }
    private fun StatsActivity.feedRows() = findViewById<RecyclerView>(R.id.feed_list_view)
    private fun StatsActivity.bars() = findViewById<RecyclerView>(R.id.recyclerView)
    private fun StatsActivity.bar(i: Int) = row(this, R.id.recyclerView, i)
    private fun StatsActivity.streakRows() = findViewById<LinearLayout>(R.id.other_ov_additions)
    /**
     * Multiplies dp by the screen density and truncates: 60 dp at density 1.5 gives 90 px.
     */
    private fun dp(v: Float) = (v * app.resources.displayMetrics.density).toInt()

    @Test
    fun totalsStreaksAndBarsFollowTheRecordedSessions() {
        val account = student()
        session(account, 0, 10, heart = "80")
        session(account, 1, 5, heart = "70").endHeartRate = "64"
        session(account, 1, 5)
        session(account, 3, 20)
        session(account, 4, 15)
        session(account, 5, 1)
        session(account, 0, 30).durationSeconds = -1 // still open: not counted

        // Six ended sessions count; the open one with -1 is left out.
        val stats = open { it.text(R.id.ov_total_session) == "6" }
        // 56 is 10+5+5+20+15+1; the open session's 30 minutes are not added.
        assertEquals("56", stats.text(R.id.ov_total_mins))
        assertEquals("2", stats.text(R.id.ov_avg_mins_day)) // current streak: today and yesterday
        assertEquals("3", stats.text(R.id.ov_places)) // best streak: 3 to 5 days ago
        // The before average covers the two sessions with a start rate, (80+70)/2 = 75. Only one
        // session has an end rate, 64.
        assertEquals("75", stats.text(R.id.tv_overall_avgheartbfr))
        assertEquals("64", stats.text(R.id.tv_overall_avgheartaftr))

        // one bar a day, newest first; the busiest day is the tallest, a day without sessions flat
        val bars = stats.bars()
        // Six bars run from today back to five days ago, the day of the oldest session.
        assertEquals(6, bars.adapter!!.itemCount)
        val counts = (0 until 6).map { stats.bar(it).text(R.id.count) }
        // Today counts 1 because the open session is left out; two days ago has no session and
        // shows an empty count.
        assertEquals(listOf("1", "2", "", "1", "1", "1"), counts)
        val heights = (0 until 6).map { stats.bar(it).findViewById<View>(R.id.bar).layoutParams.height }
        // In this data one session draws 60 dp, two sessions draw 110 dp and none draws 10 dp.
        assertEquals(listOf(dp(60f), dp(110f), dp(10f), dp(60f), dp(60f), dp(60f)), heights)
    }

    @Test
    fun noSessionsYet() {
        student()
        // Waits for the empty state: the session heading hidden and a total of 0.
        val stats = open { it.findViewById<View>(R.id.txtYourSession).visibility == View.GONE && it.text(R.id.ov_total_session) == "0" }
        assertEquals("0", stats.text(R.id.ov_places))
        assertEquals(1, stats.bars().adapter!!.itemCount) // today, flat
    }

    @Test
    fun feedPagesWithLoadMore() {
        val account = student()
        (1..20).forEach { session(account, it.toLong(), it) }
        session(account, 2, 50) // two sessions two days ago: the tallest bar

        // Twenty sessions of 1 to 20 minutes, one a day from 1 to 20 days back, plus the 50-minute
        // one make 21 entries. The first page holds 15 of them.
        val stats = open { it.feedCount() == 15 }
        // The newest entry is yesterday's 1-minute session.
        assertEquals("Asha meditated for 1 min", row(stats, R.id.feed_list_view, 0).text(R.id.feed_username_with_detail))

        online(false) // a tap while offline loads nothing, and the next one still gets page two
        stats.click(R.id.tv_loadMore)
        online(true)
        stats.click(R.id.tv_loadMore)
        // The second page brings the remaining 6, for 21 in all.
        waitFor("the second page") { stats.feedCount() == 21 }

        // the bars keep their scale after the next page
        stats.bars().adapter!!.notifyDataSetChanged()
        // Position 2, two days ago, still draws 110 dp for its two sessions after the rebind.
        waitFor("the bars") { stats.bars().findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.bar)?.layoutParams?.height == dp(110f) }
    }

    @Test
    fun badgeTapOpensTheBadge() {
        val account = student()
        session(account, 0, 30)

        val stats = open { it.feedCount() > 0 }
        val feed = row(stats, R.id.feed_list_view, 0)
        // A single 30-minute session shows two badges on its feed row, and the first one opens
        // BadgesViewActivity.
        assertEquals(2, feed.findViewById<RecyclerView>(R.id.recycler_badges).adapter!!.itemCount)
        row(feed, R.id.recycler_badges, 0).performClick()

        val badge = next(stats, BadgesViewActivity::class.java)
        assertEquals("Beginner", badge.text(R.id.tv_title))
    }

    @Test
    fun customStatsAndDeletingACustomStreak() {
        val account = student()
        session(account, 0, 10, music = "Body Scan", hour = 9)
        session(account, 1, 10, music = "Body Scan", hour = 10)
        session(account, 2, 10, music = "Om Chant", category = "CHANTS", hour = 8)

        val stats = open { it.streakRows().childCount == 4 } // three streaks and "Add a custom streak"
        assertEquals("Body Scan", stats.text(R.id.ov_top_two_guided_name))
        assertEquals("Om Chant", stats.text(R.id.ov_top_two_chants_name))
        assertEquals("Morning", stats.text(R.id.day_early_morning))
        // All three sessions start between 8 and 10 o'clock, so Morning gets 100 % and the
        // afternoon row is hidden.
        assertEquals("100 %", stats.text(R.id.ct_early_morning))
        assertEquals(View.GONE, stats.findViewById<View>(R.id.afternoon).visibility)
        val daily = stats.streakRows().getChildAt(0)
        assertEquals("Meditate every day", daily.text(R.id.streak_name))
        // Sessions on three days in a row give the daily streak a current count of 3.
        assertEquals("3", daily.text(R.id.ov_currentdays))

        daily.click(R.id.delete_streak)
        // Delete removes the row on screen. A fresh open then shows the server dropped it as well,
        // leaving the weekly streak first.
        waitFor("the streak to go") { stats.streakRows().childCount == 3 }
        val again = open { it.streakRows().childCount == 3 }
        assertEquals("Meditate every week", again.streakRows().getChildAt(0).text(R.id.streak_name))
    }

    @Test
    fun deletingATimelineEntry() {
        val account = student()
        val newest = session(account, 0, 10)
        session(account, 1, 5)

        val stats = open { it.feedCount() == 2 && it.text(R.id.ov_total_session) == "2" }
        // The three-dots tap on the newest row deletes that entry.
        stats.listRow(0).click(R.id.three_dots)

        waitFor("the entry to go") { stats.feedCount() == 1 && stats.text(R.id.ov_total_session) == "1" }
        assertFalse(store.profile(account.userId, account.profiles[0].profileId).sessions.contains(newest))
        // The minutes drop from 15 to the remaining 5.
        assertEquals("5", stats.text(R.id.ov_total_mins))
    }

    @Test
    fun statsDeepLinkOpensTheScreenAndBackGoesHome() {
        student()
        val stats = next(link("stats"), StatsActivity::class.java)
        // Back from a deep-linked stats screen opens home.
        stats.onBackPressed()
        opened(stats, MainActivity::class.java)
    }
}
