/*
 * Holds one pharmacy record as Gson builds it from JSON, with each property bound to its
 * capitalized key through SerializedName. Every property is nullable, and Gson leaves a property
 * null when its key is missing, so callers must check each one before use.
 */
package com.fenberex.models.pharmacymodels

import com.google.gson.annotations.SerializedName

/**
 * Additional phones come as three numbered pairs: PhoneAdditionalN holds the number and
 * PhoneAdditionalTypeN its type. pharmacySpecialties can be null as a whole and can also hold null
 * entries.
 */
data class DefaultPharmacyData(
    @SerializedName("PharmacyId")
    val pharmacyId: Int?,

    @SerializedName("IsDefault")
    val isDefault: Boolean?,

    @SerializedName("StoreName")
    val storeName: String?,

    @SerializedName("Address1")
    val address1: String?,

    @SerializedName("Address2")
    val address2: String?,

    @SerializedName("City")
    val city: String?,

    @SerializedName("State")
    val state: String?,

    @SerializedName("ZipCode")
    val zipCode: String?,

    @SerializedName("PrimaryPhone")
    val primaryPhone: String?,

    @SerializedName("PrimaryPhoneType")
    val primaryPhoneType: String?,

    @SerializedName("PrimaryFax")
    val primaryFax: String?,

    @SerializedName("PhoneAdditional1")
    val phoneAdditional1: String?,

    @SerializedName("PhoneAdditionalType1")
    val phoneAdditionalType1: String?,

    @SerializedName("PhoneAdditional2")
    val phoneAdditional2: String?,

    @SerializedName("PhoneAdditionalType2")
    val phoneAdditionalType2: String?,

    @SerializedName("PhoneAdditional3")
    val phoneAdditional3: String?,

    @SerializedName("PhoneAdditionalType3")
    val phoneAdditionalType3: String?,

    @SerializedName("PharmacySpecialties")
    val pharmacySpecialties: List<String?>?,

    @SerializedName("ServiceLevel")
    val serviceLevel: Int?,

    @SerializedName("Latitude")
    val latitude: Double?,

    @SerializedName("Longitude")
    val longitude: Double?
)
