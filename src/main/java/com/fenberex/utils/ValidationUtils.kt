package com.fenberex.utils

import android.util.Patterns

/**
 * For ids and other values read back from preferences, where a missing value is stored as the
 * text "null": null, blank and "null" all count as empty.
 */
fun isTextEmptyOrNull(text: String?): Boolean {
    return text == null || text.trim().isEmpty() || text.trim() == "null"
}

/**
 * For names and other typed text: only null or blank counts as empty, so "null" is a value.
 */
fun isTextEmptyOrNullName(text: String?): Boolean {
    return text == null || text.trim().isEmpty()
}

fun isValidEmail(email: String?): Boolean {
    return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * At least 8 characters with an upper-case letter, a lower-case letter, a digit and a special
 * character, and no white space.
 */
fun isValidPassword(password: String?): Boolean {
    return password != null &&
            Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9\\s])\\S{8,}$").matches(password)
}

/**
 * The e-mailed verification code has exactly 6 digits.
 */
fun isVerificationCodeValid(code: String?): Boolean {
    return code != null && Regex("^[0-9]{6}$").matches(code)
}

/**
 * A visit topic (complaint) is 3 to 100 characters long, not counting surrounding white space.
 */
fun isValidTopicName(topic: String?): Boolean {
    return topic != null && topic.trim().length in 3..100
}
