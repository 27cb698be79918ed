/*
 * Mutable holder pairing an integer type with an optional title and an optional document result.
 */
package com.fenberex.models.documentmodels

data class DocumentData(var type: Int, var title: String? = null, var data: DocumentResult? = null)
