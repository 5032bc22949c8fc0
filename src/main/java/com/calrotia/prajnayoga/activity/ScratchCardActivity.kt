/*
 * Shows one reward scratch card decoded from a JSON extra, lets the user scratch it, then reports
 * the reward to the server and closes. onCreate parses the model, fills the header text and shows
 * either a scratch surface or a plain image depending on scratchDisplayFlag, then registers a
 * reveal listener. Once more than 60% is scratched the whole card is revealed, and after a 500 ms
 * delay the coin row appears and saveScratchCard posts the user, profile, coin count and reward
 * id. A response with success "Y" sets RewardsActivity.isRefresh and finishes; a network failure
 * or an offline state offers a retry through showSaveError.
 */
package com.calrotia.prajnayoga.activity

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cooltechworks.views.ScratchImageView
import com.calrotia.prajnayoga.databinding.ActivityScratchCardBinding
import com.calrotia.prajnayoga.utility.API
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible
import com.calrotia.prajnayoga.utility.showSaveError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScratchCardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScratchCardBinding
    var isProcess = false
    lateinit var myModel: Models.RewardsModel.Response.ItemsModel.InnerItemsModel
    var rewardId = ""
    var coinCount = ""
    var scratchImage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScratchCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        L.print("Scratch")
        // get model from the json data
        val json = intent.getStringExtra("json") ?: ""
        // The anonymous TypeToken subclass captures the nested model type so Gson knows which
        // class to build from the extra, which falls back to an empty string when absent.
        val type =
            object :
                TypeToken<Models.RewardsModel.Response.ItemsModel.InnerItemsModel>() {}.type
        myModel = Gson().fromJson<Models.RewardsModel.Response.ItemsModel.InnerItemsModel>(
            json,
            type
        )
        // These values are copied out once here and later read by the reveal handler and by
        // saveScratchCard, so they hold the card's data for the activity's lifetime.
        rewardId = myModel.id
        coinCount = myModel.unlockCoinCount
        scratchImage = myModel.scratchImage
        binding.tvClose.paintFlags = binding.tvClose.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvClose.setOnClickListener {
            onBackPressed()
        }

        // header title
        if (myModel.headerTitle.isNotEmpty()) {
            binding.tvScratchTitle.text = myModel.headerTitle
            binding.tvScratchTitle.visible()
        } else
            binding.tvScratchTitle.gone()

        // header sub-title
        if (myModel.headerSubTitle.isNotEmpty()) {
            binding.tvScratchDesc.text = myModel.headerSubTitle
            binding.tvScratchDesc.visible()
        } else
            binding.tvScratchDesc.gone()

        // description
        if (myModel.description.isNotEmpty()) {
            binding.tvScratchDesc.text = myModel.description
            binding.tvScratchDesc.visible()
        } else
            binding.tvScratchDesc.gone()

        // if scratch display flag 'N' then hide the scratch paper
        if (myModel.scratchDisplayFlag == "N") {
            binding.tvScratchDesc.text = myModel.description
            binding.idScratchCardIv.gone()
            binding.cardView.setBackgroundResource(android.R.color.transparent)
            binding.imgNoScratch.load(scratchImage)
            binding.tvClose.visible()
        } else {
            binding.imgScratch.load(scratchImage)
            binding.tvClose.gone()
        }

        // hide the coin initially
        binding.layCoinScratch.gone()
        // A non-empty count shows the coin at once only when there is no scratch paper;
        // otherwise it stays hidden until the reveal.
        if (coinCount.isNotEmpty()) {
            if (myModel.scratchDisplayFlag == "N")
                binding.layCoinScratch.visible()
            binding.tvCoinCount.text = coinCount
        } else
            binding.layCoinScratch.gone()

        /**
         * To set the revealing effect see
         * [com.cooltechworks.views.ScratchImageView.setRevealListener]
         */
        binding.idScratchCardIv.setRevealListener(object : ScratchImageView.IRevealListener {
            override fun onRevealed(iv: ScratchImageView) {
                Toast.makeText(
                    this@ScratchCardActivity,
                    "image is revealed",
                    Toast.LENGTH_SHORT
                ).show()


                // on reveal, hide the image
                binding.idScratchCardIv.visibility = View.GONE
                // The 500 ms delay runs on the main looper, so the coin row and the save request
                // start only after the scratch surface has already been hidden.
                Handler(Looper.getMainLooper()).postDelayed({
                    // show the coin
                    if (coinCount.isNotEmpty()) {
                        binding.layCoinScratch.visible()
                    } else
                        binding.layCoinScratch.gone()
                    // save the scratch card
                    saveScratchCard()
                }, 500)
            }

            override fun onRevealPercentChangedListener(siv: ScratchImageView, percent: Float) {
                // if more than 60% is scratched then reveal the whole card
                if (percent > 0.6)
                    siv.reveal()
            }
        })
    }

    /**
     * Can run again from the retry action, and each call builds a fresh request from the current
     * coinCount and rewardId.
     */
    fun saveScratchCard() {
        // When offline, nothing is sent and a retry is offered.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            map["CoinCount"] = coinCount
            map["RewardId"] = rewardId
            // The non-null assertion throws here if no API instance is returned, before any
            // request is queued.
            val apiInterface: API = GetRetrofit.api()!!
            apiInterface.rewardCoin(map).enqueue(object :
                Callback<Models.GameConfirmationModel?> {
                override fun onResponse(
                    call: Call<Models.GameConfirmationModel?>,
                    response: Response<Models.GameConfirmationModel?>
                ) {
                    try {
                        L.print(":// dashboard response ${response.body()?.response}")
                        // Only a successful HTTP status whose body reports success "Y" closes the
                        // screen; any other answer just hides the progress indicator and leaves
                        // the card open without offering a retry.
                        if (response.isSuccessful) {
                            val body = response.body()
                            L.print(":// response body " + response.body())
                            // An empty body makes the assertion throw, which the catch below
                            // handles by hiding the indicator.
                            if (body!!.response.success == "Y") {
                                RewardsActivity.isRefresh = true
                                finish()
                            }
                        }
                        // Runs even after finish has been called, so the progress indicator is
                        // dismissed in every non-throwing path.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.GameConfirmationModel?>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure $t")
                        // A network failure hides the indicator and offers a retry.
                        ProgressHUD.hide()
                        showSaveError { saveScratchCard() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else {
            showSaveError { saveScratchCard() }
        }
    }

    /**
     * Only delegates to the default behaviour; the Close link reaches this method through its
     * click listener.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
