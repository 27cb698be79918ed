/*
 * Holds an access string and a refresh string as a read-only pair.
 */
package com.fenberex.models

data class Token(
    val access: String,
    val refresh: String,
)
