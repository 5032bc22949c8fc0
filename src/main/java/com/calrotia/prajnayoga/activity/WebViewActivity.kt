/*
 * Shows a single web page in a WebView, taking its address from the "weburl" extra or, for push
 * launches without the explicit flag, from MessagingService.link. onCreate resolves the address
 * and push mode and shows two progress indicators, which the WebViewClient hides when the page
 * finishes or errors. The page is loaded only when the address is non-empty. Inside the page, http
 * and https links stay in the view, mailto and tel go to other apps, and any other link is
 * dropped. Back steps through page history first and, in push mode, leaves by starting a fresh
 * MainActivity.
 */
package com.calrotia.prajnayoga.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityWebViewBinding
import com.calrotia.prajnayoga.fcmpush.MessagingService
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.toast

class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    /**
     * Set to true by either push route below; onBackPressed reads it.
     */
    var isOpenFromPush=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityWebViewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The explicit extra takes priority over the shared push state; only "Y" in any case
            // turns on push mode, and any other value just loads weburl.
            if (intent.hasExtra("IsOpenFromPush")) {
                val isOpenFromPush1 = intent.getStringExtra("IsOpenFromPush")
                println(":// is open from push $isOpenFromPush1")
                if (isOpenFromPush1.equals("Y", true)) {

                    isOpenFromPush = true
                    var link = intent.getStringExtra("weburl")!!
                    showurl = link
                } else {
                    showurl = intent.getStringExtra("weburl") ?: ""
                }
            }else if(MessagingService.openFromPush=="Y"){
                showurl= MessagingService.link!!
                isOpenFromPush = true
                MessagingService.openFromPush=""
            }else{
                showurl = intent.getStringExtra("weburl") ?: ""
            }
            binding.pB1.visibility = View.VISIBLE

            binding.back.setOnClickListener { onBackPressed() }
            ProgressHUD.show(this@WebViewActivity)
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    // Fires for errors on any request the page makes, not only the main document,
                    // and hides both indicators either way.
                    binding.pB1.visibility = View.GONE
                    ProgressHUD.hide()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.pB1.visibility = View.GONE
                    ProgressHUD.hide()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Every branch returns true, so the WebView never loads a URL on its own: http
                    // and https are loaded explicitly into this view, and any other scheme is
                    // dropped.
                    L.m("res", "URL " + request.url)
                    if (request.url.toString().startsWith("mailto:")) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        try {
                            startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            L.print(":// no app for mailto")
                        }
                    } else if (request.url.toString().startsWith("tel:")) {

                        try {
                            // ACTION_DIAL only fills in the number in a dialer; it does not place
                            // the call.
                            startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse(request.url.toString())
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            L.print(":// no app for tel")
                        }
                    } else if (request.url.toString().startsWith("http:") || request.url.toString()
                            .startsWith("https:")
                    ) {
                        view.loadUrl(request.url.toString())
                    } else {
                        return true
                    }
                    return true
                }
            }
            // loadWithOverviewMode combined with useWideViewPort lays pages out at their declared
            // width and zooms out to fit the screen.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.builtInZoomControls = false
            // An empty address, such as a missing weburl extra on a normal launch, hides the
            // indicators shown above and shows an error toast instead of loading.
            if (showurl.isNotEmpty()) {
                binding.webView.loadUrl(showurl)

            } else {
                binding.pB1.visibility = View.GONE
                ProgressHUD.hide()
                this.toast(getString(R.string.something_went_wrong_try_again))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.hide()
            this.toast(getString(R.string.something_went_wrong_try_again))
        }
    }

    /**
     * Assigned on every branch of the address resolution in onCreate before the emptiness check
     * reads it.
     */
    lateinit var showurl: String

    override fun onBackPressed() {
            // In push mode MainActivity starts in a cleared task, which also removes this screen;
            // otherwise the screen just finishes.
            if(isOpenFromPush){
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }else{
                this@WebViewActivity.finish()
            }
    }

    // Back key steps through the web view history before leaving the screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key; once the history is empty, the default handling
            // runs instead and can reach onBackPressed.
            if (binding.webView.canGoBack()) {
                if (binding.webView != null) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
