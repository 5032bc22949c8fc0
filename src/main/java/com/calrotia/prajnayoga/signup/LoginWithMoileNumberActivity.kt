/*
 * Signs a user in by mobile number in two steps: requesting a one-time code, then verifying it.
 * The OTP button validates the number and calls getOtp, which saves the number to prefs and, when
 * the server's flag is "Y", hides that button and reveals the code field and login button. The
 * login button calls verifyOtp, which copies the returned profile into the shared prefs, schedules
 * reminders not stored before, and hands off to postLogin. Both requests show ProgressHUD, which
 * every callback path hides, and report problems as toasts.
 */
package com.calrotia.prajnayoga.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityLoginWithMoileNumberBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.event
import com.calrotia.prajnayoga.utility.getPrefs
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginWithMoileNumberActivity : AppCompatActivity() {
   /**
    * Inflated in onCreate before any listener is attached, so the click handlers and network
    * callbacks can use it without a null check.
    */
   lateinit var binding: ActivityLoginWithMoileNumberBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWithMoileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // With edge-to-edge on, content draws behind the system bars, so the root view is padded
        // by their insets; the insets are returned, not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvOtp.setOnClickListener {
            if(isValidMobileNumber(binding.edtMobile.text.toString())){
                getOtp(binding.edtMobile.text.toString())
            }else{
                toast( "Enter a Valid Mobile Number")
            }
        }
        binding.login.setOnClickListener {
            // A valid number is required first; with an invalid number nothing happens, and with
            // an empty code field a short toast asks for the OTP.
            if(isValidMobileNumber(binding.edtMobile.text.toString())){
                if(binding.edtotp.text.isNotEmpty()){
                    verifyOtp(binding.edtMobile.text.toString(),binding.edtotp.text.toString())
                }else{
                    Toast.makeText(baseContext,"Please Enter Your OTP",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Accepts exactly ten digits, the first from 6 to 9: "9876543210" matches, "5876543210" fails
     * on its first digit, and "+919876543210" fails because the anchors allow no prefix.
     */
    fun isValidMobileNumber(number: String): Boolean {
        val regex = "^[6-9]\\d{9}\$".toRegex()
        return regex.matches(number)
    }
    private fun getOtp(mobileNumber:String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // Stored before the request is sent, so the number stays saved even if the request
            // fails.
            getPrefs().mobileNumber = mobileNumber
            val service =  GetRetrofit.api()!!.GetMobileOtp(
                mobileNumber,"In"
            )
            service.enqueue(object : Callback<Models.LoginModel> {
                @SuppressLint("ShowToast", "SetTextI18n")
                override fun onResponse(call: Call<Models.LoginModel?>, response: Response<Models.LoginModel?>) {
                    // An exception thrown while handling the response, such as a null body hitting
                    // the !! operator, is printed and swallowed after the HUD is hidden, leaving
                    // the screen unchanged with no message.
                    try {
                        L.print(":// login response $response")
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            // Only the exact string "Y" counts as success; any other value shows
                            // the server's reason text instead.
                            if(response.body()!!.response.success == "Y"){
                                binding.tvOtp.gone()
                                binding.edtotp.visible()
                                binding.login.visible()
                            }else{
                                Toast.makeText(this@LoginWithMoileNumberActivity,response.body()!!.response.reason,Toast.LENGTH_LONG).show()
                            }
                        }else{
                            Toast.makeText(this@LoginWithMoileNumberActivity,resources.getString(R.string.something_went_wrong_try_again),Toast.LENGTH_SHORT).show()
                        }
                    } catch (E: Exception) {
                        E.printStackTrace()
                    }
                }
                // Transport failures, such as timeouts or no route to the server, land here rather
                // than in onResponse.
                override fun onFailure(call: Call<Models.LoginModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    Toast.makeText(
                        this@LoginWithMoileNumberActivity,
                        resources.getString(R.string.something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
        } else {
            // With no network, no request is made and the HUD is never shown.
            Toast.makeText(
                this,
                resources.getString(R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun verifyOtp(mobileNumber: String, otp:String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val service =  GetRetrofit.api()!!.VertifyOtp(
                mobileNumber,otp
            )
            service.enqueue(object : Callback<Models.LoginModel> {
                @SuppressLint("ShowToast", "SetTextI18n")
                override fun onResponse(call: Call<Models.LoginModel?>, response: Response<Models.LoginModel?>) {
                    try {
                        L.print(":// login response $response")
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            // On success, every profile field is written to prefs before
                            // navigation, so MainActivity can read them on start.
                            if(response.body()!!.response.success == "Y"){
                                event("Login", true)
                                getPrefs().userMail = response.body()!!.response.details.email
                                // The stored user token is the id from the response details.
                                getPrefs().userToken = response.body()!!.response.details.userId
                                getPrefs().userFirstName = response.body()!!.response.details.name
                                getPrefs().phraseToken = response.body()!!.response.details.phraseToken
                                getPrefs().indiaUserFlag = response.body()!!.response.details.indiaUserFlag
                                getPrefs().profileImage = response.body()!!.response.details.profileImage
                                getPrefs().ageGroup = response.body()!!.response.details.ageGroup
                                // Each reminder whose id is not yet in the stored alarm id set is
                                // recorded. Only those with enableFlag "Y" are scheduled, so a
                                // disabled reminder is still marked as seen.
                                if (response.body()!!.response.details.reminders.size != 0) {
                                    val alarmsList = ArrayList<Models.LoginModel.ResponseModel.DetailsModel.RemindersModel>()
                                    alarmsList.addAll(response.body()!!.response.details.reminders)
                                    // A fresh copy of the set is made before each addition and
                                    // written back at once, so each new id is saved as it is
                                    // found. For example, with stored ids {a, b} and reminders b
                                    // and c, b is skipped and the set becomes {a, b, c}.
                                    var alarmIds = getPrefs().alarmIds ?: HashSet()
                                    for (i in alarmsList.indices) {
                                        // An id already present is skipped even if its enableFlag
                                        // has since changed, so it is neither scheduled again nor
                                        // cancelled here.
                                        if (alarmIds!!.contains(alarmsList[i].id)) {
                                        } else {
                                            alarmIds = HashSet(alarmIds)
                                            alarmIds.add(alarmsList[i].id)
                                            getPrefs().alarmIds = alarmIds
                                            if (alarmsList[i].enableFlag == "Y") {
                                                Login.setReminderAlarm(this@LoginWithMoileNumberActivity, alarmsList[i])
                                            }
                                        }
                                    }
                                }
                                // Reached only after the prefs and alarms above are written, so
                                // MainActivity starts with the signed-in state in place.
                                postLogin()
                            }else{
                                Toast.makeText(this@LoginWithMoileNumberActivity,response.body()!!.response.reason,Toast.LENGTH_LONG).show()
                            }
                        }else{
                            Toast.makeText(this@LoginWithMoileNumberActivity,resources.getString(R.string.something_went_wrong_try_again),Toast.LENGTH_SHORT).show()
                        }
                    } catch (E: Exception) {
                        E.printStackTrace()
                    }
                }
                override fun onFailure(call: Call<Models.LoginModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    Toast.makeText(
                        this@LoginWithMoileNumberActivity,
                        resources.getString(R.string.something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Marks the session as a Student and starts MainActivity with CLEAR_TASK plus NEW_TASK, so the
     * whole back stack, including this screen, is dropped and Back cannot return to login.
     * finish() closes this instance as well.
     */
    private fun postLogin() {
        L.m("res",""+getPrefs().firstTimeScreen)
        getPrefs().identify = "Student"
        val intent =
            Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
    /**
     * Passes straight to the default handling. The back image in the layout calls this, so it
     * behaves the same as the system Back action.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
