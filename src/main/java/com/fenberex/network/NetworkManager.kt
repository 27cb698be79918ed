/*
 * Sends JSON requests through one shared NetworkManager and a Volley queue that is created on
 * first use. Each reply is routed to a NetworkInterface callback by the statusCode in its body. On
 * a 401 the failed call is saved in a pending list and a token refresh is sent under request code
 * 23. A successful refresh stores the new token pair and replays every saved call with a fresh
 * header. A 401 or 403 on the refresh itself logs the user out. The queue and the pending list
 * live on the singleton, so every caller shares them.
 */
package com.fenberex.network

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.models.RefreshTokenResponse
import com.fenberex.models.ServicesResponse
import com.fenberex.utils.CustomException
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.autoLogOut
import com.fenberex.utils.isNetworkAvailable
import com.fenberex.utils.logE

import org.json.JSONObject

/**
 * Shared through getInstance. A 401 queues the failed call, requests new tokens under
 * request code 23, then replays the queued calls.
 */
open class NetworkManager {

    /** The queue. */
    private var queue: RequestQueue? = null
    /**
     * Timeout in milliseconds for each request. The retry policy below pairs it with zero retries.
     */
    private val TIME_OUT = 60000
    /**
     * Holds the most recent call saved after a 401. Only the list below is replayed.
     */
    private var lastRequestData: LastRequestData? = null
    /**
     * Holds calls waiting for a new access token. The error listener adds to it and
     * callPreviousRequest empties it. Several 401s that arrive before a refresh answers each add
     * an entry and each start their own refresh.
     */
    private val lastRequestDataList: ArrayList<LastRequestData> by lazy {
        ArrayList<LastRequestData>()
    }

    /**
     * Gets the request queue.
     *
     * @param context the context
     * @return the request queue
     */

    private fun getRequestQueue(context: Context): RequestQueue {
        // The queue is built from the application context so it does not keep an activity alive.
        // Later calls reuse it whatever context they pass.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.applicationContext)
        }
        return queue!!
    }

    /**
     * Cancels every pending request tagged "MedCare", which is the tag getApiResponse sets on each
     * request it queues.
     */
    fun cancelALLRequest(context: Context) {
        (getRequestQueue(context) as RequestQueue).cancelAll("MedCare")
    }

    /**
     * Gets the api response.
     *
     * @param context      the context
     * @param requestType  the request type
     * @param url          the url
     * @param header       the header
     * @param requestBody  the request body
     * @param requestCode  the api request Code
     * @param networkInterface
     */
    fun getApiResponse(
        context: Context,
        requestType: Int,
        url: String,
        header: Map<String, String> = HashMap(),
        requestBody: Any? = null,
        requestCode: Int,
        networkInterface: NetworkInterface
    ) {
        logE("NetworkManager url ", "$url $requestType $requestBody")
        logE("NetworkManager lastdatalist ", "$lastRequestDataList")
        // When there is no network, no request is built. The else branch at the end reports the
        // no-connection message through error.
        if (context.isNetworkAvailable()) {
            var request: JSONObject = JSONObject()
            // Request code 53 converts the body through Gson with no null check. Other codes send
            // an empty JSON object when the body is null.
            if (requestCode == 53) {
                var apiRequest = JSONObject(Gson().toJson(requestBody))
                request = apiRequest
            } else {
                if (requestBody != null) {
                    var apiRequest = JSONObject(Gson().toJson(requestBody))
                    request = apiRequest
                }
            }
            logE("NetworkManager request ", url + " " + request)
            val jsonObjectRequest = object : JsonObjectRequest(
                requestType, url, request,
                Response.Listener { response ->
                    logE("NetworkManager response ", "$requestCode $response")
                    val gson = Gson()
                    try {
                        var apiResponse: ServicesResponse? = null
                        apiResponse = gson.fromJson(
                            response.toString(),
                            ServicesResponse::class.java
                        )
                        // A reply counts as success only when the statusCode field in its JSON
                        // body is 200, 201 or 204. Any other value goes to errorResponse, even
                        // though the HTTP call itself succeeded.
                        if (apiResponse!!.statusCode == 200 || apiResponse.statusCode == 201 || apiResponse.statusCode == 204) {
                            // Code 23 is the token refresh. The new tokens are stored and the
                            // queued calls replayed before the caller is told through
                            // responsegenarateToken.
                            if (requestCode == 23) {
                                callPreviousRequest(context, response)
                                networkInterface.responsegenarateToken(response, requestCode)
                            } else {
                                networkInterface.response(response, requestCode)
                            }
                        } else {
                            networkInterface.errorResponse(apiResponse, requestCode)
                        }
                    } catch (ex: Exception) {
                        // Parse failures and exceptions thrown inside the callbacks above end here
                        // and are reported as the generic something-went-wrong message.
                        CustomException.throwCustomException(ex)
                        val errorToken: String =
                            context.resources.getString(R.string.something_went_wrong)
                        networkInterface.error(errorToken, requestCode)
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    if (error?.networkResponse?.statusCode == 401 || (error?.networkResponse?.statusCode == 403 && requestCode == 23)) {
                        // Reached on a 401 for any call, or on a 403 for the refresh call. A
                        // failed refresh logs the user out. Any other call is saved with all its
                        // arguments, and a refresh is started.
                        if (requestCode == 23) {
                            logE("network", "autologout")
                            autoLogOut(context)
                        } else {
                            lastRequestData = LastRequestData(
                                context,
                                requestType, url, header, requestBody,
                                requestCode, networkInterface
                            )
                            // saving all lastrequestdata in list
                            lastRequestDataList.add(lastRequestData!!)
                            logE("Network", "lastRequestDataList-$lastRequestDataList")
                            callRefreshTokenAPI(context, networkInterface)
                        }
                    } else {
                        // With no response body there is nothing to parse, so a timeout or a
                        // connection failure ends as the generic error message.
                        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
                            val errorToken: String =
                                context.resources.getString(R.string.something_went_wrong)
                            networkInterface.error(errorToken, requestCode)
                        } else {
                            logE("NetworkManager error ", String(error.networkResponse.data))
                            val gson = Gson()
                            try {
                                // The error body is parsed as the same ServicesResponse shape used
                                // for successful replies.
                                val errorResponse = gson.fromJson(
                                    String(error.networkResponse.data),
                                    ServicesResponse::class.java
                                )
                                networkInterface.errorResponse(errorResponse, requestCode)
                            } catch (ex: Exception) {
                                CustomException.throwCustomException(ex, requestCode)
                                val errorToken: String =
                                    context.resources.getString(R.string.something_went_wrong)
                                networkInterface.error(errorToken, requestCode)
                            }
                        }
                    }
                }) {

                // Sends exactly the header map the caller gave. The cast relies on a mutable map,
                // which the HashMap default and the header helpers supply.
                override fun getHeaders(): MutableMap<String, String> {
                    super.getHeaders()
                    return header as MutableMap<String, String>
                }
            }
            // Zero retries, so each request is tried once and waits up to TIME_OUT.
            jsonObjectRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    TIME_OUT, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            jsonObjectRequest.tag = "MedCare"
            getRequestQueue(context).add(jsonObjectRequest)
        } else {
            val error: String = context.resources.getString(R.string.internet_connection_not_available)
            networkInterface.error(error, requestCode)
        }
    }

    /**
     * Refresh token api
     *
     * @param context
     * @param networkInterface
     */

    fun callRefreshTokenAPI(context: Context, networkInterface: NetworkInterface) {
        // Goes through the shared instance with the refresh-token header and code 23, so its
        // result comes back to the code 23 branch of the response listener.
        getInstance().getApiResponse(
            context, Request.Method.POST,
            "https://api.medcare.example/api/user/generateToken/", getRefreshTokenHeader(), null, 23, networkInterface
        )
    }

    /**
     * Call previous APIs
     *
     * @param context
     * @param response
     */

    private fun callPreviousRequest(context: Context, response: JSONObject) {
        // Reads the new token pair from the refresh reply and stores both before replaying, so
        // getTokenHeader picks up the new access token.
        val refreshData = Gson().fromJson(
            response.toString(),
            RefreshTokenResponse::class.java
        )
        SharedPreferenceUtil.putString("access_token", refreshData.data.token.access)
        SharedPreferenceUtil.putString("refresh_token", refreshData.data.token.refresh)
        // iterate over a snapshot so entries can be removed from the list
        for (item in lastRequestDataList.toList()) {
            if (item != null) {
                // Only calls that were sent with headers get the new Authorization header. A call
                // sent with an empty map is resent with an empty map.
                if (item.header.isNotEmpty()) {
                    item.header = getTokenHeader()
                }
                getInstance().getApiResponse(
                    item.context, item.requestType, item.url,
                    item.header, item.requestBody, item.requestCode, item.networkInterface
                )
            }
            // Each entry is removed once it has been resent. If the resent call gets another 401,
            // it is added again as a new entry.
            lastRequestDataList.remove(item)
        }
    }

    /**
     * Holds everything needed to resend one call; only its header may be replaced.
     */
    private data class LastRequestData(
        var context: Context, var requestType: Int,
        var url: String, var header: Map<String, String> = HashMap(),
        var requestBody: Any? = null, var requestCode: Int,
        var networkInterface: NetworkInterface
    )

    companion object {
        private var networkManager: NetworkManager? = null

        /**
         * Gets the instance.
         *
         * @return the instance
         */
        fun getInstance(): NetworkManager {
            // Created on the first call. Every later call returns the same object, so its queue
            // and pending list are shared by all callers.
            if (networkManager == null) {
                networkManager = NetworkManager()
            }
            return networkManager as NetworkManager
        }

        /** The same shared instance as getInstance(). */
        @get:JvmName("instance")
        val instance: NetworkManager
            get() = getInstance()
    }
}
