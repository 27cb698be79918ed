/*
 * Describes an ephemeral key: its id, secret, created and expires values, livemode flag and
 * associated objects list.
 */
package com.fenberex.models.paymentmodels

import com.google.gson.annotations.SerializedName

data class EphemeralData
(
    @SerializedName("associated_objects")
    val associatedObjects: List<com.fenberex.models.paymentmodels.AssociatedObject> , val created: Int,
    val expires: Int,
    val id: String,
    val livemode: Boolean,
    val `object`: String,
    val secret: String
)
