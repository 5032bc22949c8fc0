/*
 * Shows a splash layout, stores the device's Firebase Cloud Messaging token in prefs, and after a
 * short delay sends the user to a home screen chosen from stored login data. onCreate asks for the
 * token asynchronously; onResume starts a background thread that sleeps and then calls closeClass,
 * which picks MainActivity, TeacherListActivtity or FreeUserDashboardActivity from prefs.userToken
 * and prefs.identify and finishes the splash. routeThread is the shared state that keeps a resume
 * from starting a second pass while one is still waiting. loadDashboard sends the home page
 * request with the session token and records the session start time.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivitySplashscreenBinding
import com.calrotia.prajnayoga.pojo.Dashboard
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.UpdateLocation
import com.calrotia.prajnayoga.utility.deviceTimeStamp
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.google.firebase.messaging.FirebaseMessaging
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashScreen : BaseActivity() {
    private var myLocation: UpdateLocation? = null
    private var locationManager: LocationManager? = null
    private var routeThread: Thread? = null
    private lateinit var binding: ActivitySplashscreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // The token arrives later in a listener, so the surrounding try only catches errors
            // from starting the request; on failure the warning is logged and prefs.FCMTOKEN keeps
            // its previous value.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM", "getInstanceId failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get the FCM registration token
                val token: String? = task.result

                // Log and save it
                Log.d("FCM", "FCM TOKEN:$token")
                prefs.FCMTOKEN = token!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * This runs on every resume, but a delay thread and routing pass start only when none is
     * still running.
     */
    override fun onResume() {
        super.onResume()
        try {
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
            // Keep the splash visible briefly, then route to the next screen
            val runQuery =
                    Runnable {
                        // Sleeping on the worker thread keeps the UI thread free during the
                        // 1.5-second wait; closeClass then runs on this same worker thread, not on
                        // the main thread.
                        Thread.sleep(1500)
                        closeClass()
                    }
            // Before any thread exists, ?.isAlive yields null and null != true holds, so the first
            // resume starts one.
            if (routeThread?.isAlive != true) {
                routeThread = Thread(runQuery).also { it.start() }
            }
        } catch (e: Exception) {
        }
    }


    private fun closeClass() {
        try {
            // Any non-empty token, even whitespace, counts as logged in here; identify is matched
            // ignoring case, so "student" or "TEACHER" also route, and any other value, including
            // empty, goes to the free dashboard.
            if (prefs.userToken != null && prefs.userToken != "") {
                println("prefs.userToken ==> ${prefs.userToken}")
                println("prefs.identify ==> ${prefs.identify}")

                if (prefs.identify.equals("Student", true)) {
                    val intent = Intent(this@SplashScreen, MainActivity::class.java)
                    // setFlags replaces all flags with NEW_TASK alone, so the existing task is
                    // kept and the finish() call is what removes the splash from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                } else if (prefs.identify.equals("Teacher", true)) {
                    val launchIntent1 = Intent(this@SplashScreen, TeacherListActivtity::class.java)
                    launchIntent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(launchIntent1)
                    finish()
                } else {
                    val launchIntent1 = Intent(this@SplashScreen, FreeUserDashboardActivity::class.java)
                    launchIntent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(launchIntent1)
                    finish()
                }

            } else {
                val launchIntent1 = Intent(this@SplashScreen, FreeUserDashboardActivity::class.java)
                launchIntent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(launchIntent1)
                finish()
            }
        } catch (e: Exception) {
            // Any exception from prefs or startActivity is printed and swallowed, so the splash
            // stays on screen with no route until a later resume finds the thread ended and starts
            // a new pass.
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun loadDashboard() {
        try {
            if (isNetworkAvailable(this)) {
                // sessionStartTime is stamped before the request is sent, so it records the
                // attempt even if the call later fails.
                prefs.sessionStartTime = deviceTimeStamp
                ProgressHUD.show(this)
                val obj = HashMap<String, String>()
                obj["UserId"] = prefs.userToken
                obj["Platform"] = "Android"
                // A null phraseToken throws here, the outer catch takes it, and no request is
                // sent.
                obj["PhraseToken"] = prefs.phraseToken!!
                L.m(
                    "res",
                    "Session Start Time " + prefs.sessionStartTime
                )

                val api = GetRetrofit.api()!!
                val call = api.getHomepageDetails(obj)
                call.enqueue(object : Callback<Dashboard> {
                    override fun onResponse(
                        call: Call<Dashboard>,
                        response: Response<Dashboard>
                    ) {
                        try {
                            ProgressHUD.hide()
                            L.print(":// dashboard response " + response.body()?.response)
                            if (response.isSuccessful) {
                                // Only a success field equal to "Y" counts as success, and that
                                // branch does nothing more; any other value is logged, and a
                                // non-2xx reply skips both.
                                if (response.body()!!.response.success
                                    == "Y"
                                ) {

                                } else {
                                    L.print(":// dahboard failure")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Transport failures only hide the HUD; no message is shown to the user.
                    override fun onFailure(call: Call<Dashboard>, t: Throwable) {
                        try {
                            ProgressHUD.hide()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })


            } else {
                // Offline, no request is made and only this toast appears, though sessionStartTime
                // was not touched because stamping happens inside the connected branch.
                Toast.makeText(
                    this,
                    getResources().getString(R.string.noconnection),
                    Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
