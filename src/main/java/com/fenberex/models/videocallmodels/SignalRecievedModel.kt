package com.fenberex.models.videocallmodels

/**
 * A participant's user_info_message payload, read when it comes from the main physician
 * (type "MAIN_PHYSICIAN"). Same keys as UserInfo.
 */
data class SignalRecievedModel(
    var streamId: String? = null,
    var userId: String? = null,
    var image: String? = null,
    var name: String? = null,
    var type: String? = null,
    var id: String? = null
)
