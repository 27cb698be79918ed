/*
 * Declares a lazily created list of message responses, visible only within this file.
 */
package com.fenberex.views.activities

import com.fenberex.models.appointmentmodels.MessagesResponse

private val videoCallMessagesArrayList: ArrayList<MessagesResponse> by lazy {
    arrayListOf()
}
