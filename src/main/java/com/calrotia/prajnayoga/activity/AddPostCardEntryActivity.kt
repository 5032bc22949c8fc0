/*
 * Shows a screen where the user writes a postcard message, with a live character counter and card
 * images taken from intent extras or built-in drawables. Tapping add checks that the text is not
 * blank, then savePostCard sends it with the stored user and profile ids and the send time. A
 * successful HTTP reply swaps the entry panel for the received panel and marks a postcard as sent
 * in prefs. The OK button then opens the postcard list and passes both image values on.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityAddPostCardEntryBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.loadWithCache
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class AddPostCardEntryActivity : AppCompatActivity() {

    /**
     * Image URLs read from the intent in onCreate. Each is empty when its extra is missing, which
     * picks the default drawable, and both are forwarded unchanged to PostCardListActivity.
     */
    var postSuccessImage: String = ""
    var postImage: String = ""
    /**
     * Created with the activity and refreshed on each send, so every send from this screen carries
     * the time of the tap.
     */
    var calendar = Calendar.getInstance()
    private lateinit var binding : ActivityAddPostCardEntryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPostCardEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAdd.setOnClickListener {
            // Trimming means text made only of spaces or newlines is treated as empty and shows
            // the prompt toast instead of sending.
            if (binding.edtFeedback.text!!.trim().isNotEmpty()) {
                savePostCard()

            } else {
                toast(this, getString(R.string.str_enter_postcard_msg))
            }
        }

        // The counter starts at "0/200" before any typing, because onTextChanged only runs once
        // the text changes.
        binding.tvCount.setText("0/200")
        postImage = intent.getStringExtra("PostImage") ?: ""
        postSuccessImage = intent.getStringExtra("PostSuccessImage") ?: ""

        if (postImage.isNotEmpty()) {
            loadWithCache(binding.imgCard, postImage)
        } else {
            binding.imgCard.setImageResource(R.drawable.ic_post_card)
        }

        if (postSuccessImage.isNotEmpty()) {
            load(binding.imgCardSuccess, postSuccessImage)
        } else {
            binding.imgCardSuccess.setImageResource(R.drawable.ic_card_received)
        }

        binding.tvOk.setOnClickListener {
            // Finishing first removes this screen from the back stack, so pressing back on the
            // list does not return to a completed entry form.
            finish()
            startActivity(Intent(this, PostCardListActivity::class.java)
                .putExtra("PostImage", postImage).putExtra("PostSuccessImage", postSuccessImage))
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.edtFeedback.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {


            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {

                // The count is the raw length, spaces included. For example, typing "hi you" gives
                // "6/200", and clearing the field gives "0/200".
                if (s.isNotEmpty())
                    binding.tvCount.text = "${s.length}/200"
                else
                    binding.tvCount.text = "0/200"
            }
        })


    }


    private fun savePostCard() {
        // Without a network the method returns silently, with no HUD and no message.
        if (isNetworkAvailable(this@AddPostCardEntryActivity)) {
            ProgressHUD.show(this@AddPostCardEntryActivity)

            val call: Call<Models.CommonModel>
            val map = HashMap<String, String>()

            // Locale.US keeps the formatted date in ASCII digits whatever the device locale is, in
            // a 24-hour "yyyy-MM-dd HH:mm:ss" pattern.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            calendar = Calendar.getInstance()
            val todayDate = dateFormat.format(calendar.time)
            L.m("Send Date", todayDate)

            // The UserId field is filled from the stored user token.
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            map["Postcard"] = binding.edtFeedback.text.toString()
            map["Date"] = todayDate
            val api = GetRetrofit.api()!!
            call = api.addPostCard(map)
            call.enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure $t")
                        // A failed call only hides the HUD, so the entry panel and text stay in
                        // place for another try.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    try {
                        L.print(":// dashboard response " + response.body()?.response)
                        // Only the HTTP status decides success. The body's response field is
                        // logged but not checked.
                        if (response.isSuccessful) {
                            showReceived()
                            // The flag is stored as the string "1".
                            prefs.postcardCount ="1"
                        }
                        // The HUD is hidden after both 2xx and non-2xx replies, and also in the
                        // catch below, so it is not left showing.
                        ProgressHUD.hide()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }
            })

        }
    }

    /**
     * Hides the entry frame and shows the received frame, which holds the success image and the OK
     * button.
     */
    private fun showReceived() {
        gone(binding.layFrame)
        visible(binding.layReceived)


    }


}
