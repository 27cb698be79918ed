/*
 * Top-level compile-time constants shared across the app: string keys and status tokens, date-time
 * patterns, numeric codes and durations. Each is a const val, so Kotlin inlines its value at every
 * use site, and changing one takes effect only where callers are recompiled. Java code reaches
 * them as static fields of the generated ConstantsKt class. Nothing here holds state or depends on
 * call order. The rules that matter are each value's type and unit, the shape of its text, and
 * which names share the same text.
 */
package com.fenberex.utils

const val DOSE_SPOT_ACCESS_TOKEN = "dosespot_token"

const val BUNDLE_VALUE = "bundle_value"

const val OK = "OK"

const val ATTACHMENT = "ATTACHMENT"

/**
 * A Long literal, so it passes straight to Long parameters, unlike the Int durations below that
 * need toLong() first.
 */
const val FILE_TIME_DELAY = 50L

const val JCB = "jcb"

const val LAST_NAME = "last_name"
const val IS_FOR_FIRST_TIME = "isForFirstScreen"
const val PATIENT_INVITED_BY = "patient_invited_by"
const val CARD_AUTHENTICATION = "CARD_AUTHENTICATION"
const val AUTHENTICATION_CARD = "AUTHENTICATION_CARD"
const val IS_ONBOARDING_BEFORE_LOGIN = "isOnBoardingBeforeLogin"
const val IS_ONBOARDING_AFTER_LOGIN = "isOnBoardingAfterLogin"

const val NO_SHOW = "NO_SHOW"
/**
 * Has both a leading and a trailing slash, so a file name can follow it directly, but appending it
 * to a base path that already ends in "/" gives "//".
 */
const val EXTERNAL_PATH = "/FenbeRex/"
const val VISIT_NOW_FLAG = "visit_now"
const val USER_INFO_MESSAGE = "user_info_message"


const val VISA = "visa"
const val AMEX = "amex"
const val UNION_PAY = "unionpay"
const val DINERS_CLUB = "dinersclub"
const val DEFAULT_CARD ="Default Card"
const val MASTER_CARD = "mastercard"
const val CARD_DATA ="card_data"
/**
 * An Int equal to 60 * 60 * 1000, written as a bare literal rather than a product like FIVE_MIN
 * below.
 */
const val timeForDifference = 3600000
const val LATE_CANCELLATION_FEES = "LATE_CANCELLATION_FEES"
const val LATE_RESCHEDULE_FEES = "LATE_RESCHEDULE_FEES"
const val NO_SHOW_FEES = "NO_SHOW_FEES"

const val CALL_STARTED = "CALL_STARTED"
const val CONNECTED = "CONNECTED"

const val DOC_TYPE = "document_type"
const val AMOUNT_RECEIVED = "AMOUNT_RECEIVED"
const val MEDICAL_RECORDS = "MEDICAL_RECORD"
const val DOSESPOT_PRESCRIPTION="DOSESPOT_PRESCRIPTION"
const val ZIPCODE = "zipcode"
const val ACCEPTED_APPOINTMENT = "ACCEPTED_APPOINTMENT"
const val DENIED_APPOINTMENT = "DENIED_APPOINTMENT"
const val CANCELLED_APPOINTMENT = "CANCELLED_APPOINTMENT"
const val RESCHEDULE_REQUEST_APPOINTMENT = "RESCHEDULE_REQUEST_APPOINTMENT"
const val APPOINTMENT_PROFILE_VIEW = "APPOINTMENT_PROFILE_VIEW"
const val VISIT_NOW_PROFILE_VIEW = "VISIT_NOW_PROFILE_VIEW"

/**
 * ACCEPTED and APPOINTMENT_ACCEPTED hold identical text, so a status string equal to one equals
 * the other. The same is true of REQUESTED and APPOINTMENT_REQUESTED, and of PENDING and
 * PCP_PENDING.
 */
const val ACCEPTED = "ACCEPTED"
const val REJECTED = "REJECTED"
const val CHAT_NOTIFICATION = "CHAT_NOTIFICATION"
const val UPDATED_APPOINTMENT = "UPDATED_APPOINTMENT"
const val VISIT_NOW = "Visit now with"
const val VISIT_NOW_COMPLETED = "VISIT_NOW_COMPLETED"
const val PCP_REQUEST = "PCP_REQUEST"

const val PCP_APPROVED = "APPROVED"
const val PCP_DECLINED = "DECLINED"
const val PCP_PENDING = "PENDING"
const val SCREEN_SHOT = "SCREEN_SHOT"
const val VISIT_NOW_DENIED = "VISIT_NOW_DENIED"
const val VISIT_NOW_ACCEPTED = "VISIT_NOW_ACCEPTED"
const val DISCONNECT_CALL = "disconnect_call"
/**
 * Digit strings, not numbers, so they need toInt() before any arithmetic. They count minutes,
 * while FIVE_MIN and TEN_MIN are Int milliseconds, so "5".toInt() * MINUTES_TO_MILLISEC is needed
 * to reach 300000.
 */
const val FIVE_MINUTE = "5"
const val TEN_MINUTE = "10"
const val THIRTY_MINUTE = "30"
const val BROADCAST_REV_NAME = "VideoCall"
const val BROADCAST_REV_CHAT = "chat"
const val BROADCAST_REV_CHAT_MAIN = "chatMain"
const val AWS_PATIENT_DETAILS = "PatientDetails"
const val AWS_USER_DETAILS = "UserProfile"
const val AWS_ACCESS_KEY = "aws_access_key"
const val AWS_SECRET_KEY= "aws_secret_key"
const val VISIT_NOW_FCM = "VISIT_NOW"
const val LOGO_IMAGE = "logoImage"
const val PATIENT_TYPE = "patient_type"
const val PATIENT_TYPE_DEPENDENT = "DEPENDENT"
const val PATIENT_TYPE_INDEPENDENT = "INDEPENDENT"
const val INVOICE_URL = "invoice_irl"
const val IS_PENDING_PAYMENT = "IS_PENDING_PAYMENT"

const val IMAGE_URL_SUFIX = ".png"
const val LAST_INTERACTION = "last_interaction"
const val VISIT_DETAILS = "visit_details"
const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 11

/**
 * Already ends with "://", the same text URL_SUFIX holds, so adding URL_SUFIX after this prefix
 * would repeat it.
 */
const val IMAGE_URL_PREFIX = "https://"
const val  API_TAG = "FenbeRex"


const val  URL_SUFIX = "://"

const val  NOTIFICATION_CHANNEL_ID = "FenbeRex"
const val  NOTIFICATION_CHANNEL_NAME = "UrgiNotitification"
const val VIDEO_CALL_NOTIFICATION_REQUEST_CODE = 1
const val  VIDEO_CALL_NOTIFICATION_ID = 11
const val  REJOIN_APPOINTMENT_REQUEST = "re_appointment_req"
const val REJOIN_VISIT_NOW_REQUEST = "re_visit_now_req"
/**
 * Int milliseconds folded at compile time: FIVE_MIN is 300000, TEN_MIN is 600000 and TWO_MIN is
 * 120000, all well inside Int range.
 */
const val  FIVE_MIN = 5*60*1000
const val  TEN_MIN = 10*60*1000
const val  TWO_MIN = 2*60*1000
const val  TEN_MIN_CALL_DENY = "denyCallAfterTenMin"
const val  VISIT_NOW_REQUEST = "visit_now_req"

const val  USER_ID = "user_id"
const val  USER_DETAILS = "userDetails"
const val  PASSWORD = "password"
const val  REQUEST_CODE_RUN_TIME_PERMISSION = 7

const val  NETWORK_STATE = "network_state"

/**
 * Explicitly typed. SPLASH_SCREEN_TIME_OUT is a Long, while FIVE_SECONDS and TWENTY_SECONDS are
 * Int. Kotlin does not widen an Int constant passed to a Long parameter, so those two need
 * toLong() there.
 */
const val  SPLASH_SCREEN_TIME_OUT : Long = 2000
const val  FIVE_SECONDS : Int = 5000
const val  TWENTY_SECONDS : Int = 20000

const val CLINIC_USER_ID_PASSWORD = "client_password"


const val DOCTOR_DETAILS = "doctor_details"
const val APPOINTMENT_REQUESTED = "REQUESTED"
const val APPOINTMENT_ACCEPTED = "ACCEPTED"
const val APPOINTMENT_DENIED = "DENIED"
const val APPOINTMENT_AUTO_DENIED = "AUTO_DENIED"
const val APPOINTMENT_CANCELLED = "CANCELLED"
const val APPOINTMENT_DETAILS = "appointment_details"
const val APPOINTMENT_SESSION_DETAILS = "appointment_session_details"
/**
 * Same pattern as SERVER_DATE_TIME_FORMAT, so text formatted with either parses with the other. HH
 * is the zero-padded 24-hour field.
 */
const val  DATE_AND_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"


const val NOTIFICATION_SLOT_DISPLAY_DATE_FORMAT = "MMM dd, yyyy"


/**
 * String equality is case-sensitive, so DENIED ("denied") never matches APPOINTMENT_DENIED
 * ("DENIED"), even though the words agree.
 */
const val REQUESTED = "REQUESTED"
const val PENDING = "PENDING"
const val GUEST_PHYSICIAN = "GUEST_PHYSICIAN"
const val MAIN_PHYSICIAN = "MAIN_PHYSICIAN"
const val APPOINTMENT = "APPOINTMENT"
const val COMPLETED = "COMPLETED"
const val WAITING = "WAITING"
const val STATUS = "status"
const val STATUS_INVITED = "INVITED"
const val DATA = "data"
const val PARENT = "PARENT"

/**
 * Every sort key has the shape "<field>_<asc|dsc>", spelled "dsc" rather than "desc". The default
 * sorts by first_name ascending.
 */
const val FEES_DSC_SORTING = "fees_dsc"
const val FEES_ASC_SORTING = "fees_asc"
const val RATING_DSC_SORTING = "rating_dsc"
const val RATING_ASC_SORTING = "rating_asc"
const val DISTANCE_ASC_SORTING = "distance_asc"
const val DISTANCE_DSC_SORTING = "distance_dsc"
const val DEFAULT_SORTING = "first_name_asc"
const val TEXT_MESSAGE = "text_message"
const val FIRST_NAME = "first_name"
const val EMAIL_ID = "email_id"


const val APPOINMENT_REMINDER = "Appointment Reminder"
const val AFTER_MEAL = "AFTER"
const val BEFORE_MEAL = "BEFORE"
const val AFTER_NOON = "AFTERNOON"

const val PHYSICIAN_ID = "physician_id"
const val DOCTOR_LAST_NAME = "doctor_last_name"
const val DOCUMENT_DETAILS = "document_details"
const val QR_CODE_DOCTOR_DETAILS = "qr_code_doctor_id"
const val DOCUMENT_MESSAGE = "document_message"

const val DOCTOR_FIRST_NAME = "doctor_first_name"
const val PATIENT_ID = "patient_id"
const val DEFAULT_PHARMACY = "default_pharmacy"
const val IS_LOGIN = "isLogin"
const val  MESSAGE = "MESSAGE"
const val  SCREENSHOT_PERMISSION = "screenshot_permission"
const val  SCREENSHOT_PERMISSION_MESSAGE = "screenshot_permission_message"

const val PAGINATION_COUNT = 12
const val PAGINATION_COUNT_TEN = 10

const val DOCTOR_ID = "doctorID"
const val PHYSICIAN_DETAILS = "physician_details"
const val FROM_MENU = "from_menu"
const val BOTTOM_SHEET_KEY = "bottom_sheet_key"
const val FROM_ONBOARDING = "on_boarding"
const val REQUEST_PCP_BOTTOM_SHEET = "requestPCPBottomSheet"
const val ADD_PAYMENT_DETAILS = "addPaymentDetails"
const val CANCEL_APPOINTMENT_MESSAGE_BOTTOM_SHEET = "cancelAppointmentMessageBottomSheet"
const val MESSAGE_BOTTOM_SHEET = "message_botton_sheet"
const val MEDICAL_RECORD = "medical_record"
const val PERSONAL_DETAILS = "personal_details"
const val DELETE_ONLY_CARD_BOTTOM_SHEET = "deleteOnlyCardBottomSheet"
const val CANCEL_APPOINTMENT_BOTTOM_SHEET = "cancelAppointment"

const val PERSONAL_DETAILS_FOR_CONTACT = "personal_details_contact"
const val DOSE_SPOT_RECORD = "dose_spot_record"
const val PRESCRIPTION_DETAILS_DOCTOR = "prescription_details_doctor"
const val CONTACT_DETAILS_RECORD = "contact_details_record"
const val FROM_ADD_DEPENDENT = "from_add_dependent"
const val IS_ACTIVE_INAVTIVE = "active_inactive"
const val PROFILE_ACTIVE_INACTIVE_UPDATE = "profile_active_inactive_update"
const val VITALS_DATA = "vitals_data"
const val UPDATE_PARENT_PROFILE_PIC = "update_parent_profile_pic"
const val DELETED = "DELETED"

const val SPECIALITIES_DETAILS = "specialities_details"
const val SCHEDULE_APPOINTMENT_BOTTOM_SHEET = "scheduleAppointmentBottomSheet"
const val RESCHEDULE_APPOINTMENT_BOTTOM_SHEET = "rescheduleAppointment"
const val RESCHEDULE_APPOINTMENT = "rescheduleAppointment"
const val APPOINTMENT_RESCHEDULE_REQUEST = "RESCHEDULE_REQUEST"
const val APPOINTMENT_RESCHEDULE = "appointment_reschedule"
const val APPOINTMENT_ID = "appointment_id"
const val USER_ROLE = "role"
const val ACCESS_TOKEN = "access_token"
/**
 * The trailing space is part of the value, so BEARER + token puts exactly one space between the
 * word and the token. Trimming it would join them.
 */
const val BEARER = "Bearer "
const val REFRESH_TOKEN = "refresh_token"
const val NOTES_DETAILS = "notes_details"
const val PRESCRIPTION_DETAILS = "prescription_details"

const val SIGN_OUT_BOTTOM_SHEET = "signOutBottomSheet"
const val MORE_OPTIONS_BOTTOM_SHEET = "moreOptionsBottomSheet"
const val NOTES_BOTTOM_SHEET = "notesBottomSheet"
const val REMOVE_DEPENDNET_BOTTOM_SHEET = "removeDependentBottomSheet"
const val MEDICAL_RECORD_UPDATE_BOTTOM_SHEET = "medicalRecordUpdateBottomSheet"
const val UNSAVED_CHANGES_BOTTOM_SHEET = "unsavedChangesBottomSheet"
const val CONTACT_RECORD_UPDATE_BOTTOM_SHEET = "contactRecordUpdateBottomSheet"
const val ADD_DEPENDENT_BOTTOM_SHEET = "addDependentBottomSheet"
const val VISIT_NOW_BOTTOM_SHEET = "visitNowBottomSheet"
const val CLOSE_POPUP = "closePopup"

const val ADD_APPOINTMENT_SLOTS_TIME_FORMAT = "HH:mm"
const val REQUEST_SEND_INVITE_BOTTOM_SHEET = "requestSendInviteBottomSheet"
const val REQUEST_START_FILLING_INFORMATION_BOTTOM_SHEET = "requestStartFillingInformationBottomSheet"
/**
 * Server slot times carry seconds, while ADD_APPOINTMENT_SLOTS_TIME_FORMAT stops at minutes. Text
 * such as "14:30" made with "HH:mm" therefore fails to parse with "HH:mm:ss".
 */
const val SERVER_SLOTS_TIME_FORMAT = "HH:mm:ss"
const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val FILE_VISIT_DATE_FORMAT = "MMM dd, yyyy"
/**
 * Lays out its fields like java.util.Date.toString() output, so that text parses with this
 * pattern. The day and month names depend on the formatter's locale.
 */
const val APPOINTMENT_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy"
const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
const val DISPLAY_SLOTS_TIME_FORMAT = "HH:mm a"
const val DISPLAY_DATE_FORMAT = "MM/dd/yyyy"
const val MESSAGE_DATE_AND_TIME = "dd MMM• HH:mm a"
const val MESSAGE_DAY_AND_TIME = "EEE • HH:mm a"
const val SLOT_DISPLAY_DATE_DAY_FORMAT = "MMM dd, yyyy • EEE"
const val SLOT_DISPLAY_DATE_TIME_FORMAT = "MMM dd, yyyy • HH:mm a"
const val ABOUT_ME_MAX_Line = 3
const val VISIT_NOW_DETAILS = "VISIT_NOW_DETAILS"
const val PATIENT_NAME = "PATIENT_NAME"
/**
 * Several slot names share text with other constants: EVENING_SLOT with EVENING, MORNING_SLOT with
 * MORNING, NIGHT_SLOT with BED_TIME, and AFTERNOON_SLOT with AFTER_NOON. Comparing against either
 * name of a pair gives the same result.
 */
const val EVENING_SLOT = "EVENING"
const val MORNING_SLOT = "MORNING"
const val AFTERNOON_SLOT = "AFTERNOON"
const val NIGHT_SLOT = "NIGHT"
/**
 * Zero-padded HH:mm:ss text sorts in clock order, so "09:30:00" <= MORN_END_TIME holds by plain
 * string comparison. Because the bounds end at :59:00, a time such as "11:59:30" sorts after
 * MORN_END_TIME and before AFTERNOON_START_TIME.
 */
const val MORN_END_TIME = "11:59:00"
const val MORN_START_TIME = "00:00:00"
const val AFTERNOON_START_TIME = "12:00:00"
const val AFTERNOON_END_TIME = "17:59:00"
const val EVENING = "EVENING"
const val MORNING = "MORNING"
const val BED_TIME = "NIGHT"
const val FEMALE = "FEMALE"
const val MALE = "MALE"

const val SET_REMINDER_PERMISSION = "setGoogleReminder"
const val PATIENT = "PATIENT"

const val REMINDER_ID = "id"
const val REMINDER_MESSAGE = "message"
const val REMINDER_DATE = "RemindDate"

const val CANCELED_APPOINTMENT = "CANCELED_APPOINTMENT"
const val APPOINTMENT_BUTTON_VISIBILITY = "appointment_button_visibility"
const val APPOINTMENT_COUNT = "appointment_count"
const val SHARE_DOCUMENT_BOTTOM_SHEET = "shareDocumentBottomSheet"
const val UPLOAD_DOCUMENT_BOTTOM_SHEET = "uploadDocumentBottomSheet"
const val GALLERY_BOTTOM_SHEET = "galleryBottomSheet"
/**
 * The quoted 'T' and 'Z' are literal characters, so the trailing Z is matched as text and no zone
 * offset is read from the string. The prescription pattern below has three fraction digits and no
 * Z.
 */
const val FILES_DOC_CREATE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
const val PRESCRIPTION_DOC_CREATE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
const val FILES_DOC_DATE_FORMAT = "MMM yyyy"
const val VISIT_NOW_DENY = "visitNowDeny"
/**
 * Multiplied as Int to 1800000, which fits in an Int, and then widened to Long.
 */
const val AUTO_LOGOUT_TIME_LIMIT = (1000 * 60 * 30).toLong()//30 Minutes

const val CALENDAR_PERMISSIONS = "calendar_permissions"
const val CALENDER_SLOTS = "calender_slots"
const val AUTO_DENIED_VISITNOW = "auto_denied_visit_now"
const val DELETE_ACCOUNT_BOTTOM_SHEET = "deleteAccountBottomSheet"
const val CANNOT_DELETE_ACCOUNT_BOTTOM_SHEET = "cannotDeleteAccountBottomSheet"
const val EXIT_VISIT_NOW_BOTTOM_SHEET = "exitVisitNowBottomSheet"
const val FIND_ANOTHER_PHYSICIAN = "findAnotherPhysician"
const val MEDICAL_RECORD_DONE = "medicalRecordDone"
const val PROFILE_IMAGE = "profileImage"
const val PROFILE_STEPS_DONE = "profileStepsDone"
const val PERSONAL_DETAILS_DONE = "personalDetailsDone"
const val DENIED = "denied"

/**
 * Has a trailing slash only, so it goes after a path that ends in "/" and directly before a file
 * name.
 */
const val TEMP = "temp/"
const val DATE_OF_BIRTH = "date_of_birth"

const val SESSION_OBJECT = "session_object"
const val SELECTED_EMAIL_ACCOUNT_ID = "selected_email_id"
const val SCHEDULE_APPOINTMENT_MESSAGE_BOTTOM_SHEET = "scheduleAppointmentMessageBottomSheet"
const val SCHEDULED_APPOINTMENT_MESSAGE_BOTTOM_SHEET = "scheduleAppointmentMessageBottomSheet"
/**
 * An Int of 60000. A minute count times this stays Int, so 5 * MINUTES_TO_MILLISEC gives 300000,
 * the same as FIVE_MIN. At 35792 minutes the product, 2147520000, exceeds Int.MAX_VALUE
 * (2147483647) and wraps, so convert larger counts to Long before multiplying.
 */
const val MINUTES_TO_MILLISEC = 1000 * 60

const val SELECTED_PROFILE_ID = "selected_profile_id"
const val SELECTED_PROFILE_IMAGE = "selected_profile_image"
const val SELECTED_PROFILE_IS_INDEPENDENT = "selected_profile_is_dependent"
const val SELECTED_PROFILE_UPDATED = "selected_profile_updated"
const val SELECTED_PATIENT_DOSESPOT_ID = "selected_patient_dosespot_id"
const val PATIENT_DOSESPOT_ID = "patient_dosespot_id"
const val PATIENT_DETAILS_ID = "patient_details_id"
const val PATIENT_USER_ID = "patient_user_id"
/**
 * In Kotlin a "$" followed by a space is a literal dollar sign, since no identifier or brace
 * follows it. DOLLAR + "25" therefore gives "$ 25".
 */
const val DOLLAR = "$ "

const val DEFAULT_THEME = "DefaultTheme"
const val GREEN_THEME = "GreenTheme"
const val BLUE_THEME = "BlueTheme"
const val DARk_GREEN_THEME = "DarkGreenTheme"
const val MINT_GREEn_THEME = "MintGreenTheme"
const val YELLOW_THEME = "YellowTheme"
const val THEME_PREFERENCE = "ThemePref"
const val SELECTED_THEME = "selectedTheme"
const val CHOOSE_DEFAULT_PHARMACY = "Choose_default_pharmacy"

const val REQUEST_CODE_MEDICAL_RECORD = 2
const val REQUEST_CODE_PAYMENT_DETAILS = 3
const val REQUEST_CODE_PERSONAL_DETAILS = 1
const val REQUEST_CODE_CAMERA = 5
const val REQUEST_CODE_GALLERY = 4
const val REQUEST_CODE_FILE = 6
const val REQUEST_CODE_VIDEO_CALL = 10
const val REQUEST_CODE_APPOINTMENT_POSITION = 9
const val REQUEST_CODE_PHYSICIAN_POSITION = 8
const val REQUEST_CODE_CONTACT_DETAILS_RECORD = 13
const val REQUEST_CODE_DOSE_SPOT_RECORD = 14
const val REQUEST_CODE_PHARMACY = 15
const val REQUEST_CODE_VITALS = 16
const val REQUEST_CODE_ENABLE_LOCATION = 17
const val REQUEST_CODE_CALENDAR_PERMISSION = 18
const val REQUEST_CODE_FILE_POSITION = 19
const val REQUEST_CODE_CHAT = 19

const val REQUEST_GOOGLE_PLAY_SERVICE = 2

const val DOWNLOAD_COMPLETE = "Download completed"

const val REQUEST_SLOTS = 12
const val REQUEST_DEPENDENT = 11

const val CAMERA_BOTTOM_SHEET = "cameraBottomSheet"
const val SWITCH_CAMERA_BOTTOM_SHEET = "switchCameraBottomSheet"

const val INACTIVE = "INACTIVE"
const val ACTIVE = "ACTIVE"
const val RED = "red"
const val GREY = "grey"

const val NOTES_NAME_DATE_AND_TIME = "MM-dd-yyyy_HH:mm"
const val REMINDER = 22

const val CHAT_ID = "chat_id"
const val IS_FROM_QR_CODE = "is_from_qr_code"
