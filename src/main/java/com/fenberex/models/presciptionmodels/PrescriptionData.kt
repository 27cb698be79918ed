/*
 * A mutable holder of an integer type plus an optional title, PrescritionDataList entry and
 * docName.
 */
package com.fenberex.models.presciptionmodels

data class PrescriptionData(
    var type: Int, var title: String? = null, var data: PrescritionDataList?=null, var docName: String? =null
)
