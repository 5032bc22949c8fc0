/*
 * Lets the user choose English or Hindi as the audio language, saves the choice locally and then
 * sends it to the server. onCreate reads the stored language and ticks the matching row. The row
 * click handlers change only the in-memory languageCode and move the tick, so nothing is saved
 * until the save button is pressed. Save writes languageCode to prefs first, and updateLanguage
 * then sends that stored value. The screen closes when the server accepts it or when there is no
 * network.
 */
package com.calrotia.prajnayoga

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityLanguageBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.getPrefs
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MeditateLanguageSetting : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding
    /**
     * Holds the current pick; it starts as the stored language and is changed by the row taps.
     */
    internal var languageCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        languageCode = getPrefs().getLanguage()

        binding.txtHeader.setText(R.string.str_choose_audio)
        binding.txtDesc.setText(R.string.str_audio_desc)

        // The check ignores case, so the "English" or "Hindi" written by the tap handlers matches
        // on the next launch. Any other non-empty value leaves both icons untouched here.
        if (languageCode.equals("english", ignoreCase = true)) {
            resetTick()
            binding.imgSelcUnselc1.setImageResource(R.drawable.ic_select_lang)
        } else if (languageCode.equals("hindi", ignoreCase = true)) {
            resetTick()
            binding.imgSelcUnselc2.setImageResource(R.drawable.ic_select_lang)
        }

        binding.rlytEnglishSetting.setOnClickListener {
            // Only the value held in memory changes here; it reaches prefs only when save is
            // pressed.
            languageCode = "English"
            resetTick()
            binding.imgSelcUnselc1.setImageResource(R.drawable.ic_select_lang)
        }

        binding.rlytHindiSetting.setOnClickListener {
            languageCode = "Hindi"
            resetTick()
            binding.imgSelcUnselc2.setImageResource(R.drawable.ic_select_lang)
        }

        // This is tested once with the stored value, before any tap. An empty code shows both rows
        // unticked, and a non-empty code makes both text labels visible.
        if (languageCode.length > 0) {
            binding.tvHindiSetting.setVisibility(View.VISIBLE)
            binding.tvEnglishSetting.setVisibility(View.VISIBLE)
        } else {
            binding.imgSelcUnselc1.setImageResource(R.drawable.ic_unselec_lang)
            binding.imgSelcUnselc2.setImageResource(R.drawable.ic_unselec_lang)
        }
        binding.tvSaveLanguage.setOnClickListener {
            // Whatever languageCode holds at this moment is saved, which may be an empty string if
            // nothing was stored or tapped. This must run before updateLanguage, which reads the
            // language back from prefs.
            getPrefs().setLanguage(languageCode)

            updateLanguage()
        }
    }

    /**
     * Clears both ticks; every caller then ticks one row, so at most one row shows as selected.
     */
    fun resetTick() {
        binding.imgSelcUnselc1.setImageResource(R.drawable.ic_unselec_lang)
        binding.imgSelcUnselc2.setImageResource(R.drawable.ic_unselec_lang)

    }

    private fun updateLanguage() {
        // When offline, the screen closes without calling the server; the choice is already in
        // prefs.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The !! throws if api() returns null.
            val request1 = GetRetrofit.api()!!
            // Sends the value from prefs, not languageCode, which is why the save order above
            // matters.
            val call1 = request1.languageUpdate(getPrefs().getUserToken(), getPrefs().getLanguage())
            call1.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()

                    if (response.isSuccessful) {
                        val homeModel = response.body()!!
                        // Only the exact string "Y" closes the screen. Any other value shows the
                        // server's reason and keeps the screen open so the user can save again.
                        if (homeModel.response.success.equals("Y")) {
                                finish()
                        } else {
                            Toast.makeText(this@MeditateLanguageSetting, homeModel.response.reason, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@MeditateLanguageSetting, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                    }
                }

                // A transport failure hides the progress overlay and shows a generic message; the
                // screen stays open.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Toast.makeText(this@MeditateLanguageSetting, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()

                }
            })
        } else finish()
    }


}
