/*
 * Shows one PDF bundled in the app's assets, chosen from the "weburl" extra and the stored
 * prefs.ageGroup, and changes back navigation when opened from a deep link. onCreate picks the
 * asset name, loadPdfViewer appends ".pdf" and configures the viewer, and onBackPressed reads the
 * flag onCreate set.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.databinding.ActivityPdfViewerBinding
import com.calrotia.prajnayoga.utility.prefs

class PdfViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfViewerBinding
    var isOpenFromPush = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only presence is tested, so any value, even "false", sets the flag.
        if (intent.hasExtra("isFromPush")) {
            isOpenFromPush = true
        }
        if (intent.hasExtra("weburl")) {

            // Kotlin's nullable equals returns false for a null weburl, so a missing value lands
            // in the workbook branch; with no weburl extra at all nothing is loaded and the view
            // stays empty.
            var weburl = intent.getStringExtra("weburl")
            if (weburl.equals("Challenge", true)) {
                if (prefs.ageGroup.equals("Junior", true)) {
                    loadPdfViewer("PY Calendar - Junior")
                } else {
                    loadPdfViewer("PY Calendar - Senior")
                }
            } else if (weburl.equals("More", true)) {
                loadPdfViewer("Rapid Fire Final 2019 CC-min")
            } else {
                if (prefs.ageGroup.equals("Junior", true)) {
                    loadPdfViewer("PY Workbook - Junior-min")
                } else {
                    loadPdfViewer("PY Workbook - Senior-min")
                }
            }
        }

    }

    fun loadPdfViewer(pdfAssetPath: String) {
        binding.pdfView.fromAsset(pdfAssetPath + ".pdf")
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(0)
            .load()
    }

    override fun onBackPressed() {
        // A deep-link launch cleared the task, so a plain back would leave the app; recreating
        // MainActivity as the new task root gives the user a home screen instead.
        if (isOpenFromPush) {
            var intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
