/*
 * Carries a single required, mutable image string, compared by value as a data class.
 */
package com.fenberex.models

data class UpdateProfileImageRequest (
    var image: String,
)
