/*
 * Holds a sort option's name and whether it is expanded, false unless given.
 */
package com.fenberex.models

data class SortingModel (
        var typeName: String,
        var isExpanded: Boolean = false)
