/*
 * Gson maps the JSON key user_role into this nullable holder.
 */
package com.fenberex.utils

import com.google.gson.annotations.SerializedName

data class GetUserType(@SerializedName("user_role") var user_role: String?)
