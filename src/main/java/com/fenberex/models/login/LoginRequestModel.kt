package com.fenberex.models.login

import com.google.gson.annotations.SerializedName

/**
 * Body of the login call: the credentials and this device's push registration.
 */
class LoginRequestModel {
    var email: String? = null
    var password: String? = null
    @SerializedName("fcm_object")
    val fcmObject: FCMObject = FCMObject()
}
