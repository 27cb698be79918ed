/*
 * Adds an Authorization header made of the token type, a space and the access token to each
 * request, replacing any existing one, then passes the request down the chain.
 */
package com.fenberex.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OAuthInterceptor(private val tokenType: String, private val acceessToken: String) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val authenticatedRequest: Request = request.newBuilder()
            .header("Authorization", "$tokenType $acceessToken").build()
        return chain.proceed(authenticatedRequest)
    }
}
