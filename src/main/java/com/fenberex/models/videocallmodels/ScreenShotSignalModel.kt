/*
 * Mutable signal record; type and status are required, streamID defaults to null.
 */
package com.fenberex.models.videocallmodels

data class ScreenShotSignalModel(

    var id: String?,
    var name: String?,
    var type: String,
    var status: String,
    var streamID:String?=null
)
