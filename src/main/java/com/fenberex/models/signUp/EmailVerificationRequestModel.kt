/*
 * Carries one nullable email, which Gson writes under the key "email".
 */
package com.fenberex.models.signUp

import com.google.gson.annotations.SerializedName

class EmailVerificationRequestModel(
        @field:SerializedName("email")
        val email: String?
)
