/*
 * One entry of the SSO reply's data list, holding the encrypted clinic and user values and the
 * URL.
 */
package com.fenberex.models.dosespot

import com.google.gson.annotations.SerializedName

data class EncryptedDataList(
    @SerializedName("encrypted_clinic")
    val encryptedClinic: String,
    @SerializedName("encrypted_user")
    val encryptedUser: String,
    @SerializedName("url")
    val url: String
)
