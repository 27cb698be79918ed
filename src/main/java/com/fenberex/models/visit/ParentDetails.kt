/*
 * Holds a parent summary that Gson fills from JSON. Double-underscore keys map to the first name,
 * last name and an untyped image.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class ParentDetails(
    val id: Int,
    @SerializedName("user__first_name")
    val userFirstName: String,
    @SerializedName("user__image")
    val userImage: Any,
    @SerializedName("user__last_name")
    val userLastName: String
)
