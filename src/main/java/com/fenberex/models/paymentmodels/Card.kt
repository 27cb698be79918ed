/*
 * Describes a payment card parsed by Gson, with SerializedName mapping snake_case JSON keys such
 * as exp_month onto camelCase fields. Only cardDrawable is a mutable, nullable Drawable, which
 * other code can set after the object is built.
 */
package com.fenberex.models.paymentmodels

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

data class Card(
    val brand: String,
    val checks: Checks,
    val country: String,
    @SerializedName("exp_month")
    val expMonth: Int,
    @SerializedName("exp_year")
    val expYear: Int,
    val fingerprint: String,
    val funding: String,
    @SerializedName("generated_from")
    val generatedFrom: Any,
    val last4: String,
    val networks: Networks,
    @SerializedName("three_d_secure_usage")
    val threeDSecureUsage: ThreeDSecureUsage,
    val wallet: Any,
    var cardDrawable: Drawable?
)
