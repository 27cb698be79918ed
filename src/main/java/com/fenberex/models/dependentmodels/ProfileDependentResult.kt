/*
 * Dependent record mapped by Gson, with every field nullable and mutable; first and last name have
 * no defaults.
 */
package com.fenberex.models.dependentmodels

import com.google.gson.annotations.SerializedName

data class ProfileDependentResult(
    var id: String? = null,
    var dosespot_id: String? = null,
    var image: String? = null,
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("last_name")
    var lastName: String?,
    @SerializedName("dependent_type")
    var dependentType: String? = null
){
    /**
     * Joins first and last name with one space; a null name prints as the text null.
     */
    override fun toString(): String {
        return "$firstName $lastName"
    }
}
