/*
 * Tests how NetworkManager handles an expired access token. signIn stores both tokens, and
 * clearing backend.accessTokens makes the stored access token unknown to the server. In the first
 * test, two calls in flight must each get exactly one answer after a single refresh, with the new
 * access token stored and the refresh token kept. In the second, both token maps are cleared, so
 * the refresh is refused. The app then starts LoginActivity in a fresh task, clears the session
 * preferences, and never answers the call.
 */
package com.fenberex.auth

import android.content.Intent
import com.android.volley.Request
import com.fenberex.models.ServicesResponse
import com.fenberex.network.GET_SPECIALITIES_LIST_URL
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getTokenHeader
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** An expired access token is refreshed and the call replayed; a refused refresh logs out. */
class SessionTest : AppTest() {

    /** What came back to the caller of one call, by callback. */
    private class Answers : NetworkInterface {
        /**
         * Each callback appends to a list, so the list sizes show whether a call was answered
         * twice or also failed.
         */
        val responses = ArrayList<JSONObject?>()
        val failures = ArrayList<String>()
        override fun response(jsonObject: JSONObject?, requestCode: Int) { responses.add(jsonObject) }
        override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) { failures.add("$requestCode ${servicesResponse.message}") }
        override fun error(error: String, requestCode: Int) { failures.add("$requestCode $error") }
        override fun responsegenarateToken(jsonObject: JSONObject?, requestCode: Int) {}
    }

    /**
     * getTokenHeader reads the access token stored at the moment of the call.
     */
    private fun call(answers: Answers) = NetworkManager.getInstance().getApiResponse(
        app, Request.Method.GET, GET_SPECIALITIES_LIST_URL, getTokenHeader(), null, 15, answers)

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallsReplayed() {
        val user = signIn()
        val expired = SharedPreferenceUtil.getString("access_token", "")
        val refresh = SharedPreferenceUtil.getString("refresh_token", "")
        // Only access tokens are cleared, so the stored access token is refused while the refresh
        // token still works.
        backend.accessTokens.clear()

        val first = Answers()
        val second = Answers()
        // Both calls are sent before any answer comes back, so both meet the expired token.
        call(first)
        call(second)
        waitUntil { first.responses.isNotEmpty() && second.responses.isNotEmpty() }
        // The pause and the extra wait leave time for any duplicate answer to arrive before the
        // counts are checked.
        Thread.sleep(300)
        waitUntil { true }
        // Each call gets exactly one response and no failures.
        assertEquals(listOf(1, 1, 0, 0), listOf(first.responses.size, second.responses.size, first.failures.size, second.failures.size))
        assertEquals(200, first.responses[0]!!.getInt("status_code"))
        val renewed = SharedPreferenceUtil.getString("access_token", "")
        assertNotEquals(expired, renewed)
        assertEquals(user.get("id").asInt, backend.accessTokens[renewed])
        // The refresh keeps the same refresh token and replaces only the access token.
        assertEquals(refresh, SharedPreferenceUtil.getString("refresh_token", ""))
    }

    @Test
    fun refusedRefreshLogsOutToLogin() {
        signIn()
        backend.accessTokens.clear()
        // With refresh tokens gone too, the refresh itself is refused.
        backend.refreshTokens.clear()
        val answers = Answers()
        call(answers)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // CLEAR_TASK together with NEW_TASK starts the login screen in a new task in place of the
        // existing screens.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", false))
        assertEquals("", SharedPreferenceUtil.getString("access_token", ""))
        assertTrue(SharedPreferenceUtil.getBoolean("isOnBoardingBeforeLogin", false))
        // After a refused refresh, the original call gets no response.
        assertTrue(answers.responses.isEmpty())
    }
}
