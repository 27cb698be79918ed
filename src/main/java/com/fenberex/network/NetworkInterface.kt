package com.fenberex.network

import com.fenberex.models.ServicesResponse

import org.json.JSONObject

/**
 * Each outcome of getApiResponse comes back here tagged with the caller's requestCode, so one
 * implementation can tell apart several calls sent through it.
 */
interface NetworkInterface {
    /***
     * @param jsonObject - response of api  gets api{must}
     * @param requestCode -gets Api call request code {must}
     */
    fun response(jsonObject: JSONObject?, requestCode: Int)

    /***
     * @param servicesResponse - Response header of API request.
     * @param requestCode -gets Api call request code.
     *
     */
    fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int)

    /***
     * @param error Error message string.
     * @param requestCode -gets Api call request code.
     *
     */
    fun error(error: String, requestCode: Int)

    // token generated response after token expired
    fun responsegenarateToken(jsonObject: JSONObject?, requestCode: Int)
}
