/*
 * Carries the contact-details record that Gson reads from JSON: two address lines, city, state,
 * country, zip code, primary phone and its type, and an id.
 */
package com.fenberex.models.contactDetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an empty instance can be built and filled in one field at a
 * time.
 */
data class ContactDetailData(
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var country: String? = null,
    var state: String? = null,
    @SerializedName("zip_code") var zipcode: String? = null,
    @SerializedName("primary_phone") var phone: String? = null,
    @SerializedName("primary_phone_type") var phonetype: String? = null,
    @SerializedName("id") var id: Int? = null
) {

}
