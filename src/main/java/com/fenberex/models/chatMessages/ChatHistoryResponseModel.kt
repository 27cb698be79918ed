/*
 * The chat history response that Gson fills, with statusCode read from the status_code key.
 */
package com.fenberex.models.chatMessages

import com.google.gson.annotations.SerializedName

class ChatHistoryResponseModel(
        @SerializedName("status_code")
        val statusCode: Long,
        val error: Any,
        val data: Data,
        val message: List<String>
)
