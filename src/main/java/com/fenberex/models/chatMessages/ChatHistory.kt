/*
 * A mutable chat history entry in which every field except isDocument is nullable.
 */
package com.fenberex.models.chatMessages

data class ChatHistory(
    var message: String?,
    var dateTime: String?,
    var userId: Int?,
    var isDocument: Boolean,
    var name: String?,
    var type:String?
)
