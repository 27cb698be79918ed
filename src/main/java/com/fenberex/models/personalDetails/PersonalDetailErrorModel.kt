/*
 * Mutable holder of nullable strings, one per form field; each starts null and is set and read
 * independently by callers.
 */
package com.fenberex.models.personalDetails

class PersonalDetailErrorModel {
    var heightError: String? = null
    var bmiError: String? = null
    var weightError: String? = null
    var allergiesError: String? = null
    var previousSurgeryError: String? = null
    var medicineNameError: String? = null
    /**
     * dobError and dateOfBirthError are separate properties, so setting one leaves the other null.
     */
    var dobError: String? = null
    var dosageError: String? = null
    var instructionsError: String? = null
    var firstNameError: String? = null
    var lastNameError: String? = null
    var dateOfBirthError: String? = null
    var familyMedicalHistoryError: String? = null
    var medicalConditionError: String? = null

}
