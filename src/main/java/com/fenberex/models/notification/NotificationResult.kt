/*
 * One notification parsed by Gson; created_at is used directly as the property name, and params
 * nests a Params object.
 */
package com.fenberex.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationResult(
    val created_at: String,
    val id: Int,
    val message: String,
    @SerializedName("notification_type")
    val notificationType: String,
    val params: Params,
    val status: String,
    @SerializedName("unread_count")
    val unreadCount: Int
)
