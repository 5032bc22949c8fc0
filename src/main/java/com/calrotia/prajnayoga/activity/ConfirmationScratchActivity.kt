/*
 * Shows a reward card built from the first object of the JSON array passed in the "json" extra. It
 * appears either as a scratchable card or, when ScratchDisplayFlag is "N", as a plain image with
 * the description. The scratch view is set to reveal fully once more than half is scratched, and
 * its reveal callback posts the user token, selected profile, coin count and reward id to
 * rewardCoin. When launched with fromConfirmation "Y", a successful save or a back press adds one
 * to ConfirmationActivity.showIndex, and the save path also closes the screen. Failed,
 * unsuccessful or offline saves go to showSaveError, with saveScratchCard as the retry.
 */
package com.calrotia.prajnayoga.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cooltechworks.views.ScratchImageView
import com.calrotia.prajnayoga.databinding.ActivityConfirmationScratchBinding
import com.calrotia.prajnayoga.session.ConfirmationActivity
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.showSaveError
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmationScratchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfirmationScratchBinding

    var isProcess = false
    /**
     * Set from "Id" in onCreate and stays empty when the array has no elements; sent unchanged as
     * RewardId.
     */
    var rewardId = ""
    /**
     * Kept as the raw string from "UnlockCoinCount" and posted as CoinCount with no parsing.
     */
    var coinCount = ""
    var scratchImage = ""
    /**
     * Only the exact value "Y" changes behaviour, in both the save callback and onBackPressed; a
     * missing extra becomes an empty string.
     */
    var fromConfirmation = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmationScratchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ConfirmationActivity.isAlreadyOpen = false
        val json = intent.getStringExtra("json") ?: ""
        fromConfirmation = intent.getStringExtra("fromConfirmation") ?: ""
        val jr = JSONArray(json)
        // Only element 0 is read; any further objects in the array are ignored.
        if (jr.length() > 0) {
            val jsonObject = jr.getJSONObject(0)
            rewardId = jsonObject.getString("Id")
            coinCount = jsonObject.getString("UnlockCoinCount")
            binding.tvScratchTitle.text = jsonObject.getString("HeaderTitle")
            binding.tvScratchDesc.text = jsonObject.getString("HeaderSubTitle")
            // With "N", the description replaces the subtitle and the scratch view is hidden, so
            // it cannot be scratched and its listener has nothing to report. Any other value,
            // including lowercase "n", loads "Image" into the scratch layer instead.
            if (jsonObject.getString("ScratchDisplayFlag") == "N") {
                binding.tvScratchDesc.text = jsonObject.getString("Description")
                gone(binding.idScratchCardIv)
                load(binding.imgNoScratch, jsonObject.getString("ScratchImage"))
            } else {
                load(binding.imgScratch, jsonObject.getString("Image"))
            }
        }


        binding.idScratchCardIv.setRevealListener(object : ScratchImageView.IRevealListener {
            override fun onRevealed(iv: ScratchImageView) {
                // on image revealed;
                Toast.makeText(
                    this@ConfirmationScratchActivity,
                    "image is revealed",
                    Toast.LENGTH_SHORT
                ).show()
                saveScratchCard()
            }

            // Each reported percent is compared with 0.5, so a reading of 0.6 triggers a full
            // reveal while 0.5 itself does not.
            override fun onRevealPercentChangedListener(siv: ScratchImageView, percent: Float) {
                // on image percent reveled
                if (percent > 0.5) {
                    siv.reveal();
                }
            }
        })
    }

    /**
     * Offers a retry while offline. rewardId and coinCount are sent as read in onCreate, empty if
     * the array had no element.
     */
    fun saveScratchCard() {
        if (this.isNetworkAvailable()) {
            // The HUD is hidden in both callbacks; the offline branch below never shows it.
            ProgressHUD.show(this)

            val map: HashMap<String, String> =
                HashMap<String, String>()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            map["CoinCount"] = coinCount
            map["RewardId"] = rewardId

            GetRetrofit
                .api()!!
                .rewardCoin(map)
                .enqueue(object : Callback<Models.GameConfirmationModel?> {
                    override fun onResponse(
                        call: Call<Models.GameConfirmationModel?>,
                        response: Response<Models.GameConfirmationModel?>
                    ) {
                        try {
                            L.print(":// dashboard response " + response.body()?.response)
                            if (response.isSuccessful) {
                                val data = response.body()
                                L.print(":// response body " + response.body())


                                // Without "Y" the screen stays open after a successful save and
                                // showIndex is untouched.
                                if (fromConfirmation == "Y") {
                                    ConfirmationActivity.showIndex += 1
                                    finish()
                                }
                            } else {
                                // A non-2xx reply offers a retry, which calls this method again
                                // with the same fields.
                                showSaveError { saveScratchCard() }
                            }
                            // Reached after both the success and the error branch, so the HUD
                            // closes either way.
                            ProgressHUD.hide()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }

                    }

                    // This covers transport failures such as no connection or timeouts; the HUD is
                    // hidden before the retry prompt appears.
                    override fun onFailure(call: Call<Models.GameConfirmationModel?>, t: Throwable) {
                        try {
                            L.print(":// dashboard onfailure $t")
                            ProgressHUD.hide()
                            showSaveError { saveScratchCard() }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                });
        } else {
            showSaveError { saveScratchCard() }
        }
    }

    /**
     * A successful save closes the screen through finish(), which does not pass through here, so a
     * single card adds one to showIndex on that path too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fromConfirmation == "Y") {
            ConfirmationActivity.showIndex += 1
        }
    }
}
