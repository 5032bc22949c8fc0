/*
 * Shows the result of a finished game from the JSON string passed in the "Response" extra. It
 * parses that string with Gson into a GameConfirmationModel and fills in the score, title,
 * highlighted score text and a list of unlocked badges, and it fires a confetti burst when the
 * score is positive. The buttons branch on whether prefs holds a selected profile id. Without one,
 * the screen finishes and starts another screen directly; with one, it goes back and signals
 * GameListActivity through that class's static flags. The inner adapter binds each badge row and
 * opens a badge detail screen with that badge serialized back to JSON.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityGameScoreConfirmationBinding
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.setSpanWithoutSize
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class GameScoreConfirmationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGameScoreConfirmationBinding
    /**
     * Raw JSON from the intent, kept as an empty string when the extra is absent.
     */
    var response = ""
    lateinit var myModel: Models.GameConfirmationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameScoreConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels

        val paramsTmp = binding.layConfirmation.layoutParams
        // Makes the card 100 pixels narrower than the screen, so a 1080 px wide display gives a
        // 980 px card.
        paramsTmp.width = width - 100
        binding.layConfirmation.layoutParams = paramsTmp

        response = intent.getStringExtra("Response") ?: ""
        binding.tvClose.paintFlags = binding.tvClose.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvClose.setOnClickListener {
            // With no selected profile, this screen closes and opens the free-user dashboard.
            // Otherwise it goes back, which also sets GameListActivity.isRefresh.
            if (prefs.selectProfileId.isEmpty()) {
                finish()
                startActivity(Intent(this, FreeUserDashboardActivity::class.java))
            } else {
                onBackPressed()
            }
        }

        // Without a profile, this starts a new game with GameType "FindImage". With one, it sets
        // isStartAgain before going back, and the overridden onBackPressed then also sets
        // isRefresh.
        binding.tvPlayAgain.setOnClickListener {
            if (prefs.selectProfileId.isEmpty()) {
                finish()
                startActivity(Intent(this, GameStartActivity::class.java).putExtra("GameType", "FindImage"))
            } else {
                GameListActivity.isStartAgain = true
                onBackPressed()
            }
        }
        binding.tvViewRewards.setOnClickListener {
            startActivity(Intent(this, RewardsActivity::class.java))
            // Finishing after the start keeps this screen out of the back stack, so leaving
            // Rewards does not return here.
            finish()
        }

        // The anonymous TypeToken subclass carries the full generic type that Gson needs to build
        // the nested response model.
        myModel = Gson().fromJson<Models.GameConfirmationModel>(response, object : TypeToken<Models.GameConfirmationModel>() {}.type)

        // The score arrives as a string, and toInt throws if it is not an integer. A zero or
        // negative score hides the answer layout.
        if (myModel.response.score.toInt()>0) {
            binding.tvScore.text = myModel.response.score
        } else {
            gone(binding.layanswer)
        }

        binding.tvResult.text = myModel.response.scoreTitle

        binding.tvHighestScore.text = setSpanWithoutSize(myModel.response.scoreTxt, myModel.response.highlightArray)

        // An empty badge list hides both the rewards heading and the list itself.
        if (myModel.response.unlockBadges.size > 0) {
            binding.recyclerBadges.setHasFixedSize(true)
            binding.recyclerBadges.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerBadges.adapter = RecyclerBadgesAdapter(myModel.response.unlockBadges)
            visible(binding.recyclerBadges)
        } else {
            gone(binding.tvRewards)
            gone(binding.recyclerBadges)
        }

        // This is the same positive-score test as above, so confetti only plays when the score is
        // shown.
        if (myModel.response.score.toInt() > 0) {
            val colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
            // Particles start at rest and reach at most 30 in speed. They spread in all directions
            // from half the width and 30 percent of the height, and 100 particles are emitted over
            // 100 ms.
            val party = Party(
                speed = 0f, maxSpeed = 30f, damping = 0.9f,
                spread = 360, colors = colors, position = Position.Relative(0.5, 0.3),
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)
            )
            binding.konfettiView.start(party)
        }
    }

    /**
     * Every path back from this screen, including both buttons when a profile is selected, marks
     * the game list for refresh after the default back handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        GameListActivity.isRefresh = true
    }

    private inner class RecyclerBadgesAdapter(var items: List<Models.GameConfirmationModel.ResponseModel.UnlockBadgesModel>) :
        RecyclerView.Adapter<RecyclerBadgesAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_badges_new, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]

            holder.tv_badge_name.text = model.badgeName
            holder.tv_badge_desc.text = model.message
            holder.tv_badge_name.setTextColor(ContextCompat.getColor(
                this@GameScoreConfirmationActivity,
                R.color.journal_color
            ))
            holder.tv_badge_desc.setTextColor(ContextCompat.getColor(
                this@GameScoreConfirmationActivity,
                R.color.black_opa_seventy
            ))
            load(holder.badge_icon, model.badgeShareImage)
            // Each click sends the whole badge model as JSON under the "json" extra, so the detail
            // screen receives its own copy rather than an index into this list.
            holder.itemView.setOnClickListener {
                val json = Gson().toJson(model)
                startActivity(Intent(this@GameScoreConfirmationActivity, BadgesViewActivity::class.java).putExtra("json",json))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up the three row views once per holder, so rebinding only sets their text, colors
         * and image.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_badge_name: AppCompatTextView = v.findViewById(R.id.tv_badge_name)
            var tv_badge_desc: AppCompatTextView = v.findViewById(R.id.tv_badge_desc)
            var badge_icon: AppCompatImageView = v.findViewById(R.id.badge_icon)
        }
    }

}
