/*
 * Shows the journal landing screen, with a description read from prefs, an add button and an
 * underlined link to older entries, each button starting another activity. onCreate records
 * whether the launching intent carried the push extra, and onBackPressed uses that flag to
 * relaunch MainActivity in a fresh task instead of going back normally. onResume shows or hides
 * the older-entries link from the stored journal count.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.databinding.ActivityGraduateJournalBinding
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.visible

class GraduateJournalActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGraduateJournalBinding
    /**
     * Set only when the intent has the "isFromPush" extra, whatever its value; read by
     * onBackPressed.
     */
    var isOpenFromPush: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGraduateJournalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if(intent.hasExtra("isFromPush")) {
            isOpenFromPush = true
        }
        val journalDesc = prefs.journalDesc
        // An empty stored description leaves the layout's default text in place.
        if (journalDesc.isNotEmpty()) binding.tvDesc.text = journalDesc

        // ORs the underline flag into the existing paint flags so the other flags stay set.
        binding.tvViewOlderEntries.paintFlags = binding.tvViewOlderEntries.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvAddNew.setOnClickListener {
            startActivity(Intent(this@GraduateJournalActivity,AddGratitudeJournalActivity::class.java))
        }
        binding.tvViewOlderEntries.setOnClickListener {
            startActivity(Intent(this@GraduateJournalActivity, JournalListActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked here, not in onCreate, so it is updated on returning from the add screen.
        if (prefs.journalCount.isNotEmpty()) visible(binding.tvViewOlderEntries)
        else gone(binding.tvViewOlderEntries)
    }

    override fun onBackPressed() {
        if(isOpenFromPush) {
            val intent = Intent(this,MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK with NEW_TASK drops the whole current task, so MainActivity becomes its
            // root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        else super.onBackPressed()
    }
}
