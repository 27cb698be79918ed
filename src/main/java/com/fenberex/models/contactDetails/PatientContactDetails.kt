/*
 * Carries the same contact fields and JSON keys as ContactDetailData, but has no id field, so an
 * id is never written or read.
 */
package com.fenberex.models.contactDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson leaves null fields out of its output unless
 * serializeNulls is turned on.
 */
data class PatientContactDetails(
    @SerializedName("address1") var address1: String?=null,
    @SerializedName("address2") var address2: String?=null,
    @SerializedName("city") var city: String?=null,
    @SerializedName("country") var country: String?=null,
    @SerializedName("state") var state: String?=null,
    @SerializedName("zip_code") var zipcode: String?=null,
    @SerializedName("primary_phone") var phone: String?=null,
    @SerializedName("primary_phone_type") var phonetype: String?=null,

    )
