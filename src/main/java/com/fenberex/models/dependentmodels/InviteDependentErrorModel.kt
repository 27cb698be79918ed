/*
 * One mutable error message per invite field, each null until set.
 */
package com.fenberex.models.dependentmodels

class InviteDependentErrorModel {
    var firstNameError: String?=null
    var lastNameError: String?=null
    var emailError: String?=null
    var dobError: String?=null
}
