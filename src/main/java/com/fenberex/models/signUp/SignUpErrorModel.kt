/*
 * Holds one nullable error message for each sign-up field: first name, last name, date of birth,
 * email and password. Each value is a Kotlin property whose JVM accessors are renamed, so the
 * hand-written get and set methods below can keep the standard names. Both the properties and
 * those methods read and write the same backing field.
 */
package com.fenberex.models.signUp

class SignUpErrorModel {
    /**
     * Without the JvmName renames, the compiler would generate getFirstNameError and
     * setFirstNameError for this property, and they would clash with the hand-written methods of
     * the same JVM signature.
     */
    @get:JvmName("firstNameErrorValue") @set:JvmName("firstNameErrorValue") var firstNameError: String? = null
    @get:JvmName("lastNameErrorValue") @set:JvmName("lastNameErrorValue") var lastNameError: String? = null
    @get:JvmName("dateOfBirthErrorValue") @set:JvmName("dateOfBirthErrorValue") var dateOfBirthError: String? = null
    @get:JvmName("emailErrorValue") @set:JvmName("emailErrorValue") var emailError: String? = null
    @get:JvmName("passwordErrorValue") @set:JvmName("passwordErrorValue") var passwordError: String? = null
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
