/*
 * Pairs a filter type name with an expanded flag, and both can be reassigned in place.
 */
package com.fenberex.models

data class FilterModel(
    var typeName: String,
    var isExpanded: Boolean,
)
