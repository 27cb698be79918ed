/*
 * Two optional fields, each defaulting to null when not supplied.
 */
package com.fenberex.models.deeplink

data class AutoPCPDataModel(
    val any_value: String? = null,
    val custom_bool: Boolean? = null
)
