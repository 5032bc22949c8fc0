/*
 * Lets a signed-in user change their password. The submit button checks the three fields in order,
 * then sends the old and new password along with the stored user token. A reply whose success flag
 * is "Y" starts a logout call. Only a "Y" reply to that logout clears the stored session and opens
 * Login on a fresh task. Two buttons toggle masking on the new and confirm fields, and a progress
 * HUD is shown before each request and hidden in every callback.
 */
package com.calrotia.prajnayoga.signup

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ChangepasswordBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.resetSessionValues
import com.calrotia.prajnayoga.utility.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePassword : BaseActivity() {

    /**
     * Set in onCreate before any listener is attached; every handler reads the fields through it.
     */
    private lateinit var binding: ChangepasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangepasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null transformation method means the text is visible. Clicking then masks it and
        // labels the button "SHOW"; otherwise the mask is removed and the label becomes "HIDE".
        binding.showPassword.setOnClickListener {
            if (binding.newpass.transformationMethod == null) {
                binding.showPassword.text = "SHOW"
                binding.newpass.transformationMethod = PasswordTransformationMethod()
            } else {
                binding.showPassword.text = "HIDE"
                binding.newpass.transformationMethod = null
            }
        }

        // Same masking toggle, applied to the confirm field and its own button.
        binding.showconPassword.setOnClickListener {
            if (binding.conpass.transformationMethod == null) {
                binding.showconPassword.text = "SHOW"
                binding.conpass.transformationMethod = PasswordTransformationMethod()
            } else {
                binding.showconPassword.text = "HIDE"
                binding.conpass.transformationMethod = null
            }
        }

        // Checks run top to bottom and only the first failing one shows a toast. With a blank old
        // password and mismatched new ones, only the old-password message appears.
        binding.submit.setOnClickListener {
            when {
                binding.oldpass.text.isBlank() -> toast(this, getString(R.string.str_old_password))

                binding.newpass.text.isBlank() -> toast(this, getString(R.string.str_new_password))

                binding.conpass.text.isBlank() -> toast(
                    this,
                    getString(R.string.str_enter_confirm_password)
                )
                // Compared as exact strings, so "abc" and "abc " count as different.
                binding.newpass.text.toString() != binding.conpass.text.toString() -> toast(
                    this,
                    getString(R.string.str_not_match_password)
                )
                else -> {
                    // The confirm value is never sent; the new-password field goes as the second
                    // argument.
                    changePasswordAPI(
                        binding.oldpass.text.toString(),
                        binding.newpass.text.toString()
                    )
                }
            }
        }

    }

    /**
     * The second parameter carries the new password, which the confirm check has already matched.
     */
    private fun changePasswordAPI(olfpass: String, confirm: String) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)

            // The stored user token identifies whose password changes.
            GetRetrofit.api()!!.changePasswordAPI(
                prefs.userToken, olfpass, confirm
                ).enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    // A non-2xx reply only hides the HUD; the user gets no message.
                    if (response.isSuccessful) {
                        val model = response.body()!!
                        // Any value other than "Y" shows the server's reason text and leaves the
                        // form as entered.
                        if (model.response.success == "Y") {
                            // The logout request reads prefs.userToken and prefs.urbanPushToken
                            // before sattvalogout empties them.
                            logout()
                        } else {
                            Toast.makeText(
                                    applicationContext,
                                    model.response.reason,
                                    Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                // A network failure closes the HUD, shows a toast and leaves the form as entered.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.noconnection),
                            Toast.LENGTH_SHORT
                    ).show()
                }

            })
        } else
            Toast.makeText(
                    this,
                    resources.getString(R.string.noconnection),
                    Toast.LENGTH_SHORT
            ).show()
    }

    fun logout() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // If api() returns null, no request is enqueued.
            GetRetrofit.api()
                    ?.LogoutAPI(prefs.userToken, prefs.urbanPushToken)
                    ?.enqueue(object : Callback<Models.CommonModel?> {
                        override fun onResponse(
                                call: Call<Models.CommonModel?>,
                                response: Response<Models.CommonModel?>
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val model = response.body()
                                // A null body or a non-"Y" flag leaves the user on this screen
                                // with the session still stored.
                                if (model != null) {
                                    if (model.response.success == "Y") {
                                        // Stored values are cleared before Login starts, so Login
                                        // finds an empty user token.
                                        sattvalogout()
                                        Toast.makeText(
                                                applicationContext,
                                                "Updated Password, Login with your " +
                                                        "new Password",
                                                Toast.LENGTH_LONG
                                        )
                                                .show()
                                        val intent = Intent(
                                                this@ChangePassword,
                                                Login::class.java
                                        )
                                        // Together these flags start Login in a new task with the
                                        // old stack cleared, so Back cannot return to this screen.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                            }
                        }

                        // Unlike the change-password call, a failure here only hides the HUD and
                        // shows no toast.
                        override fun onFailure(
                                call: Call<Models.CommonModel?>,
                                t: Throwable
                        ) {
                            ProgressHUD.hide()
                        }
                    })
        } else {
            Toast.makeText(this, getString(R.string.noconnection), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Resets each stored profile and session value: strings become empty, cached models and lists
     * become null, and alarm ids become an empty set.
     */
    fun sattvalogout() {
        prefs.userToken = ""
        prefs.userFirstName = ""
        prefs.fBAccessToken = ""
        prefs.phraseToken = ""
        prefs.emailId = ""
        prefs.reminderStore = ""
        prefs.fBSNId = ""
        prefs.profileImage = ""

        prefs.urbanPushToken = ""

        prefs.language = ""
        prefs.verifyUserName = ""
        prefs.ageGroup = ""
        prefs.selectProfileId = ""
        prefs.joinChallenge = ""
        prefs.lastSessionDate = ""
        prefs.userChallengeModel = null
        prefs.sessionList = null
        prefs.profileList = null
        prefs.alarmIds = mutableSetOf()

        resetSessionValues()

        // A separate preferences file is wiped. commit writes synchronously, so the clear is done
        // before finishAffinity runs.
        val shared = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
        shared.edit().clear().commit()
        // Finishes this activity and those below it in the task; logout still goes on to show its
        // toast and start Login afterwards.
        finishAffinity()
    }
}
