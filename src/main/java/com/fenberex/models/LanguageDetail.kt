/*
 * Pairs a numeric id with a language name, both matched to JSON keys by field name.
 */
package com.fenberex.models

data class LanguageDetail(
    val id: Int,
    val language: String
)
