/*
 * Builds a Retrofit instance for the remote web API. Its client adds a bearer token to every
 * request, and create hands out typed service proxies.
 */
package com.fenberex.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenberex.utils.SharedPreferenceUtil
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthClient<T> {

     val gson: Gson
     private val retrofit: Retrofit
    private val client: OkHttpClient

    init {

        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(OAuthInterceptor("Bearer", SharedPreferenceUtil.getString("dosespot_token", "")))
            .build()
        // Lenient parsing lets Gson accept slightly malformed JSON.
        gson = GsonBuilder().setLenient().create()
        retrofit = Retrofit.Builder()
            .baseUrl("https://my.dosespot.com")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    fun create(service: Class<T>): T = retrofit.create(service)

}
