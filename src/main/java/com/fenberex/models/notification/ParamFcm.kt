/*
 * Gson model of a push payload whose fields all arrive as strings; appointmentTime_ derives a
 * display time from the separate date and time fields.
 */
package com.fenberex.models.notification

import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.convertUTCToLocal

data class ParamFcm(
    @SerializedName("appointment_id")
    val appointmentId: String,
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("appointment_date")
    val appointmentDate: String,
    @SerializedName("appointment_time")
    val appointmentTime: String,
    @SerializedName("visit_now_request_id")
    val visitNowReqId: String,

    @SerializedName("doctor_id")
    val doctorId: String,

    @SerializedName("authentication_url")
    val authURL: String,

    @SerializedName("type")
    val type: String
) {
    val appointmentTime_: String
        get() {
            // Date and time are joined with one space into the pattern given to convertUTCToLocal,
            // then reformatted from yyyy-MM-dd HH:mm:ss to HH:mm:ss on every read.
            return convertDateTimeFromOneFormatToOtherFormat(
                "yyyy-MM-dd HH:mm:ss", "HH:mm:ss",
                convertUTCToLocal("yyyy-MM-dd HH:mm:ss", "$appointmentDate $appointmentTime")
            )
        }
}
