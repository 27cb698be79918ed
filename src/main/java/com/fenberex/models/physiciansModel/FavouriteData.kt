/*
 * Plain data holder of three integer fields: doctor, id and patient.
 */
package com.fenberex.models.physiciansModel

data class FavouriteData (
        val doctor: Int,
        val id: Int,
        val patient: Int
)
