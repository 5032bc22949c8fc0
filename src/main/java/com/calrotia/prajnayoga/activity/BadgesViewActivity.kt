/*
 * Shows one reward badge received as a JSON extra, either as a looping Lottie animation or as a
 * static locked or unlocked image, and lets the user share whichever view is displayed. onCreate
 * parses the extra into myModel, picks the view, and wires the title, share and close actions.
 * onResume repeats the same view choice from myModel, so it depends on onCreate having parsed it
 * first. badgeName is set once in onCreate and reused by every share call.
 */
package com.calrotia.prajnayoga.activity

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityBadgesViewBinding
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.shareAndroid13
import com.calrotia.prajnayoga.utility.shareBG
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BadgesViewActivity : BaseActivity() {
    var badgeName = ""
    var badgeDescription = ""
    var myModel = Models.RewardsModel.Response.ItemsModel.InnerItemsModel()
    private lateinit var binding: ActivityBadgesViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBadgesViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val json = intent.getStringExtra("json")
        print("badge json=>$json")

        val gson = Gson()
        val elementToken = object
            : TypeToken<Models.RewardsModel.Response.ItemsModel.InnerItemsModel>() {}.type
        // The TypeToken gives Gson the concrete nested model type, and the parsed object replaces
        // the default instance created at field initialisation.
        myModel = gson.fromJson(json, elementToken)

        if (myModel != null) {
            // Only the exact value "Y" selects the animation. The static image stays INVISIBLE so
            // it keeps its layout space, and the share button keeps whatever visibility the layout
            // gives it.
            if (myModel.jsonAvailable == "Y") {
                binding.animBadges.visible()
                binding.imgBadge.visibility = View.INVISIBLE
                binding.imgBadge.load(myModel.unlockImage)
                binding.animBadges.setAnimationFromUrl(myModel.jsonIMageUrl)
                binding.animBadges.repeatCount = LottieDrawable.INFINITE
            } else {
                binding.animBadges.gone()
                binding.imgBadge.visible()
                // Only "Y" counts as unlocked. Any other flag shows lockImage and hides sharing,
                // so locked badges cannot be shared.
                if (myModel.unlockFlag.equals("Y")) {
                    println("Unlock Image Url ==> ${myModel.unlockImage}")
                    binding.imgBadge.load(myModel.unlockImage)
                    binding.tvShare.visible()
                } else {
                    binding.imgBadge.load(myModel.lockImage)
                    binding.tvShare.gone()
                }
            }
        }

        // The title prefers name and falls back to badgeName, which is all the badges a game or a
        // session unlocked carry (a missing name arrives as "").
        if (myModel.name.isNotEmpty()) {
            badgeName = myModel.name!!
        } else {
            badgeName = myModel.badgeName!!
        }

        binding.tvTitle.setText(badgeName)
        binding.tvDesc.setText(myModel.description)
        // Shares the animated badge when a Lottie animation is shown, otherwise the static image
        binding.tvShare.setOnClickListener {
            if (myModel.jsonAvailable == "Y") {
                // On API level 33 and above, shareAndroid13 is used; older devices go through
                // shareBG. Both receive the same title and share text.
                if (Build.VERSION.SDK_INT >= 33) {
                    shareAndroid13(this, binding.animBadges,
                        badgeName, myModel.shareTxt!!)
                } else {
                    shareBG(this, binding.animBadges,
                        badgeName, myModel.shareTxt!!)
                }
            } else {
                if (Build.VERSION.SDK_INT >= 33) {
                    shareAndroid13(this, binding.imgBadge,
                        badgeName, myModel.shareTxt!!)
                } else {
                    shareBG(this, binding.imgBadge,
                        badgeName, myModel.shareTxt!!)
                }
            }
        }

        // OR-ing the flag adds an underline while keeping the paint flags already set on the view.
        binding.tvClose.paintFlags = binding.tvClose.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvClose.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Adds nothing beyond the default back behaviour; the close link above calls it to finish the
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * onResume also runs right after onCreate, so on first launch the view setup happens twice. On
     * every return to the foreground, the animation is reloaded from its URL.
     */
    override fun onResume() {
        super.onResume()
        println("OnResume ==> Recived")
        if (myModel.jsonAvailable == "Y") {
            // This branch uses gone rather than INVISIBLE, so after a resume the hidden image no
            // longer takes up layout space.
            binding.imgBadge.gone()
            binding.animBadges.visible()
            binding.imgBadge.load(myModel.unlockImage)
            binding.animBadges.setAnimationFromUrl(myModel.jsonIMageUrl)
            binding.animBadges.repeatCount = LottieDrawable.INFINITE
        } else {
            binding.animBadges.gone()
            binding.imgBadge.visible()
            if (myModel.unlockFlag.equals("Y")) {
                println("Unlock Image Url ==> ${myModel.unlockImage}")
                binding.imgBadge.load(myModel.unlockImage)
                binding.tvShare.visible()
            } else {
                binding.imgBadge.load(myModel.lockImage)
                binding.tvShare.gone()
            }
        }
    }
}
