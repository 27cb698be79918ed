/*
 * One page of ProfileDependentResult items, plus a count and pagination Links.
 */
package com.fenberex.models.dependentmodels

data class ProfileDependentData(
    val count: Int,
    val links: Links,
    val results: List<ProfileDependentResult>
)
