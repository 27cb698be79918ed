/*
 * Gson model of payment card details. SerializedName maps the snake_case JSON keys onto camelCase
 * fields, and the nested checks and 3-D Secure data use their own models.
 */
package com.fenberex.models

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
    val installments: Any,
    val last4: String,
    val network: String,
    @SerializedName("three_d_secure")
    val threeDSecure: ThreeDSecure,
    val wallet: Any
)
