/*
 * Fetches an original and a reversed audio link for the stored user and selected profile, then
 * passes them to RandomAudioStartActivty when the start button is tapped. onCreate starts the
 * request at once. The Retrofit callback writes both links into this activity's fields, and the
 * click listener reads those fields at tap time. A progress HUD covers the request and is hidden
 * in each callback path.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.databinding.ActivityRandomAudioIdentifyBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RandomAudioIdentifyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRandomAudioIdentifyBinding
    /**
     * Both links are overwritten only when the server reports success as "Y"; otherwise they keep
     * their earlier values.
     */
    var audioLink: String = ""
    var reverseAudioLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRandomAudioIdentifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getAudioData()

        // The extra keys OriginalAudio and ReversedAudio must match what the started activity
        // reads, and it reads only ReversedAudio.
        binding.btnStart.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RandomAudioStartActivty::class.java
                ).putExtra("OriginalAudio", audioLink).putExtra("ReversedAudio", reverseAudioLink)
            )
        }
    }

    private fun getAudioData() {
        // Without a network nothing is requested, the HUD never appears, and the links keep their
        // current values.
        if (isNetworkAvailable(this)!!) {
            ProgressHUD.show(this)
            val hashMap: HashMap<String, String> = HashMap<String, String>()
            // UserId carries the stored user token and ProfileId the selected profile. The !!
            // makes a missing stored value throw here, before any request is sent.
            hashMap["UserId"] = prefs.getUserToken()!!
            hashMap["ProfileId"] = prefs.getSelectProfileId()!!

            GetRetrofit.api()!!.getReverseAudio(hashMap)
                .enqueue(object : Callback<Models.ReverseAudioModel?> {
                    override fun onResponse(
                        call: Call<Models.ReverseAudioModel?>,
                        response: Response<Models.ReverseAudioModel?>
                    ) {
                        try {
                            L.print(":// dashboard response " + response.body()?.response)
                            if (response.isSuccessful) {
                                val dashBoard: Models.ReverseAudioModel? = response.body()
                                L.print(":// response body " + response.body())
                                // A null body on a successful response throws at dashBoard!!, and
                                // the catch below turns that into a stack trace and a hidden HUD.
                                if (dashBoard!!.response.success == "Y") {
                                    audioLink = dashBoard.response.originalAudio
                                    reverseAudioLink = dashBoard.response.reverseAudio
                                }
                            }
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(
                        call: Call<Models.ReverseAudioModel?>,
                        t: Throwable
                    ) {
                        try {
                            L.print(":// dashboard onfailure " + t)
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

    }
}
