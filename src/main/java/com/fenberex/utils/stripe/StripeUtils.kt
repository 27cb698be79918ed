/*
 * Starts a Stripe CustomerSession that gets its keys from a FenbeRexEphemeralKeyProvider built on
 * the given JSON, and ends it; a null context skips starting.
 */
package com.fenberex.utils.stripe

import android.content.Context
import com.stripe.android.CustomerSession

fun initializeCustomerSession(context: Context?, rawJson: String) {
    context?.let {
        CustomerSession.initCustomerSession(
            it,
            FenbeRexEphemeralKeyProvider(
                rawJson
            )
        )
    }
}

fun endCustomerSession() {
    CustomerSession.endCustomerSession()
}
