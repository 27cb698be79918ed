/*
 * Holds the fixed endpoint addresses the app's network layer calls, as compile-time string
 * constants grouped by server area: user account, patient records, doctors, appointments,
 * dependents, payments, chat and an external prescribing site. Nothing here builds or sends a
 * request; callers take a constant and, for many of them, append an identifier or query value to
 * its end. How a constant ends decides what appending does: a trailing slash starts a new path
 * segment, a trailing "=" supplies a query value, and a bare path has nothing meant to follow.
 * Every entry except two repeats the same HTTPS host inline, so moving to another host means
 * editing each line.
 */
package com.fenberex.network

/**
 * Being const val, each string is copied into the code that uses it at compile time, so an edit
 * here takes effect only once that code is rebuilt. This address has no trailing slash, so it is
 * meant to be used exactly as written.
 */
const val SIGN_UP_URL = "https://api.telecare.example/api/user/signup"
const val LOGN_URl = "https://api.telecare.example/api/user/login"
const val FORGOT_PASS_URL = "https://api.telecare.example/api/user/forgotPasswordRequest"
const val EMAIL_VERIFICATION_URL = "https://api.telecare.example/api/user/emailVerification"
const val VERIFY_EMAIL_URL = "https://api.telecare.example/api/user/verifyEmail"
const val CHANGE_PASSWORD_URL = "https://api.telecare.example/api/user/changePassword"
const val SIGN_OUT_URL = "https://api.telecare.example/api/user/logout"
/**
 * The trailing slash makes any appended text its own path segment. For example, appending 42 gives
 * a path ending in generateToken/42, while appending 42 to the slash-free login address above
 * would fuse the text onto its last word and form a different path.
 */
const val REFRESH_TOKEN_URL = "https://api.telecare.example/api/user/generateToken/"
const val UPDATE_PROFILE_IMAGE_URL = "https://api.telecare.example/api/user/updateProfileImage/"
const val UPDATE_DEPENDENT_PROFILE_IMAGE_URL =
    "https://api.telecare.example/api/dependent/updateDependentProfileImage/"
const val UPDATE_USER_URL = "https://api.telecare.example/api/user/updateUser/"
const val UPDATE_DEPENDENT_USER_URL = "https://api.telecare.example/api/dependent/updateDependent/"
/**
 * Ends with an open page parameter, so the page number is concatenated straight on: appending 2
 * yields getNotifications?page=2. An empty append sends page with no value at all.
 */
const val GET_NOTIFICATION_URL = "https://api.telecare.example/api/user/getNotifications?page="
/**
 * Here the query follows a slash, giving getPatientFiles/?search= and then the term. Text added
 * after search= goes out exactly as concatenated, so a term containing a space, & or # has to be
 * percent-encoded first, or the server receives a different query.
 */
const val GET_DOCUMENT_LIST_URL = "https://api.telecare.example/api/patient/getPatientFiles/?search="
const val ADD_PATIENT_MEDICAL_RECORD_URL =
    "https://api.telecare.example/api/patient/addPatientMedicalRecord/"
const val UPDATE_PATIENT_MEDICAL_RECORD_URL =
    "https://api.telecare.example/api/patient/updatePatientMedicalRecord/"
const val GET_VITALS_DATA_URL = "https://api.telecare.example/api/patient/getPatientVitals/"
const val ADD_VITALS_DATA_URL = "https://api.telecare.example/api/patient/addPatientVitals/"
const val UPDATE_VITALS_DATA_URL = "https://api.telecare.example/api/patient/updatePatientVitals/"
const val ADD_PATIENT_DETAILS_URL = "https://api.telecare.example/api/patient/addPatientDetails"
const val UPDATE_PERSONAL_DETAILS_URL = "https://api.telecare.example/api/patient/updatePatientDetails/"
const val GET_PATIENT_DETAILS_URL = "https://api.telecare.example/api/patient/getPatientDetails/"
/**
 * Same open search parameter as the file list; appending cardio produces
 * searchDoctor/?search=cardio, and an empty term leaves the parameter blank.
 */
const val SEARCH_DOCTOR_URL = "https://api.telecare.example/api/doctor/searchDoctor/?search="
const val GET_FAVOURITE_PHYSICIAN_LIST_URL =
    "https://api.telecare.example/api/patient/getPatientFavouriteDoctors/"
const val ADD_PATIENT_FAVOURITE_DOCTOR_URL =
    "https://api.telecare.example/api/patient/addPatientFavouriteDoctor/"
const val DELETE_PATIENT_FAVOURITE_DOCTOR_URL =
    "https://api.telecare.example/api/patient/deletePatientFavouriteDoctor/"
/**
 * Unlike the removal, update and fetch addresses that follow, this one has no trailing slash, so
 * nothing is meant to be appended to it.
 */
const val REQUEST_PCP_URL = "https://api.telecare.example/api/patient/addPatientPCPDoctor"
const val REMOVE_PCP_URL = "https://api.telecare.example/api/patient/deletePatientPCPDoctor/"
const val UPDATE_PATIENT_PCP_DOCTOR_URL = "https://api.telecare.example/api/patient/updatePatientPCPDoctor/"
const val GET_PATIENT_PCP_DOCTOR_URL = "https://api.telecare.example/api/patient/getPatientPCPDoctor/"
const val GET_SPECIALITIES_LIST_URL = "https://api.telecare.example/api/doctor/getSpecialityList"
const val GET_DOCTOR_DETAILS_URL =
    "https://api.telecare.example/api/doctor/getDoctorDetailForPatient/"
const val GET_DEGREE_LIST_URL = "https://api.telecare.example/api/doctor/getDegreeList"
const val CREATE_APPOINTMENT_SESSION =
    "https://api.telecare.example/api/appointment/appointmentSessionCreation"
const val GET_LANGUAGE_LIST_URL = "https://api.telecare.example/api/user/getLanguageList"
/**
 * The visit and notes lists both end in an open search parameter after a slash, so the same
 * encoding rule applies to whatever term is appended.
 */
const val GET_VISIT_LIST_URL = "https://api.telecare.example/api/appointment/getNotes/?search="
const val GET_NOTES_LIST_URL = "https://api.telecare.example/api/appointment/getPatientNotes/?search="
const val ADD_APPOINTMENT_URL = "https://api.telecare.example/api/appointment/addAppointment"
/**
 * Same page-parameter pattern as the notification list; the page sent is whatever number the
 * caller appends, with no default in the string.
 */
const val GET_APPOINTMENT_LIST_URL = "https://api.telecare.example/api/appointment/getAppointmentList?page="
const val UPDATE_APPOINTMENT_URL = "https://api.telecare.example/api/appointment/updateAppointment/"
const val ADD_DOCTOR_RATING_URL = "https://api.telecare.example/api/patient/addDoctorRating"
const val GET_DOCTOR_RATING_BY_PATIENT_URL =
    "https://api.telecare.example/api/patient/getDoctorRatingByPatient"
const val UPDATE_DOCTOR_RATING_BY_PATIENT_URL =
    "https://api.telecare.example/api/patient/updateDoctorRatingByPatient/"
const val ADD_PATIENT_NOTES_URL = "https://api.telecare.example/api/appointment/addPatientNotes"
const val GET_DEPENDENT_LIST_URL = "https://api.telecare.example/api/dependent/getDependentList/"
const val GET_PROFILE_DEPENDENT_LIST_URL =
    "https://api.telecare.example/api/dependent/getProfileDependentList/"
const val SEND_INVITE_LINK_URL = "https://api.telecare.example/api/dependent/sendInviteLink/"
const val DELETE_DEPENDENT_URL = "https://api.telecare.example/api/dependent/deleteDependent/"
const val DELETE_INDEPENDENT_URL = "https://api.telecare.example/api/dependent/independentDelete/"
const val NOTIFY_NUDGE_URL = "https://api.telecare.example/api/doctor/notifyNudge/"
const val ADD_VISIT_NOW_REQUEST_URL = "https://api.telecare.example/api/appointment/addVisitNowRequest/"
const val GET_UNPAID_PAYMENTS_URL =
    "https://api.telecare.example/api/payment/getPatientUnpaidAppointment/"
const val GET_VISIT_NOW_REQUEST_URL =
    "https://api.telecare.example/api/appointment/getVisitNowRequest/"
const val VISIT_NOW_REQUEST_PATIENT_URL =
    "https://api.telecare.example/api/appointment/getVisitNowRequestForPatient/"
const val GET_SESSION_DETAILS_URL =
    "https://api.telecare.example/api/appointment/getSessionDetailsForPatient/"
const val CAPTURE_HOLD_AMOUNT_URL =
    "https://api.telecare.example/api/payment/captureHoldAmount/"
const val CAPTURE_UNPAID_AMOUNT_URL = "https://api.telecare.example/api/payment/captureUnpaidAmount/"
/**
 * The path is the general appointment status update route, not one named for cancelling; the
 * address itself does not limit which status a request sets.
 */
const val CANCEL_APPOINTMENT_URL = "https://api.telecare.example/api/appointment/updateAppointmentStatus/"
const val GET_APPOINTMENT_DETAILS_URL =
    "https://api.telecare.example/api/appointment/getAppointmentDetail/"
const val GET_CUSTOMER_CARD_DETAILS_URL =
    "https://api.telecare.example/api/payment/getCustomerCardPaymentDetails/"
const val GENERATE_EPHEMERAL_KEY_URL =
    "https://api.telecare.example/api/payment/generateEphemeralKey/"
const val CHECK_CARD_DETAILS_URL =
    "https://api.telecare.example/api/payment/checkCardDetails/"
const val GET_STRIPE_USER_CARD = "https://api.telecare.example/api/payment/getStripeUser/"
const val DELETE_ACCOUNT_URL = "https://api.telecare.example/api/user/deleteUser/"
const val SET_DEFAULT_CARD_URL = "https://api.telecare.example/api/payment/updateStripeUser/"
const val DELETE_CARD_URL = "https://api.telecare.example/api/payment/deleteCustomerCardPaymentDetails/"
const val GET_PAYMENT_HISTORY_URL =
    "https://api.telecare.example/api/payment/getCustomerPaymentHistory/"
/**
 * Unlike every other entry, this is a bare host on a different site with no path and no trailing
 * slash, so any path joined to it must begin with its own slash.
 */
const val DOSESPOT_BASE_URL = "https://my.dosespot.com"
const val UPDATE_PATIENT_DOSESPOT_ID_URL =
    "https://api.telecare.example/api/patient/addPatientDoseSpotID/"
const val DOSE_SPOT_GET_ENCRYPTED_USER =
    "https://api.telecare.example/api/user/getSSOURL"
const val UPDATE_CONTACT_DETAILS_URL =
    "https://api.telecare.example/api/patient/updatePatientContactDetails/"
const val GET_DOCTORS_DETAILS_DOSESPOT_ID_URL =
    "https://api.telecare.example/api/doctor/getDoctorByDoseSpotID/"
const val UPDATE_ACTIVE_INACTIVE_STATUS_URL =
    "https://api.telecare.example/api/patient/activeInactivePatient/"
const val ADD_CHAT_MESSAGE_DETAILS = "https://api.telecare.example/api/chat/addChatMessageDetail/"
const val GET_CHAT_MESSAGE_DETAILS = "https://api.telecare.example/api/chat/getChatDetail/"
const val UPDATE_CHAT_MESSAGE_DETAILS = "https://api.telecare.example/api/chat/updateChatMessage/"
const val ADD_PHARMACY_DETAILS = "https://api.telecare.example/api/patient/addPharmacyDetail/"
/**
 * Uses the wss scheme, so it is for a TLS WebSocket connection rather than an ordinary HTTP
 * request, on the same host as the rest. The trailing slash means appended text becomes a new path
 * segment.
 */
const val CHAT_SERVER_URL = "wss://api.telecare.example/ws/chat/"
