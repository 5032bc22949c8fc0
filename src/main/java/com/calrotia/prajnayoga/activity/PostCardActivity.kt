/*
 * Shows one postcard screen with a card image, underlined older-entries link and description, all
 * taken from the launching intent. The two image strings received are passed on unchanged to both
 * the add-entry and entry-list screens. Each resume re-checks the stored postcard count to show or
 * hide the older-entries link. When the screen was opened from a push, back starts MainActivity in
 * a fresh task instead of returning to a previous screen.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityPostCardBinding
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.loadWithCache
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible

class PostCardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPostCardBinding
    var PostImage: String = ""
    var PostSuccessImage: String = ""
    /**
     * Set only in onCreate and read only by onBackPressed to choose between relaunching
     * MainActivity and normal back handling.
     */
    var isOpenFromPush=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the presence of the key matters; its value is never read.
        if (intent.hasExtra("isFromPush")) {
            isOpenFromPush=true
        }

        // Missing extras become empty strings, so the later checks only test for emptiness.
        PostImage = intent.getStringExtra("PostImage")?:""
        PostSuccessImage = intent.getStringExtra("PostSuccessImage")?:""
        val PostcardDesc = intent.getStringExtra("PostcardDesc")?:""

        // An empty image string falls back to the bundled drawable instead of attempting a load.
        if (PostImage.isNotEmpty())binding.imgCard.loadWithCache(PostImage)
        else binding.imgCard.setImageResource(R.drawable.ic_post_card)

        // OR-ing the flag adds the underline while keeping the TextView's existing paint flags.
        binding.tvViewOlderEntries.paintFlags = binding.tvViewOlderEntries.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvDesc.text=PostcardDesc

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvAddNew.setOnClickListener {
            startActivity(Intent(this, AddPostCardEntryActivity::class.java)
                .putExtra("PostImage",PostImage).putExtra("PostSuccessImage",PostSuccessImage))
        }
        binding.tvViewOlderEntries.setOnClickListener {
            startActivity(Intent(this, PostCardListActivity::class.java)
                .putExtra("PostImage",PostImage).putExtra("PostSuccessImage",PostSuccessImage))
        }
    }

    override fun onResume() {
        super.onResume()
        // The older-entries link shows only when the stored postcard count string is non-empty;
        // checked on each resume, so it shows on returning from the add screen.
        if (prefs.getPostcardCount().isNotEmpty()){
            binding.tvViewOlderEntries.visible()
        }else binding.tvViewOlderEntries.gone()
    }
    override fun onBackPressed() {
        if (isOpenFromPush) {
            val intent = Intent(this@PostCardActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK together with NEW_TASK discards the current task, so MainActivity becomes
            // its root, and finish() then closes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }
}
