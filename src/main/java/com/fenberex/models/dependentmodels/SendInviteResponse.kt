/*
 * Send-invite reply envelope whose data is nullable, so callers must handle a reply without an
 * invite.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

data class SendInviteResponse(
    val data: SendInviteData?,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
