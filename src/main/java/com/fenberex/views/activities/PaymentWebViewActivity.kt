/*
 * Runs a card authentication page inside a WebView and starts a hold-amount payment capture once
 * the page reaches a completion URL. onCreate turns the loader on, then calls initView to read the
 * `UnpaidData` extra and observe the view model, then calls openLink to load that data's
 * authentication URL. The navigation callback and the view model's observers decide when the
 * loader turns off and when toast messages appear.
 */
package com.fenberex.views.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityPaymentWebviewBinding
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.PaymentWebViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut

class PaymentWebViewActivity : BaseActivityWithAutoLogOut() {

    private lateinit var binder: ActivityPaymentWebviewBinding
    var int: Int = 0

    /**
     * The view model is scoped to this activity and created on its first access, which is in
     * initView.
     */
    private val viewModel: PaymentWebViewModel by lazy {
        ViewModelProvider(this).get(PaymentWebViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(
            this,
            R.layout.activity_payment_webview
        )
        setFullscreen(binder.root)
        // The loader stays on until the WebView reaches a URL without the completion marker, no
        // authentication URL exists, or the view model emits a loader state.
        loaderLiveData(true)
        // initView must run before openLink, because openLink reads unPaidDataLiveData, which
        // initView fills from the intent.
        initView()
        openLink()
    }

    /**
     * Holds the `CARD_AUTHENTICATION` extra, and stays null when that extra is absent, in which
     * case openLink loads no page.
     */
    internal var unPaidDataLiveData: UnpaidData? = null

    private fun openLink() {

        binder.webview.settings.domStorageEnabled = true
        binder.webview.settings.javaScriptEnabled = true
        binder.webview.webViewClient = object : WebViewClient() {
            // Each requested URL is loaded into this same WebView, and returning true tells the
            // WebView the app handled the navigation. For example, a redirect whose URL contains
            // the `authentication_complete` string starts the capture with the stored unpaid data
            // and leaves the loader on for the view model to control, while any other URL hides
            // it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.apply {
                    view?.loadUrl(url)


                    //Capture Payment Intent via hold on amount
                    if (url.contains(getString(R.string.authentication_complete))) {
                        viewModel.callPaymentCaptureHoldAmount(unPaidDataLiveData)
                    }
                    else {
                        loaderLiveData(false)
                    }
                }
                return true
            }
        }
        // Without an authentication URL nothing is loaded, so the loader is hidden here instead of
        // in the navigation callback.
        if (unPaidDataLiveData?.authenticationUrl !=null) {
            binder.webview.loadUrl(unPaidDataLiveData?.authenticationUrl.toString())
        } else{
            loaderLiveData(false)
        }
    }


    /**
     * Set up the back button, read the card authentication data and observe connectivity errors
     */
    private fun initView() {

        binder.imgBack.setOnClickListener {
            this.finish()
        }

        if (intent.hasExtra("CARD_AUTHENTICATION")) {
            unPaidDataLiveData = intent.getParcelableExtra<UnpaidData>("CARD_AUTHENTICATION")!!
        }

        viewModel.apply {

            noInternetLiveData.observe(this@PaymentWebViewActivity) {
                showToastMessage(
                    this@PaymentWebViewActivity,
                    getString(R.string.internet_connection_not_available)
                )
            }

            // The qualified receiver is needed because, inside `apply`, the name `loaderLiveData`
            // would otherwise resolve to the view model's LiveData property rather than the
            // activity's method.
            loaderLiveData.observe(this@PaymentWebViewActivity) {
                this@PaymentWebViewActivity.loaderLiveData(it)
            }

            messagePopUpLiveData.observe(this@PaymentWebViewActivity) {
                showToastMessage(this@PaymentWebViewActivity, it)
            }

        }


    }

    /**
     * finish the screen on BackPress
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


}
