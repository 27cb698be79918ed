/*
 * Holds a result count, links and a list of physician details.
 */
package com.fenberex.models.physiciansModel

data class PhysicianListData(
    val count: Int,
    val links: Links,
    val results: ArrayList<PhysicianDetails>
)
