package com.fenberex.testing

import android.os.Looper
import com.android.volley.Request
import com.fenberex.database.AppDatabase
import com.fenberex.models.ServicesResponse
import com.fenberex.models.login.LoginRequestModel
import com.fenberex.network.NetworkInterface
import com.fenberex.network.NetworkManager
import com.fenberex.network.getDefaultHeader
import com.fenberex.stubs.Backend
import com.fenberex.stubs.StandIns
import com.fenberex.utils.FenbeRexApplication
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.setUserDetailsFromJSON
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject

/**
 * Base of the tests that drive the app against the stand-in servers: they are started once and
 * reset to their seeded state before each test, and the app's process-wide singletons start
 * afresh with each test's application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: FenbeRexApplication
        get() = RuntimeEnvironment.getApplication() as FenbeRexApplication
    protected val backend: Backend
        get() = StandIns.backend()

    @Before
    fun startStandIns() {
        StandIns.start()
        StandIns.reset()
        allowPatch()
        retrofitAsOnAndroid()
        NetworkManager::class.java.getDeclaredField("networkManager").apply { isAccessible = true }.set(null, null)
        AppDatabase.destroyInstance()
        // Robolectric doesn't start the manifest's providers: start Firebase's as the device would, for this test's app.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.fenberex.firebaseinitprovider")
    }

    /**
     * Screens left open (a waiting room polls every 5 s; no screen is paused here) keep calls in
     * flight: answered in the next test, with tokens that no longer exist, they refresh and log its
     * user out. Cancelled calls are never answered.
     */
    @After
    fun callsEnd() = NetworkManager.getInstance().cancelALLRequest(app)

    private var failingRoutes = 0

    @Suppress("UNCHECKED_CAST")
    private fun routes() = Backend::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as MutableList<Any>

    /**
     * Until the test ends, the stand-in backend answers this route (written as Backend.route takes
     * it) with a 500 and a plain-text body, as a failing server does.
     */
    protected fun serverFails(method: String, path: String) {
        backend.route(method, path) { throw IllegalStateException("the server failed") }
        routes().add(0, routes().removeAt(routes().size - 1))
        failingRoutes++
    }

    @After
    fun serverRecovers() = repeat(failingRoutes) { routes().removeAt(0) }

    /**
     * Android's HttpURLConnection sends PATCH (the app's update calls use it), the JVM's refuses it
     * ("Invalid HTTP method"): the host is given the method in place of TRACE, which the app never
     * sends (needs --add-opens java.base/java.net in the surefire argLine).
     */
    private fun allowPatch() {
        val methods = java.net.HttpURLConnection::class.java.getDeclaredField("methods").apply { isAccessible = true }
            .get(null) as Array<String>
        val trace = methods.indexOf("TRACE")
        if (trace >= 0) methods[trace] = "PATCH"
    }

    /**
     * Retrofit (the app's DoseSpot calls) answers on the main thread only when it finds itself on
     * Android, which it tells by the VM name; on the JVM it would call back on OkHttp's threads,
     * where the app's LiveData refuse the value. Its Platform is set up with Android's VM name
     * before any test touches it, and the name put back.
     */
    private fun retrofitAsOnAndroid() {
        val name = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, AppTest::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", name)
        }
    }

    /** Runs the main looper (where Volley delivers its answers) until the condition holds. */
    protected fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met within $timeoutMs ms")
    }

    /**
     * An account in the stand-in's "users" table (row shape: AuthApi.signup in stubs/backend), not signed in on the
     * app. With a [patient] row (the profile area's "patients" table) the profile steps are done: the
     * row gets "user" = the new user's id and is stored; its id and "dosespot_id" (as text) become the
     * user's user_type_detail_id and dosespot_id, which login answers. Returns the users row (live).
     */
    protected fun addUser(
        email: String = "pat.lee@example.com",
        password: String = "Secret#123",
        firstName: String = "Pat",
        lastName: String = "Lee",
        patient: JsonObject? = null,
        status: String = "ACTIVE",
        patientType: String = "INDEPENDENT",
    ): JsonObject {
        val user = backend.store.table("users").insert(JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("first_name", firstName)
            addProperty("last_name", lastName)
            add("role", JsonArray().apply { add("PATIENT") })
            add("image", JsonNull.INSTANCE)
            addProperty("status", status)
            addProperty("patient_status", status)
            add("user_type_detail_id", JsonNull.INSTANCE)
            add("dosespot_id", JsonNull.INSTANCE)
            add("patient_invited_by", JsonNull.INSTANCE)
            addProperty("patient_type", patientType)
            addProperty("is_patient_invited", false)
            add("user_theme", JsonNull.INSTANCE)
        })
        if (patient != null) {
            patient.addProperty("user", user.get("id").asInt)
            backend.store.table("patients").insert(patient)
            user.add("user_type_detail_id", patient.get("id"))
            patient.get("dosespot_id")?.takeUnless { it.isJsonNull }?.let { user.addProperty("dosespot_id", it.asString) }
        }
        return user
    }

    /**
     * A signed-in patient, as the app is after a real login: addUser's account, the app's login
     * call answered by the stand-in (which issues its tokens), and the answer stored in the app's
     * prefs by the app's own setUserDetailsFromJSON with the flags LoginViewModel sets. With a
     * [patient] row the onboarding flags the profile screens set (isOnBoardingAfterLogin,
     * profileStepsDone) are set too, so the splash and login go to MainActivity. Returns the
     * users row (live: changes are seen by the stand-in).
     */
    protected fun signIn(
        email: String = "pat.lee@example.com",
        password: String = "Secret#123",
        firstName: String = "Pat",
        lastName: String = "Lee",
        patient: JsonObject? = null,
        status: String = "ACTIVE",
        patientType: String = "INDEPENDENT",
    ): JsonObject {
        val user = addUser(email, password, firstName, lastName, patient, status, patientType)
        var answer: JSONObject? = null
        var failure: String? = null
        NetworkManager.getInstance().getApiResponse(
            app, Request.Method.POST, "https://api.telehealth.example/api/user/login", getDefaultHeader(),
            LoginRequestModel().apply { this.email = email; this.password = password }, 2,
            object : NetworkInterface {
                override fun response(jsonObject: JSONObject?, requestCode: Int) { answer = jsonObject }
                override fun errorResponse(servicesResponse: ServicesResponse, requestCode: Int) {
                    failure = servicesResponse.message.firstOrNull() ?: "refused"
                }
                override fun error(error: String, requestCode: Int) { failure = error }
                override fun responsegenarateToken(jsonObject: JSONObject?, requestCode: Int) {}
            })
        waitUntil { answer != null || failure != null }
        failure?.let { fail("sign-in refused: $it") }
        answer.setUserDetailsFromJSON(true)
        SharedPreferenceUtil.putBoolean("isLogin", true)
        SharedPreferenceUtil.putBoolean("isOnBoardingBeforeLogin", true)
        if (patient != null) {
            SharedPreferenceUtil.putBoolean("isOnBoardingAfterLogin", true)
            SharedPreferenceUtil.putBoolean("profileStepsDone", true)
        }
        return user
    }
}
