/*
 * Opens a single sign-on URL for notifications inside an in-app web view. onCreate sets the
 * layout, then requests the URL for the stored patient id, using "0" when none is stored. The
 * response observer passes the first returned URL to openLink. Messages from the view model appear
 * in an alert bottom sheet.
 */
package com.fenberex.views.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ActivityDoseSpotNotificationBinding
import com.fenberex.models.dosespot.DoseSpotNotificationViewModel
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

class DoseSpotNotificationActivity : BaseActivityWithAutoLogOut() {
    lateinit var binder: ActivityDoseSpotNotificationBinding
    /**
     * The view model is created lazily on its first use in setObserverAndViewModel, which runs
     * after setContentView.
     */
    private val doseSpotNotificationViewModel: DoseSpotNotificationViewModel by lazy {
        ViewModelProvider(
            this
        )[DoseSpotNotificationViewModel::class.java]
    }

    private val tags = DoseSpotNotificationActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_dose_spot_notification)
        setFullscreen(binder.root)
        setObserverAndViewModel()
    }

    private fun setObserverAndViewModel() {
        doseSpotNotificationViewModel.callGetSSOURLForNotification(
            SharedPreferenceUtil.getString(
                "patient_dosespot_id",
                "0"
            )
        )
        doseSpotNotificationViewModel.encryptedUserResponseModel.observe(this) {
            // the SSO url carries sign-on data, so only its arrival is logged
            logE(tags, "sso url received")
            // Only the first entry's url is opened. An empty data list leaves the web view empty.
            openLink(it.data.firstOrNull()?.url)
        }
        doseSpotNotificationViewModel.messagePopUpLiveData.observe(this) {
            // The emitted message is passed straight to the sheet's constructor, and the sheet's
            // class name is used as its tag.
            openBottomSheetFragment(this, AlertMessagesBottomSheet::class.java.simpleName, null, AlertMessagesBottomSheet(it))
        }
    }

    private fun openLink(url: String?) {
        // DOM storage and JavaScript are switched on, and a new client is installed, on every
        // call, before the page loads.
        binder.webView.settings.domStorageEnabled = true
        binder.webView.settings.javaScriptEnabled = true
        // keep all navigation inside this web view
        binder.webView.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView the host has handled the request. A non-null link
            // is loaded into this same view and hides the loader. A null link is cancelled.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                    logE(tags, "true")
                    loaderLiveData(false)
                }

                logE(tags, "true")
                return true
            }
        }

        // With a null URL nothing is loaded, but the settings and client above are still applied.
        if (url != null) {
            logE(tags, "open")
            binder.webView.loadUrl(url)
        }
    }

}
