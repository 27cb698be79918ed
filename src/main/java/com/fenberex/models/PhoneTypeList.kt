/*
 * Pairs a phone type label with its integer id.
 */
package com.fenberex.models

class PhoneTypeList(
    val type: String,
    val typeId: Int
)
