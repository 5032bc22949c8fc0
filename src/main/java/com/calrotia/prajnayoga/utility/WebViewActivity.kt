/*
 * Shows a web page whose address and optional title arrive as the "weburl" and "title" intent
 * extras, with a back button that finishes the activity. While a page loads, both the inline
 * progress bar and the ProgressHUD dialog are shown. The WebViewClient hides both when a page
 * finishes or a resource error arrives. When no URL is given, both are hidden at once and a toast
 * is shown instead. Only http and https links load inside the WebView; mailto and tel links go to
 * an external app, and every other scheme is blocked. The hardware back key steps back through the
 * page history before it leaves the activity.
 */
package com.calrotia.prajnayoga.utility

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.WebviewActivityBinding

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: WebviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // orEmpty turns a missing extra into an empty string, which the checks on title and url
        // treat as absent.
        val url: String = intent.getStringExtra("weburl").orEmpty()
        val title: String = intent.getStringExtra("title").orEmpty()
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        binding.pB1.visibility = View.VISIBLE
        binding.back.setOnClickListener {
            finish()
        }
        // Shown before loading starts. It is hidden by onPageFinished, by onReceivedError or by
        // the branch taken for an empty url.
        ProgressHUD.show(this)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                L.print(":// onPageStarted - URL: $url")

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?

            ) {
                // WebView calls this overload for failed subresources as well as for the main
                // page, so any failing request hides both progress indicators.
                super.onReceivedError(view, request, error)
                binding.pB1.visibility = View.GONE
                ProgressHUD.hide()
                L.print(":// onReceivedError")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pB1.visibility = View.GONE
                ProgressHUD.hide()
                L.print(":// onPageFinished - URL: $url")
            }


            // Returning false lets the WebView load the link itself, and returning true cancels
            // it. For example, a tel: link opens the dialer and the WebView stays on the current
            // page.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                //here check url if supports or not
                val url = request?.url.toString()

                L.m("res", "URL $url")
                if (url.startsWith("mailto:")) {
                    val mailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(mailIntent)
                    } catch (e: ActivityNotFoundException) {
                        L.print(":// no app for mailto")
                    }
                } else if (url.startsWith("tel:")) {
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    try {
                        startActivity(dialIntent)
                    } catch (e: ActivityNotFoundException) {
                        L.print(":// no app for tel")
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }
                return true
            }
        }

        val webSetting: WebSettings = binding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true
        webSetting.builtInZoomControls = false
        // An https page is not allowed to load http subresources.
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Remote debugging of the page is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        if (url.isNotEmpty())
            binding.webView.loadUrl(url)
        else {
            binding.pB1.visibility = View.GONE
            ProgressHUD.hide()
            toast(this,getString(R.string.something_went_wrong_try_again))
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back goes to the previous page while there is history, and otherwise falls through
            // to the default handling, which leaves the activity.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
