/*
 * Wraps a contact-details response: the record, an untyped error, the message strings and the
 * status code.
 */
package com.fenberex.models.contactDetails

import com.google.gson.annotations.SerializedName

data class ContactDetailsResponseModel(
    val data: ContactDetailData,
    val error: Any,
    val message: List<String>,
    @SerializedName("status_code") val statusCode: Int
)
