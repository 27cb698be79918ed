/*
 * Declares a lazily created chat-history list, visible only within this file.
 */
package com.fenberex.views.activities

import com.fenberex.models.chatMessages.ChatHistory

private val videoCallMessagesHistoryArrayList: ArrayList<ChatHistory> by lazy {
    arrayListOf()
}
