/*
 * Invite record mapped by Gson that links sender and recipient by numeric id, with creation time
 * kept as a string.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

data class SendInviteData(
    val email: String,
    val id: Int,
    @SerializedName("invite_by")
    val inviteBy: Int,
    @SerializedName("invite_to")
    val inviteTo: Int,
    @SerializedName("created_at")
    val createdAt: String
)
