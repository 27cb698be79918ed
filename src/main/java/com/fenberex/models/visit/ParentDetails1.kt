/*
 * Has the same fields and JSON keys as ParentDetails, but it is a separate type, so the compiler
 * won't let one stand in for the other.
 */
package com.fenberex.models.visit

import com.google.gson.annotations.SerializedName

data class ParentDetails1(
    val id: Int,
    @SerializedName("user__first_name")
    val userFirstName: String,
    @SerializedName("user__image")
    val userImage: Any,
    @SerializedName("user__last_name")
    val userLastName: String
)
