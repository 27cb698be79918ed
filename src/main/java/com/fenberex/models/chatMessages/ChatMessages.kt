package com.fenberex.models.chatMessages

/**
 * One chat message written on this device before it is sent with the chat history.
 */
data class ChatMessages(
    val message: String,
    val dateTime: String,
    val userId: Int,
    val isDocument: Boolean,
    val name: String,
    val appointment: Int,
    val receiver: Int,
    val sender: Int,
    val type: String
)
