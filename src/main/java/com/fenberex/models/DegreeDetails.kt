/*
 * Element of the DegreeData list, pairing a degree name with its numeric id.
 */
package com.fenberex.models

data class DegreeDetails(
    val degree: String,
    val id: Int
)
