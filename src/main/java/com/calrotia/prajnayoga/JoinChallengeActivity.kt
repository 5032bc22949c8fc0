/*
 * Shows a fixed list of challenge items and lets the selected profile join. onCreate reads the
 * launch extras, applies the junior theme when it applies, and fills the adapter with either the
 * junior or the senior list from Challenge. Joining flags the current user's entries in the
 * passed-in per-user list, saves that list to prefs and hands it to ChallengeStartActivity. When
 * the screen was opened from a push, back rebuilds MainActivity instead of returning to the
 * previous screen.
 */
package com.calrotia.prajnayoga

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.challengemodel.Challenge
import com.calrotia.prajnayoga.databinding.ActivityJoinChallengeBinding
import com.calrotia.prajnayoga.utility.event
import com.calrotia.prajnayoga.utility.prefs
import java.io.Serializable

@Suppress("DEPRECATION")
class JoinChallengeActivity: AppCompatActivity() {
  private lateinit var binding: ActivityJoinChallengeBinding
  /**
   * Set in onCreate when the launching intent carries an isFromPush extra. Only the extra's
   * presence is checked, not its value.
   */
  var isOpenFromPush = false
  private var viewAdapter: ChallengeItemAdapter? = null
  /**
   * Supplies the two item lists, which are read here through getJuniorChallenge and
   * getSeniorChallenge.
   */
  private val challenge = Challenge()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityJoinChallengeBinding.inflate(layoutInflater)
    setContentView(binding.root)
    if (intent.hasExtra("isFromPush")) {
      isOpenFromPush = true
    }
    // The age-group match ignores case, so "junior" and "JUNIOR" also get the junior gradient,
    // colours and status bar. Any other value keeps the layout defaults.
    if (prefs.ageGroup.equals("Junior", true)) {
      binding.layMain.setBackgroundResource(R.drawable.junior_gradient_bg)
      binding.layJoinChallenge.setBackgroundResource(android.R.color.transparent)
      binding.imgSequence.setImageResource(R.drawable.ic_sequence_bg_junior)
      binding.tvJoinChallenge.setTextColor(ContextCompat.getColor(this, R.color.junior_top))
      binding.tvSequence.setTextColor(ContextCompat.getColor(this, R.color.junior_top))
      val window = this.window
      // The status bar colour only applies once the window draws system bar backgrounds and the
      // translucent-status flag is cleared.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      window.statusBarColor = ContextCompat.getColor(this, R.color.junior_top)
    }
    // The cast requires the launcher to have put an ArrayList of UserCompletedModel under
    // "challengeArray". Each entry pairs a userId with a join flag.
    val userCompletedModel: ArrayList<Challenge.UserCompletedModel> =
      intent.getSerializableExtra("challengeArray") as ArrayList<Challenge.UserCompletedModel>
    binding.recyclerView.setHasFixedSize(true)
    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.recyclerView.layoutManager = layoutManager
    // The adapter is built once per activity instance. The list is chosen with the same
    // case-insensitive test used for the theme.
    if (viewAdapter == null) {
      viewAdapter = ChallengeItemAdapter()
      if (prefs.ageGroup.equals("Junior", true)) {
        viewAdapter!!.setData(challenge.getJuniorChallenge)
      } else {
        viewAdapter!!.setData(challenge.getSeniorChallenge)
      }

    }
    binding.recyclerView.adapter = viewAdapter
    binding.imgBack.setOnClickListener { onBackPressed() }
    binding.layJoinChallenge.setOnClickListener {
      event("Joined Challenge ", true)
      // Every entry whose userId equals the selected profile id is flagged, so duplicate entries
      // for that user are all marked. Other users' entries are left unchanged.
      for (i in 0 until userCompletedModel.size) {
        if (prefs.selectProfileId == userCompletedModel[i].userId) {
          userCompletedModel[i].userJoinChallenge = true
        }
      }
      // The extra is filled from prefs.userChallengeModel after this write, not from the local
      // list.
      prefs.userChallengeModel = userCompletedModel
      val intent = Intent(this, ChallengeStartActivity::class.java)
      intent.putExtra("challengeArray", prefs.userChallengeModel as Serializable)
      startActivity(intent)
      // Finishing here means back from ChallengeStartActivity does not return to this join screen.
      finish()
    }
    binding.imgInfo.setOnClickListener {
      val intent = Intent(this, PdfViewerActivity::class.java)
      intent.putExtra("weburl", "Challenge")
      startActivity(intent)
    }
  }

  /**
   * When opened from a push, back replaces the whole task with a new MainActivity. Otherwise the
   * normal back behaviour applies.
   */
  override fun onBackPressed() {
    if (isOpenFromPush) {
      val intent = Intent(this, MainActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      startActivity(intent)
      finish()
    } else {
      super.onBackPressed()
    }
  }

  /**
   * A read-only list adapter. setData must run before the adapter is attached, because
   * getItemCount and onBindViewHolder dereference the list with !!.
   */
  private inner class ChallengeItemAdapter :
    RecyclerView.Adapter<ChallengeItemAdapter.ViewHolder>() {
    private var challengeModel: List<Challenge.Model>? = null
    fun setData(challengeListModel: List<Challenge.Model>) {
      challengeModel = challengeListModel
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
      var challengeSequence: TextView
      var challengeTitle: TextView
      var challengeCount: TextView
      var lay_challenge_item: RelativeLayout
      var lastView: View

      init {
        challengeSequence = v.findViewById(R.id.txt_challenge_sequence)
        challengeTitle = v.findViewById(R.id.txt_challenge_name)
        challengeCount = v.findViewById(R.id.txt_challenge_count)
        lay_challenge_item = v.findViewById(R.id.lay_challenge_item)
        lastView = v.findViewById(R.id.view)
      }
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): ViewHolder {

      val view = LayoutInflater.from(parent.context)
        .inflate(
          R.layout.challenge_item,
          parent, false
        )
      return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val data = challengeModel!![position]
      // Sequence numbers are 1-based: position 0 shows "1".
      holder.challengeSequence.text = (position + 1).toString()
      holder.challengeTitle.text = data.challengeName
      holder.challengeCount.text = data.challengeCount
      // Visibility is set in both branches because holders are recycled. For example, with 5 items
      // only position 4 shows lastView.
      if (position == challengeModel!!.size - 1) {
        holder.lastView.visibility = View.VISIBLE
      } else {
        holder.lastView.visibility = View.GONE
      }
    }

    override fun getItemCount(): Int {
      return challengeModel!!.size
    }
  }
}
