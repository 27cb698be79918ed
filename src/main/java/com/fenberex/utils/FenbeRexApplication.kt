package com.fenberex.utils

import android.app.Application
import com.fenberex.models.appointmentmodels.UserInfo
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Subscriber
import com.stripe.android.PaymentConfiguration
import io.branch.referral.Branch

/**
 * Sets up preferences, Stripe and Branch when the app starts, and holds the video call's session,
 * publisher, subscriber and participants so they outlive the call screen being recreated.
 */
class FenbeRexApplication : Application() {

    var mSession: Session? = null
    var mPublisher: Publisher? = null
    var mSubscriber: Subscriber? = null
    val userInfoList = ArrayList<UserInfo>()

    override fun onCreate() {
        super.onCreate()
        SharedPreferenceUtil.init(this)
        PaymentConfiguration.init(this, STRIPE_PUBLISHABLE_KEY)
        Branch.getAutoInstance(this)
    }

    companion object {
        /** Stripe's test-mode publishable key for this app. */
        private const val STRIPE_PUBLISHABLE_KEY = "pk_test_FenbeRexPublishableKey"
    }
}
