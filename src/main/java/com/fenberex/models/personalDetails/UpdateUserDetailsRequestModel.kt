package com.fenberex.models.personalDetails

import com.google.gson.annotations.SerializedName

/**
 * The user's name: the body of the update-user call and the dependent_details of a new
 * dependent's profile.
 */
class UpdateUserDetailsRequestModel {
    @SerializedName("first_name")
    var firstName: String? = null
    @SerializedName("last_name")
    var lastName: String? = null
}
