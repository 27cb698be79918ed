/*
 * Device registration body prefilled from the build's model and ID, marked active with "1" and
 * typed "android"; registrationId starts empty for callers to set.
 */
package com.fenberex.models.login

import android.os.Build
import com.google.gson.annotations.SerializedName

class FCMObject {
    var name: String = Build.MODEL
    var active: String? = "1"
    @SerializedName("device_id")
    var deviceId: String = Build.ID
    @SerializedName("registration_id")
    var registrationId: String? = ""
    var type: String? = "android"

}
