/*
 * Holds vitals as nullable mutable strings for display, splitting blood pressure into systolic and
 * diastolic parts.
 */
package com.fenberex.models.vitals

class VitalViewDataModel {
    var heartRate: String? = null
    var oxygenSaturation: String? = null
    var weight: String? = null
    var height: String? = null
    var bloodPressureSystolic: String? = null
    var bloodDiastolic: String? = null
    var currentDate:String? = null
}
