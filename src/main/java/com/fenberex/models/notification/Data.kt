/*
 * One page of notification results, with a total count and pagination links.
 */
package com.fenberex.models.notification

data class Data(
    val count: Int,
    val links: Links,
    val results: List<NotificationResult>
)
