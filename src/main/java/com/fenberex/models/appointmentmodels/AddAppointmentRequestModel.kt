package com.fenberex.models.appointmentmodels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only what a request needs. Under
 * Gson's defaults, nulls are left out of the JSON. dependentInviteForVisitNow maps to
 * is_dependent_invite, a different key from is_dependent_invited.
 */
data class AddAppointmentRequestModel(
    @SerializedName("doctor_detail" ) var doctorDetail           : Int?    = null,
    @SerializedName("patient_detail") var patientDetail          : String? = null,
    @SerializedName("appointment_date") var appointmentDate        : String?  = null,
    @SerializedName("slot_time") var slotTime               : String? = null,
    @SerializedName("duration") var duration               : Int? = null,
    @SerializedName("topic") var topic: String? = null,
    @SerializedName("status") var status                  : String?  = null,
    @SerializedName("is_dependent_invited") var dependentInvited : Boolean? = null,
    @SerializedName("doctor") var doctor: Int? = null,
    @SerializedName("patient") var patient: String? = null,
    @SerializedName("doctor_status") var doctorStatus : String? = null,
    @SerializedName("is_request_from_appointment") var isRequestFromAppointment : Boolean? = null,
    @SerializedName("is_dependent_invite") var dependentInviteForVisitNow : Boolean? = null,
    @SerializedName("local_date") var localDate : String? = null,
    @SerializedName("local_time") var localTime : String? = null,
    @SerializedName("patient_timezone") var patientTimezone : String? = null,

)
