/*
 * Reply parsed by DoseSpotNotificationViewModel. Because error is typed Any, any JSON shape is
 * accepted for it.
 */
package com.fenberex.models.dosespot

import com.google.gson.annotations.SerializedName

data class EncryptedUserResponseModel(
    val data: List<EncryptedDataList>,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code")
    val statusCode: Int
)
