package com.fenberex.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenberex.network.DOSESPOT_BASE_URL
import com.fenberex.utils.CLINIC_USER_ID_PASSWORD
import com.fenberex.utils.SharedPreferenceUtil
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for DoseSpot's token call, which authenticates the clinic with HTTP Basic auth: the
 * clinic id and the encrypted clinic key saved under "client_password" by the SSO call.
 */
class BasicAuthClient<T> {

    val gson: Gson
    private val retrofit: Retrofit
    private val client: OkHttpClient

    init {
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        val credentials = Credentials.basic(
            DOSESPOT_CLINIC_ID,
            SharedPreferenceUtil.getString(CLINIC_USER_ID_PASSWORD, "")
        )
        client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build())
            }
            .build()
        gson = GsonBuilder().setLenient().create()
        retrofit = Retrofit.Builder()
            .baseUrl(DOSESPOT_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun <S> create(service: Class<S>): S = retrofit.create(service)

    companion object {
        /** The clinic's DoseSpot id, the user name of the Basic credentials. */
        private const val DOSESPOT_CLINIC_ID = "000000"
    }
}
