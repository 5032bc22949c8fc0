/*
 * Drives the intuition questionnaire, the gratitude journal and postcards through their
 * activities, and reads each screen by walking the activity's view tree instead of holding
 * adapters. The helpers build on one another. tree flattens the hierarchy, shown and withText
 * filter it by id and text, and item climbs to the enclosing RecyclerView row. tap and pick click
 * and then drain the main looper, so posted work has run before the next check. answerAll is
 * shared by two tests and ends on the view screen. months forces a relayout before reading the
 * month groups, so every list assertion goes through it.
 */
package com.calrotia.prajnayoga

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.activity.AbilityQuestionScrollActivity
import com.calrotia.prajnayoga.activity.AbilityStartActivity
import com.calrotia.prajnayoga.activity.AbilityStartNowActivity
import com.calrotia.prajnayoga.activity.AbilityViewActivity
import com.calrotia.prajnayoga.activity.AddGratitudeJournalActivity
import com.calrotia.prajnayoga.activity.AddPostCardEntryActivity
import com.calrotia.prajnayoga.activity.GraduateJournalActivity
import com.calrotia.prajnayoga.activity.JournalListActivity
import com.calrotia.prajnayoga.activity.PostCardActivity
import com.calrotia.prajnayoga.activity.PostCardListActivity
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.prefs
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Intuition abilities, the gratitude journal and postcards, started as MainActivity's cards start
 * them.
 */
class JournalTest : AppTest() {

    /**
     * The heading expected for entries made today, in the same form as the seeded "March 2024"
     * groups; it is computed when the test runs, so the expectation holds on any date.
     */
    private val thisMonth = SimpleDateFormat("MMMM yyyy", Locale.US).format(Date())

    /**
     * Pre-order, depth-first list of this view and every descendant, and a view that is not a
     * group yields only itself; parents come before children, so first{} returns the outermost
     * match.
     */
    private fun View.tree(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).tree() } else listOf(this)

    /**
     * Starts at the activity window's decor view, so views in other windows, such as dialogs or
     * popups, are not in the list.
     */
    private fun Activity.tree() = window.decorView.tree()

    /** The texts of the shown views with this id. */
    private fun Activity.shown(id: Int) = tree().filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * The id test runs before the cast because of the short-circuit, so only views with that id
     * must be TextViews; first throws NoSuchElementException when no text matches exactly.
     */
    private fun View.withText(id: Int, text: String) = tree().first { it.id == id && (it as TextView).text.toString() == text }

    /** The list item (a RecyclerView's child) holding this view. */
    private fun View.item(): View = if (parent is RecyclerView) this else (parent as View).item()

    /**
     * Runs every task already queued on the main looper, so click handlers and layout passes
     * posted by the app have finished before the caller inspects views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the shown view [id] (the questionnaire's pages repeat their ids). */
    private fun Activity.tap(id: Int) {
        // isShown skips hidden pages whose views share the id, and first then takes the outermost
        // visible match.
        tree().first { it.id == id && it.isShown }.performClick()
        idle()
    }

    /** Taps answer of the current question's sub-question. */
    private fun Activity.pick(subQuestion: String, answer: String) {
        // Matches the sub-question by prefix, then climbs to its RecyclerView row so the answer
        // search stays inside that row; for example, "know who" finds the first sub-question's
        // row.
        val row = tree().first { it.id == R.id.tv_sub_question && (it as TextView).text.startsWith(subQuestion) }.item()
        // item() on the answer stops at the nearest RecyclerView, so the click lands on the
        // answer's own list item rather than on the question row.
        row.withText(R.id.tv_answer, answer).item().performClick()
        idle()
    }

    /** Answers the questionnaire of data/intuition.json and submits it. */
    private fun answerAll(questions: Activity): AbilityViewActivity {
        // The first page shows exactly two sub-questions, so waiting for both means the
        // questionnaire has loaded before any pick.
        waitFor("questions") { questions.shown(R.id.tv_sub_question).size == 2 }
        // Three pages in order: two choice sub-questions, a free-text page, and one more choice;
        // each lay_next_send tap moves on, and the last one submits.
        questions.pick("know who", "Often")
        questions.pick("sense how", "Sometimes")
        questions.tap(R.id.lay_next_send)
        // Only the shown EditText belongs to the current page, because the hidden pages keep
        // theirs in the tree.
        questions.tree().filterIsInstance<EditText>().first { it.isShown }.setText("She found my keys")
        questions.tap(R.id.lay_next_send)
        questions.pick("find a lost", "Never")
        questions.tap(R.id.lay_next_send)
        return next(questions, AbilityViewActivity::class.java)
    }

    private fun assertAnswersShown(view: AbilityViewActivity) {
        // Answers are compared in page order across the three choice sub-questions, and the typed
        // text must be the only non-empty EditText.
        waitFor("saved answers") { view.shown(R.id.tv_answer) == listOf("Often", "Sometimes", "Never") }
        assertEquals(listOf("She found my keys"), view.tree().filterIsInstance<EditText>().map { it.text.toString() }.filter { it.isNotEmpty() })
    }

    @Test
    fun questionnaireIsAnsweredSavedAndViewed() {
        student()
        val startNow = start(AbilityStartNowActivity::class.java)
        waitFor("info") { startNow.shown(R.id.tv_start_now) == listOf("Start Now") }
        // The info icon opens a dialog whose title names the ability.
        startNow.tap(R.id.img_journal_info)
        assertEquals("Intuitive Ability", dialog(R.id.tv_ability_title).text(R.id.tv_ability_title))
        startNow.tap(R.id.tv_start_now)
        assertAnswersShown(answerAll(next(startNow, AbilityQuestionScrollActivity::class.java)))

        // A second visit after one saved questionnaire lists one history entry and offers "Start
        // New" instead of "Start Now".
        val again = start(AbilityStartNowActivity::class.java)
        waitFor("history") { again.shown(R.id.tv_time).size == 1 }
        assertEquals(listOf("Start New"), again.shown(R.id.tv_start_now))
        // Tapping the history row reopens that saved questionnaire, which must show the same
        // answers.
        again.tree().first { it.id == R.id.tv_time }.item().performClick()
        assertAnswersShown(next(again, AbilityViewActivity::class.java))
    }

    @Test
    fun detailsFormSendsTheTypedDetailsWithTheAnswers() {
        val account = student()
        // Nothing starts the form; it takes the info as AbilityStartNowActivity passes it on.
        val json = Gson().toJson(Models.IntuitionInfoModel())
        val form = start(AbilityStartActivity::class.java, Intent(app, AbilityStartActivity::class.java).putExtra("json", json))
        // The name is filled in from the signed-in account but the phone is not, so the first
        // start is refused with the phone toast.
        waitFor("details") { form.findViewById<EditText>(R.id.edt_name).text.toString() == account.name }
        form.tap(R.id.tv_start)
        toastSays("Enter Valid Phone Number")
        form.type(R.id.edt_phone, "9876543210")
        form.tap(R.id.tv_start)
        answerAll(next(form, AbilityQuestionScrollActivity::class.java))

        // A fresh form opened with the same info shows the phone that was sent, which proves the
        // typed details were saved.
        val again = start(AbilityStartActivity::class.java, Intent(app, AbilityStartActivity::class.java).putExtra("json", json))
        waitFor("saved details") { again.findViewById<EditText>(R.id.edt_phone).text.toString() == "9876543210" }
    }

    @Test
    fun unansweredSubQuestionShowsTheValidationText() {
        student()
        // Opened directly, without the start screens in front of it.
        val questions = start(AbilityQuestionScrollActivity::class.java)
        waitFor("questions") { questions.shown(R.id.tv_sub_question).size == 2 }
        // Only one of the two sub-questions gets an answer, so next is refused and the same page
        // stays up with both sub-questions.
        questions.pick("know who", "Often")
        questions.tap(R.id.lay_next_send)
        toastSays("Please choose an answer for every question.")
        assertEquals(2, questions.shown(R.id.tv_sub_question).size)
    }

    /** The month groups of a journal or postcard list, laid out again as a redraw does: month to the entries' texts. */
    private fun Activity.months(): Map<String, List<String>> {
        // Requesting layout on every month list and idling makes each one bind its rows as a
        // redraw would, so later reads see current entries.
        tree().filter { it.id == R.id.recycler_Month }.forEach { it.requestLayout() }
        idle()
        // Each month name maps to the txt_title texts under its parent, in tree order; if a name
        // repeated, associate would keep only the last group.
        return tree().filter { it.id == R.id.txt_monthName }.associate {
            (it as TextView).text.toString() to (it.parent as View).tree().filter { v -> v.id == R.id.txt_title }.map { v -> (v as TextView).text.toString() }
        }
    }

    @Test
    fun journalIsWrittenListedByMonthViewedAndDeleted() {
        val account = student()
        val profile = store.profile(account.userId, prefs.selectProfileId)
        // Two entries dated March 2024 go straight into the profile's stored journals, so the list
        // must group them apart from today's new entry.
        for (text in listOf("Rain", "Snow")) profile.journals.add(JsonParser.parseString(
            """{"JournalId":"$text","Date":"2024-03-05 08:00:00","JournalText":[{"Type":"List","Value":"$text"}]}""").asJsonObject)
        // The description is read from prefs and shown as tv_desc.
        prefs.journalDesc = "Three good things"
        val journal = start(GraduateJournalActivity::class.java)
        assertEquals("Three good things", journal.text(R.id.tv_desc))
        journal.tap(R.id.tv_add_new)
        val add = next(journal, AddGratitudeJournalActivity::class.java)
        val rows = add.tree().filterIsInstance<LinedEditText>()
        rows[0].setText("Sunshine")
        // The second lined row must be enabled once the first has text.
        assertTrue(rows[1].isEnabled)
        rows[1].setText("Friends")
        add.tap(R.id.tv_journal_save)

        val list = next(add, JournalListActivity::class.java)
        waitFor("list") { list.months().size == 2 }
        // Only the first row's text, "Sunshine", becomes the new entry's title in the list.
        assertEquals(mapOf(thisMonth to listOf("Sunshine"), "March 2024" to listOf("Rain", "Snow")), list.months())

        list.tree().first { it.id == R.id.txt_title && (it as TextView).text == "Sunshine" }.item().performClick()
        val view = next(list, AddGratitudeJournalActivity::class.java)
        // The view screen lays out ten lined rows, and only the two that were typed hold text.
        waitFor("entry") { view.shown(R.id.tv_lined_text).size == 10 }
        assertEquals(listOf("Sunshine", "Friends"), view.shown(R.id.tv_lined_text).filter { it.isNotEmpty() })

        // Delete is tapped on the list activity, still alive behind the view screen; after
        // confirmation this month's group goes and the March group stays.
        list.tap(R.id.layout_delete)
        confirmAlert()
        waitFor("delete") { list.months().size == 1 }
        // Only the two seeded entries remain in the store, so the delete removed the new one there
        // too.
        assertEquals(2, profile.journals.size)
    }

    @Test
    fun postcardIsAddedAndListed() {
        val account = student()
        for (text in listOf("Old card", "Older card")) store.profile(account.userId, prefs.selectProfileId).postcards.add(
            JsonParser.parseString("""{"Id":"$text","Date":"2024-03-05 08:00:00","PostCard":"$text"}""").asJsonObject)
        // Both images and the description arrive as extras; the list opened later must carry
        // PostImage on.
        val postcard = start(PostCardActivity::class.java, Intent(app, PostCardActivity::class.java)
            .putExtra("PostImage", "file:///postcard.png").putExtra("PostSuccessImage", "file:///postcard-sent.png")
            .putExtra("PostcardDesc", "Write to Gurudev"))
        postcard.tap(R.id.tv_add_new)
        val add = next(postcard, AddPostCardEntryActivity::class.java)
        add.type(R.id.edt_feedback, "Thank you")
        add.tap(R.id.tv_add)
        // lay_received appears once the card is sent, and its tv_ok leads to the list.
        waitFor("sent") { add.findViewById<View>(R.id.lay_received).isShown }
        add.tap(R.id.tv_ok)

        val list = next(add, PostCardListActivity::class.java)
        assertEquals("file:///postcard.png", list.intent.getStringExtra("PostImage"))
        waitFor("list") { list.months().size == 2 }
        // The new card is grouped under today's month and the two seeded ones under March 2024,
        // each titled by its text.
        assertEquals(mapOf(thisMonth to listOf("Thank you"), "March 2024" to listOf("Old card", "Older card")), list.months())
    }

    @Test
    fun emptyJournalOrPostcardIsNotSent() {
        student()
        // Saving with nothing typed is refused on each screen with that screen's own message.
        start(AddGratitudeJournalActivity::class.java).click(R.id.tv_journal_save)
        toastSays(app.getString(R.string.str_enter_journal_msg))
        start(AddPostCardEntryActivity::class.java).click(R.id.tv_add)
        toastSays(app.getString(R.string.str_enter_postcard_msg))
    }
}
