package com.fenberex.models.signUp

/**
 * Holds one message per sign-up field, and null means that field has no error. All fields start
 * null, so a new instance reports no errors.
 */
class SignUpErrorModel {
    private var firstNameError: String? = null
    private var lastNameError: String? = null
    private var dateOfBirthError: String? = null
    private var emailError: String? = null
    private var passwordError: String? = null
    fun getFirstNameError(): String? {
        return firstNameError
    }

    fun setFirstNameError(firstNameError: String?) {
        this.firstNameError = firstNameError
    }

    fun getLastNameError(): String? {
        return lastNameError
    }

    fun setLastNameError(lastNameError: String?) {
        this.lastNameError = lastNameError
    }

    fun getDateOfBirthError(): String? {
        return dateOfBirthError
    }

    fun setDateOfBirthError(dateOfBirthError: String?) {
        this.dateOfBirthError = dateOfBirthError
    }

    fun getEmailError(): String? {
        return emailError
    }

    fun setEmailError(emailError: String?) {
        this.emailError = emailError
    }

    fun getPasswordError(): String? {
        return passwordError
    }

    fun setPasswordError(passwordError: String?) {
        this.passwordError = passwordError
    }
}
