/*
 * Tests the rewards, badges, games, video, random-question and reverse-audio screens against the
 * backend Store, driving real activities through AppTest's helpers. Game tests open
 * GameStartActivity from the game list, the logged-out dashboard or a direct intent, pass its
 * intro with pastIntro and answer through pick. They then check the score saved on the Store
 * profile as a JSON object and the text shown on GameScoreConfirmationActivity. Audio tests
 * register clip durations with ShadowMediaPlayer, so playback reports two seconds. The
 * scratch-card and badge-share tests run in native graphics mode, so touches erase real pixels and
 * the shared picture is a decoded bitmap.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.calrotia.prajnayoga.activity.BadgesViewActivity
import com.calrotia.prajnayoga.activity.GameListActivity
import com.calrotia.prajnayoga.activity.GameScoreConfirmationActivity
import com.calrotia.prajnayoga.activity.GameStartActivity
import com.calrotia.prajnayoga.activity.RandomAudioIdentifyActivity
import com.calrotia.prajnayoga.activity.RandomAudioStartActivty
import com.calrotia.prajnayoga.activity.RandomGameStartActivity
import com.calrotia.prajnayoga.activity.RewardsActivity
import com.calrotia.prajnayoga.activity.RewardsViewAllActivity
import com.calrotia.prajnayoga.activity.ScratchCardActivity
import com.calrotia.prajnayoga.activity.VideoListActivity
import com.calrotia.prajnayoga.activity.YoutubePlayerActivity
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.utility.prefs
import com.cooltechworks.views.ScratchImageView
import com.google.gson.JsonObject
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Rewards, games, videos, the random question and reverse-audio screens. */
class GamesTest : AppTest() {

    /**
     * Looks up the Store record of the profile selected in prefs; !! fails the test if that
     * profile is missing.
     */
    private fun profile(account: Store.Account) = store.profile(account.userId, prefs.selectProfileId)!!

    /**
     * A game result in the shape the tests read back from profile.games, with GameType and Score
     * keys.
     */
    private fun played(score: Int) = JsonObject().apply { addProperty("GameType", "FindImage"); addProperty("Score", score) }

    /** Taps answer [i] of the current question of a multiple-choice game, then continue in the result. */
    private fun pick(game: GameStartActivity, i: Int) {
        // step is 0-based, hence step + 1 in the label; the wait keeps the tap from answering the
        // previous question while the list rebinds.
        later("question ${game.step + 1}") {
            game.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.txt_questions) == game.gamesListmodel.response.details[game.step].title
        }
        // Answers are a list nested in the question's row, so the row is found twice: the question
        // at 0, then answer i inside it.
        row(row(game, R.id.recyclerView, 0), R.id.recycler_answers, i).performClick()
        // The result dialog is identified by its quit view, but the game goes on through continue.
        dialog(R.id.tv_quit).click(R.id.tv_continue)
    }

    /** GameStartActivity as GameListActivity opens it, past its intro screen. */
    private fun startGame(type: String) = pastIntro(start(GameStartActivity::class.java, Intent(app, GameStartActivity::class.java)
        .putExtra("GameType", type).putExtra("BackgroundColorCode", "F1BF2A").putExtra("CircleColorCode", "F7D774")))

    private fun pastIntro(game: GameStartActivity) = game.apply {
        // The start button works only once screen1 is visible, which happens after the intro has
        // loaded.
        later("the intro") { binding.screen1.visibility == View.VISIBLE }
        binding.btnStart.performClick()
    }

    private fun clip(name: String) = (backend.baseUrl() + "media/" + name).also {
        // MediaInfo(2000, 0) gives a 2000 ms duration with no preparation delay, which is why
        // players later show "0 : 2".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(2000, 0))
    }

    /** A finger dragged over [card] row by row, as a user scratches it. */
    private fun scratch(card: View) {
        // The sweep's bounds come from the card's size, so it must be laid out first.
        later("the card laid out") { card.height > 0 }
        // Every event shares one down and event time, so the view sees a single gesture.
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Int, y: Int) = card.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, 0, 0)
        // Moves land on a 30-pixel grid; a 300 by 300 card gets 11 by 11, or 121, move events.
        for (y in 0..card.height step 30) for (x in 0..card.width step 30) touch(MotionEvent.ACTION_MOVE, x, y)
        touch(MotionEvent.ACTION_UP, card.width, card.height)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rewardsShowTheCoinsAndAStickerScratchedByTouchCreditsItsCoins() {
        val profile = profile(student())
        // Coins and one played game are set before the screen loads, so both totals come from the
        // backend.
        profile.coins = 5
        profile.games.add(played(10))
        // The controller is kept so the screen can be paused and resumed later to reload.
        val screen = Robolectric.buildActivity(RewardsActivity::class.java).setup()
        val rewards = screen.get()
        later("the rewards") { rewards.text(R.id.tv_coin_count) == "5" }
        assertEquals("10", rewards.text(R.id.tv_score))
        // The first sticker in the first section; it is unlocked by the game played above.
        val sticker = row(row(rewards, R.id.recycler_view, 0), R.id.recycler_inner, 0)
        assertEquals("Player", sticker.text(R.id.tv_name))
        sticker.performClick()
        val card = next(rewards, ScratchCardActivity::class.java)
        scratch(card.findViewById<ScratchImageView>(R.id.idScratchCardIv))
        later("the coins credited") { card.isFinishing }
        // Scratching credits the sticker's 10 coins onto the 5 already held, giving 15, and
        // records the sticker's id.
        assertEquals(15, profile.coins)
        assertEquals(listOf("S3"), profile.creditedRewards)
        // Coins are fetched again on resume, so the screen shows the credited total only after
        // this step.
        screen.pause().resume()
        later("the coins shown") { rewards.text(R.id.tv_coin_count) == "15" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun viewAllListsEveryBadgeAndAnUnlockedOneIsSharedOnceThePhotosPermissionIsGranted() {
        // One game played, even with a score of 0, is enough to unlock the Game On badge.
        profile(student()).games.add(played(0))
        val rewards = start(RewardsActivity::class.java)
        val badges = row(rewards, R.id.recycler_view, 1)
        // The section previews 3 badges, while view-all lists 4 rows.
        assertEquals(3, badges.findViewById<RecyclerView>(R.id.recycler_inner).adapter!!.itemCount)
        badges.click(R.id.tv_view_all)
        val all = next(rewards, RewardsViewAllActivity::class.java)
        val gameOn = row(all, R.id.recycler_view, 2)
        assertEquals(4, all.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        gameOn.performClick()
        val badge = next(all, BadgesViewActivity::class.java)
        assertEquals("Game On", badge.text(R.id.tv_title))
        assertEquals("Play one game.", badge.text(R.id.tv_desc))
        badge.click(R.id.tv_share)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The permission request follows the dialog asynchronously, so the test polls for it.
        waitFor("the photos permission asked") { shadowOf(badge).lastRequestedPermission != null }
        val asked = shadowOf(badge).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // An array of zeros reports every permission as PERMISSION_GRANTED, whose value is 0.
        badge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // The badge is shared through a chooser; the share intent is its EXTRA_INTENT.
        val shared = opened(badge).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("I earned the Game On badge!", shared.getStringExtra(Intent.EXTRA_TEXT))
        val picture = app.contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.use { BitmapFactory.decodeStream(it) }
        // The shared image has the badge view's width, so it is drawn from that view.
        assertEquals(badge.findViewById<View>(R.id.img_badge).width, picture.width)
    }

    @Test
    fun aGameFromTheListIsPlayedToTheScoreTheStandInComputes() {
        val profile = profile(student())
        // A static field outlives a test; clearing it keeps a leftover result from opening the
        // score screen early.
        GameListActivity.gameConfirmationResponseString = ""
        val list = Robolectric.buildActivity(GameListActivity::class.java).setup()
        row(list.get(), R.id.recycler_list, 0).performClick()
        val game = pastIntro(next(list.get(), GameStartActivity::class.java))
        pick(game, 2)
        // Answers 2 and then 3 get one of two right, and the score of 10 shows that a right answer
        // is worth 10.
        pick(game, 3)
        later("the answers saved") { game.isFinishing }
        assertEquals(10, profile.games.single().get("Score").asInt)
        // On resume the list turns the saved result into the score screen.
        list.pause().resume()
        val score = next(list.get(), GameScoreConfirmationActivity::class.java)
        assertEquals("10", score.text(R.id.tv_score))
        assertEquals("You got 1 of 2 right. Your best score in this game is 10.", score.text(R.id.tv_highest_score))
        row(score, R.id.recycler_badges, 0).performClick()
        val badge = next(score, BadgesViewActivity::class.java)
        assertEquals("Game On", badge.text(R.id.tv_title))
        score.click(R.id.tv_play_again)
        // After play again, the next resume restarts the same game type instead of showing the
        // score.
        list.pause().resume()
        assertEquals("FindImage", next(list.get(), GameStartActivity::class.java).GameType)
    }

    @Test
    fun theLoggedOutDashboardsGameIsScoredWithoutAProfile() {
        val dashboard = start(FreeUserDashboardActivity::class.java)
        val rows = dashboard.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows can be looked up only after the dashboard has set its adapter.
        later("the dashboard") { rows.adapter != null }
        (0 until rows.adapter!!.itemCount).firstNotNullOf { i ->
            row(dashboard, R.id.recyclerView, i).takeIf { it.findViewById<View>(R.id.lay_game).visibility == View.VISIBLE }
        }.performClick()
        // firstNotNullOf throws if no row shows a game, so the tap always goes to the first row
        // that does.
        val game = pastIntro(next(dashboard, GameStartActivity::class.java))
        pick(game, 2)
        // Both answers are right this time, so the score is 2 × 10 = 20.
        pick(game, 0)
        later("the answers scored") { game.isFinishing }
        val score = next(game, GameScoreConfirmationActivity::class.java)
        assertEquals("20", score.text(R.id.tv_score))
        assertEquals("You got 2 of 2 right.", score.text(R.id.tv_highest_score))
        // Without a profile, no badges show and the best-score sentence is left out.
        assertEquals(View.GONE, score.findViewById<View>(R.id.recycler_badges).visibility)
    }

    @Test
    fun quittingOnTheAnswerCardSavesTheAnswersSoFar() {
        val profile = profile(student())
        val game = startGame("ReadWord")
        // Yes opens a dialog that asks the player to type the word before the answer card shows.
        game.binding.tvYes.performClick()
        val verify = dialog(R.id.edt_text)
        verify.findViewById<EditText>(R.id.edt_text).setText("peace")
        verify.click(R.id.tv_continue)
        assertEquals(View.VISIBLE, game.binding.layImageAnswer.visibility)
        game.binding.tvAnswerQuit.performClick()
        later("the answers saved") { game.isFinishing }
        assertEquals("ReadWord", profile.games.single().get("GameType").asString)
        // Quitting on the answer card saves the one answer given, of type ReadWord and worth 10.
        assertEquals(10, profile.games.single().get("Score").asInt)
    }

    @Test
    fun aDoubleTapOnTheAnswerCardsContinueMovesOnOneQuestion() {
        student()
        val game = startGame("ReadWord")
        game.binding.tvYes.performClick()
        val verify = dialog(R.id.edt_text)
        verify.findViewById<EditText>(R.id.edt_text).setText("peace")
        verify.click(R.id.tv_continue)
        game.binding.tvAnswerContinue.performClick()
        game.binding.tvAnswerContinue.performClick()
        // Lets delayed work run, so a second advance would show up in step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Two taps moved on only one question, and the game is still running.
        assertEquals(1, game.step)
        assertFalse(game.isFinishing)
    }

    @Test
    fun theListeningGamesClipPlaysAgainOnEachTap() {
        student()
        clip("reversed.mp3")
        // EMULATE makes the shadow player react to calls made in a wrong state as a device player
        // would.
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        val game = startGame("ReverseAudio")
        game.binding.layAudioNew.performClick()
        later("the clip playing") { game.binding.rightText.text.toString() == "0 : 2" }
        // Clearing the label means the next wait passes only once playback starts again and
        // rewrites it.
        game.binding.rightText.text = ""
        game.binding.layAudioNew.performClick()
        later("the clip playing again") { game.binding.rightText.text.toString() == "0 : 2" }
    }

    @Test
    fun videosAreListedAndOneOpensInThePlayer() {
        student()
        val videos = start(VideoListActivity::class.java)
        val section = row(videos, R.id.recycler_view, 0)
        // The first section holds two videos; the second one's id is passed to the player.
        assertEquals(2, section.findViewById<RecyclerView>(R.id.recycler_inner).adapter!!.itemCount)
        row(section, R.id.recycler_inner, 1).performClick()
        val player = next(videos, YoutubePlayerActivity::class.java)
        assertEquals("EXAMPLEVID2", player.intent.getStringExtra("Url"))
        assertTrue(player.findViewById<View>(R.id.youtube_player_view) != null)
    }

    @Test
    fun theRandomQuestionIsAnsweredAndTheStandInChecksIt() {
        student()
        val quiz = start(RandomGameStartActivity::class.java)
        val question = row(quiz, R.id.recyclerView, 0)
        assertEquals("Which helps you calm down fastest?", question.text(R.id.txt_questions))
        // Answer index 1 is wrong, so the checked answer comes back with the right one.
        row(question, R.id.recycler_answers, 1).performClick()
        later("the answer checked") { quiz.isFinishing }
        toastSays("Not quite. The answer is: Slow breathing.")
    }

    @Test
    fun theReverseAudioScreenGetsItsLinksAndPlaysTheReversedClip() {
        student()
        val reversed = clip("reversed.mp3")
        val identify = start(RandomAudioIdentifyActivity::class.java)
        // The links arrive from the backend after the screen starts, so the test polls for them.
        later("the links") { identify.reverseAudioLink.isNotEmpty() }
        assertEquals(reversed, identify.reverseAudioLink)
        // The normal clip is served as audio/mpeg from its link.
        assertEquals("audio/mpeg", URL(identify.audioLink).openConnection().contentType)
        identify.click(R.id.btn_start)
        val player = next(identify, RandomAudioStartActivty::class.java)
        later("the reversed clip playing") { player.text(R.id.right_text) == "0 : 2" }
    }
}
