/*
 * Routes incoming deep links: it reads the Uri from the launching intent, sends users with no
 * stored token to Login, and otherwise maps the link's host to one screen. Each route starts its
 * target with NEW_TASK and CLEAR_TASK, so the target replaces the whole task, then finishes this
 * activity so nothing of it stays on the back stack. Most routes also pass "isFromPush", which
 * lets targets such as PdfViewerActivity rebuild a path back to MainActivity. The challenge route
 * reads the cached prefs.userChallengeModel and prefs.selectProfileId rather than anything in the
 * link. Two network helpers send challenge updates or a quit request through the Retrofit api.
 */
package com.calrotia.prajnayoga

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.calrotia.prajnayoga.activity.GameListActivity
import com.calrotia.prajnayoga.activity.GraduateJournalActivity
import com.calrotia.prajnayoga.activity.PostCardActivity
import com.calrotia.prajnayoga.activity.RewardsActivity
import com.calrotia.prajnayoga.activity.VideoListActivity
import com.calrotia.prajnayoga.challengemodel.Challenge
import com.calrotia.prajnayoga.session.SessionInProgress
import com.calrotia.prajnayoga.signup.Login
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.event
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParseDeepLinkActivity : Activity() {

    var userChallengeDaysList: ArrayList<Challenge.UserCompletedModel>? = ArrayList()
    var challengeDaysList: ArrayList<Challenge.DayCompletedModel> = ArrayList()
    private var joinFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.v("upush", " ParseDeepLinkActivity")
        val intent: Intent? = getIntent()
        // A launch without data has nothing to route, so the activity closes at once without
        // showing anything.
        if (intent == null || intent.data == null) {
            finish()
            return
        }

        // The trim predicate drops every char at or below the space code, so a token made only of
        // spaces, tabs or newlines counts as missing; for example "  " trims to "" and the user
        // goes to Login, whose three flags make it the only activity in a fresh task.
        if (prefs.userToken.trim { it <= ' ' }.isEmpty()) {
            val intent = Intent(this, Login::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            // The non-null assertion holds because the check above already returned when data was
            // null.
            val appLinkData = intent.data
            openDeepLink(appLinkData!!)
        }

    }


    /**
     * Only the host decides the route; the path is logged but never read, so two links with the
     * same host and different paths open the same screen. An unrecognised or null host falls to
     * the else branch and opens MainActivity.
     */
    private fun openDeepLink(deepLink: Uri) {
        val path = deepLink.path
        L.print(":// depplink $deepLink")
        Log.v("upush", "Path ${path}")
        val host = deepLink.host
        Log.v("upush", "Host ${deepLink.host}")
        when (host) {
            "startpractice" -> {
                // meditatetype is written before SessionInProgress starts, so that screen sees
                // "Practice" here and "Mantra" in the next branch; apart from that, both branches
                // start the same activity with the same flags.
                prefs.meditatetype = "Practice"
                event("Practice", true)
                var intent = Intent(this, SessionInProgress::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the
                // existing task so the started activity becomes its root.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            "mantra" -> {
                prefs.meditatetype = "Mantra"
                event("Mantra", true)
                var intent = Intent(this, SessionInProgress::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            "journal" -> {
                event("Journal", true)
                var intent = Intent(this, GraduateJournalActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // isFromPush is sent as the string "true", but PdfViewerActivity tests only that
                // the extra exists, not its value.
                intent.putExtra("isFromPush", "true")
                intent.putExtra("weburl", "More")
                startActivity(intent)
                finish()
            }
            "workbook" -> {
                event("View Workbook", true)
                // Both "workbook" and "more" open PdfViewerActivity and differ only in weburl:
                // "Workbook" is neither "Challenge" nor "More", so it reaches that viewer's
                // age-group branch (Junior gets the junior workbook asset, anything else the
                // senior one), while "More" loads the fixed Rapid Fire asset.
                var intent = Intent(this, PdfViewerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("isFromPush", "true")
                intent.putExtra("weburl", "Workbook")
                startActivity(intent)
                finish()
            }
            "more" -> {
                event("More", true)
                var intent = Intent(this, PdfViewerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("isFromPush", "true")
                intent.putExtra("weburl", "More")
                startActivity(intent)
                finish()
            }
            "challenge" -> {
                // Only entries whose userId equals the selected profile lead anywhere. The
                // userJoinChallenge flag picks ChallengeStartActivity, otherwise JoinChallengeActivity. The
                // full list is sent in both cases, not only the matched entry.
                if (prefs.userChallengeModel != null && prefs.userChallengeModel!!.size > 0) {
                    for (j in 0 until prefs.userChallengeModel!!.size) {
                        //Check if selected Profile and Challenge profile id are same ?
                        if (prefs.selectProfileId == prefs.userChallengeModel!![j].userId) {
                            // check if the user has joined the challenge
                            if (prefs.userChallengeModel!![j].userJoinChallenge) {
                                val intent = Intent(this, ChallengeStartActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                // The list (an ArrayList) fits the Serializable putExtra overload, so it
                                // travels as one extra under "challengeArray".
                                intent.putExtra("challengeArray", prefs.userChallengeModel)
                                intent.putExtra("isFromPush", "true")
                                startActivity(intent)
                                finish()

                            } else {
                                val intentJoin = Intent(this, JoinChallengeActivity::class.java)
                                intentJoin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intentJoin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intentJoin.putExtra("challengeArray", prefs.userChallengeModel)
                                intentJoin.putExtra("isFromPush", "true")
                                startActivity(intentJoin)
                                finish()

                            }
                        }

                    }
                }
                // When an entry matched, finish() already ran and isFinishing is true, so this is
                // skipped; when the cache is null, empty or has no entry for the selected profile,
                // no screen is started and the link just closes this activity.
                if (!isFinishing) {
                    finish()
                }
            }

            "stats" -> {
                event("Statistics ", true)
                val intent = Intent(this, StatsActivity::class.java)
                intent.putExtra("isFromPush", "true")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            "video" -> {
                event("video", true)
                var intent = Intent(this, VideoListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("isFromPush", "true")
                intent.putExtra("weburl", "More")
                startActivity(intent)
                finish()
            }
            "rewards" -> {
                event("Rewards", true)
                var intent = Intent(this, RewardsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("isFromPush", "true")
                intent.putExtra("weburl", "More")
                startActivity(intent)
                finish()
            }
            "games" -> {
                event("Games", true)
                var intent = Intent(this, GameListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("isFromPush", "true")
                intent.putExtra("weburl", "More")
                startActivity(intent)
                finish()
            }
            "postcard" -> {
                event("PostCard", true)
                var intent = Intent(this, PostCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("isFromPush", "true")
                intent.putExtra("weburl", "More")
                startActivity(intent)
                finish()
            }
            else -> {
                L.m("upush", "Default  ")
                // No isFromPush extra is sent on this route, and the link's path and query are
                // dropped.
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
    }


    //First Completing Challenge Data updating
    private fun updateChallengeData(completeDays: String, lastSessionDate: String, profileid: String) {
        // Without a network connection the method returns with no request and no message.
        // Otherwise it sends the token, ageGroup, the given profile id, the completed-days string
        // and the last session date in one challengeUpdate call; the reply body is never read.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val api = GetRetrofit.api()!!
            val call: Call<Models.CommonModel> =
                    api.challengeUpdate(prefs.userToken, prefs.ageGroup, profileid, completeDays, lastSessionDate)
            call.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    // onResponse runs for any HTTP status, including 4xx and 5xx, so every reply
                    // from the server, good or bad, just hides the HUD.
                    ProgressHUD.hide()
                }

                // Only transport failures such as a timeout or lost connection reach here; the
                // user sees a generic retry toast built from the base context.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    Toast.makeText(
                        getBaseContext(),
                        resources.getString(R.string.something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

        }
    }

    /**
     * Follows the same pattern as updateChallengeData but sends only the token and profile id to
     * quitChallenge; offline calls do nothing and the reply body is ignored.
     */
    private fun quitChallenge(profileid: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val api = GetRetrofit.api()!!

            val call: Call<Models.CommonModel> =
                    api.quitChallenge(prefs.userToken, profileid)

            call.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    Toast.makeText(
                        getBaseContext(),
                        resources.getString(R.string.something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

        }
    }

}
