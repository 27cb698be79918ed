/*
 * Pairs a non-null access string with a non-null refresh string.
 */
package com.fenberex.models.signUp

data class Token(
    val access: String,
    val refresh: String
)
