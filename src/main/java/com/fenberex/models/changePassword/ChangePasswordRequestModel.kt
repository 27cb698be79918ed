package com.fenberex.models.changePassword

import com.google.gson.annotations.SerializedName

/**
 * Body of the change-password call. Each field stays null until the user types into it.
 */
class ChangePasswordRequestModel {
    @SerializedName("old_password")
    var oldPassword: String? = null
    @SerializedName("new_password")
    var newPassword: String? = null
    @SerializedName("confirm_password")
    var confirmPassword: String? = null
}
