/*
 * Holds optional error messages for the email and password login fields.
 */
package com.fenberex.models.login

class LoginErrorModel {
    var emailError: String? = null
    var passwordError: String? = null

}
