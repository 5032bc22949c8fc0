/*
 * Shows how many challenge days the selected profile has completed. On creation it scans the
 * challenge list saved in prefs for the entry whose userId matches selectProfileId. It builds the
 * text from the done string plus that entry's count and a singular or plural day word, then shows
 * it in the description view. The close button goes back.
 */
package com.calrotia.prajnayoga

import android.os.Bundle
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.challengemodel.Challenge
import com.calrotia.prajnayoga.databinding.ActivityChallengeConfirmationBinding
import com.calrotia.prajnayoga.utility.prefs

class ChallengeConfirmation : BaseActivity() {

    private lateinit var CompletedConfirmationString: String
    private lateinit var userChallengeDaysList: ArrayList<Challenge.UserCompletedModel>
    private lateinit var binding: ActivityChallengeConfirmationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if no challenge list has been saved.
        userChallengeDaysList = prefs.userChallengeModel!!
        // The loop does not stop at a match, so if one profile has several entries, the last one
        // sets the text.
        for (i in userChallengeDaysList.indices) {
            val model = userChallengeDaysList[i]
            if (prefs.selectProfileId == model.userId) {
                // Only a count of exactly 1 gets "Day"; for example, 0 or 3 gives "3 Days".
                if (model.userCompletedDays == 1) {
                    CompletedConfirmationString = (resources.getString(R.string.str_challenge_done) + " "
                            + model.userCompletedDays + " Day")
                } else {
                    CompletedConfirmationString = (resources.getString(R.string.str_challenge_done) + " "
                            + model.userCompletedDays + " Days")
                }
            }
        }
        binding.close.setOnClickListener { onBackPressed() }
        // Without an entry for the selected profile, the text is left as it is.
        if (::CompletedConfirmationString.isInitialized) binding.tvDescContent.text = CompletedConfirmationString
    }
}
