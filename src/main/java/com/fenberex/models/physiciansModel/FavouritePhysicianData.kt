/*
 * Wraps the physician list that the JSON payload stores under the key "0".
 */
package com.fenberex.models.physiciansModel

import com.google.gson.annotations.SerializedName

data class FavouritePhysicianData (
        @SerializedName("0")
        val result: ArrayList<PhysicianDetails>
)
