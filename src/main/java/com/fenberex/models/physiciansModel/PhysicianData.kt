/*
 * Physician list under the JSON key "0", defaulting to an empty list but still nullable.
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class PhysicianData (
        @SerializedName("0")
        var physicianList: ArrayList<PhysicianDetails>? = ArrayList()
)
