package com.fenberex.utils.stripe

import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener

/**
 * Hands Stripe the ephemeral key the backend already issued (its raw JSON), whatever API
 * version Stripe asks for.
 */
class FenbeRexEphemeralKeyProvider(private val rawJson: String) : EphemeralKeyProvider {
    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: EphemeralKeyUpdateListener
    ) {
        keyUpdateListener.onKeyUpdate(rawJson)
    }
}
