/*
 * Shows an invoice page in a full-screen WebView with DOM storage and JavaScript enabled. The URL
 * comes from the "invoice_irl" intent extra. A custom WebViewClient keeps link navigation inside
 * this WebView. If the extra is missing, nothing is loaded and the view stays blank.
 */
package com.fenberex.views.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.fenberex.R
import com.fenberex.databinding.ActivityViewInvoiceWebViewBinding
import com.fenberex.utils.logE
import com.fenberex.utils.setFullscreen
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut

class ViewInvoiceWebView : BaseActivityWithAutoLogOut() {
    private lateinit var binder: ActivityViewInvoiceWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder = DataBindingUtil.setContentView(this, R.layout.activity_view_invoice_web_view)
        binder.root.setFullscreen()
        initView()
    }

    fun initView() {
        binder.webview.settings.domStorageEnabled = true
        binder.webview.settings.javaScriptEnabled = true
        // The key must match the caller's extra name exactly, and the result is null when the
        // extra was not supplied.
        val pdfUrl = intent.getStringExtra("invoice_irl")

        // Define WebViewClient to handle loading and interactions
        binder.webview.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (url != null) {
                    // The link is reloaded in this same view instead of being handed to another
                    // app.
                    view?.loadUrl(url) // This loads the URL in the WebView itself.
                     logE("loaded", "true")
                }
                logE("return", "true")

                // Returning true cancels the WebView's own handling of the link, so the loadUrl
                // call above is the only navigation that happens, and a null URL just stays on the
                // current page.
                return true // This indicates that the WebView has handled the URL.
            }
        }

    if (pdfUrl != null) {
        logE("return","open")
        binder.webview.loadUrl(pdfUrl)
    }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
