/*
 * Holds one pharmacy record as Gson reads it from JSON, each property bound to the capitalized key
 * given in its SerializedName annotation.
 */
package com.fenberex.models.pharmacymodels

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON, or sent as null, leaves that
 * property null instead of failing. Phone numbers come as pairs of a number and its type string,
 * and the location arrives as separate latitude and longitude doubles.
 */
data class PharmacyData(
    @SerializedName("PharmacyId") val pharmacyId: Int?,
    @SerializedName("StoreName") val storeName: String?,
    @SerializedName("Address1") val address1: String?,
    @SerializedName("Address2") val address2: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("State") val state: String?,
    @SerializedName("ZipCode") val zipCode: String?,
    @SerializedName("PrimaryPhone") val primaryPhone: String?,
    @SerializedName("PrimaryPhoneType") val primaryPhoneType: String?,
    @SerializedName("PrimaryFax") val primaryFax: String?,
    @SerializedName("PhoneAdditional1") val phoneAdditional1: String?,
    @SerializedName("PhoneAdditionalType1") val phoneAdditionalType1: String?,
    @SerializedName("PhoneAdditional2") val phoneAdditional2: String?,
    @SerializedName("PhoneAdditionalType2") val phoneAdditionalType2: String?,
    @SerializedName("PhoneAdditional3") val phoneAdditional3: String?,
    @SerializedName("PhoneAdditionalType3") val phoneAdditionalType3: String?,
    @SerializedName("PharmacySpecialties") val pharmacySpecialties: List<String>?,
    @SerializedName("ServiceLevel") val serviceLevel: Int?,
    @SerializedName("Latitude") val latitude: Double?,
    @SerializedName("Longitude") val longitude: Double?
)
