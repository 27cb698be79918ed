/*
 * Gson maps a charge outcome from snake_case keys for network status, risk level, risk score and
 * seller message. Reason stays untyped as Any, and riskScore must be a whole number.
 */
package com.fenberex.models

import com.google.gson.annotations.SerializedName

data class Outcome(
    @SerializedName("network_status")
    val networkStatus: String,
    val reason: Any,
    @SerializedName("risk_level")
    val riskLevel: String,
    @SerializedName("risk_score")
    val riskScore: Int,
    @SerializedName("seller_message")
    val sellerMessage: String,
    val type: String
)
