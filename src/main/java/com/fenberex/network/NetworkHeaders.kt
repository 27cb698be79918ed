/*
 * Builds the header maps for network calls: an empty map, or one Authorization Bearer entry built
 * from the access or refresh token kept in shared preferences.
 */
package com.fenberex.network

import com.fenberex.utils.SharedPreferenceUtil

//defaultHeader
fun getDefaultHeader(): HashMap<String, String> {
    return  hashMapOf()
}
// authorizationHeader
fun getTokenHeader(): HashMap<String, String> {
    // Each call builds a new map from the token stored at that moment, so a refreshed token is
    // used from the next call on.
    return  hashMapOf("Authorization" to "Bearer ${SharedPreferenceUtil.getString(
        "access_token",
        ""
    )}")
}

// refreshTokenHeader
fun getRefreshTokenHeader(): HashMap<String, String> {
    return  hashMapOf("Authorization" to "Bearer ${SharedPreferenceUtil.getString(
        "refresh_token",
        ""
    )}")
}

// Property forms of the two headers above, read afresh on every access.
@get:JvmName("defaultHeaderValue")
val defaultHeader: HashMap<String, String>
    get() = getDefaultHeader()

@get:JvmName("tokenHeaderValue")
val tokenHeader: HashMap<String, String>
    get() = getTokenHeader()
