/*
 * Holds one optional error message for each contact field; each starts as null, and a single
 * addressError is shared by both address lines.
 */
package com.fenberex.models.contactDetails

class ContactDetailsErrorModel {
    var addressError: String? = null
    var cityError: String? = null
    var countryError: String? = null
    var stateError: String? = null
    var zipCodeError: String? = null
    var phoneError: String? = null
    var phoneTypeError: String? = null
}
