package com.fenberex.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.VitalsActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zzp
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The readings in Google Fit, read by the screen once Fit access is given, shown, then added to the patient and on a later sync updated. */
class VitalsTest : AppTest() {

    /** play-services-auth keeps its signed-in account for the process: signed out after each test. */
    @After
    fun googleSignsOut() = zzp.zzd(app).clear()

    /**
     * Fit access, as Google's consent screen (a sign-in service, not here) leaves it: a signed-in
     * account holding the Fit read scopes, kept in play-services-auth's own store.
     */
    private fun giveFitAccess() {
        val scopes = listOf("body.read", "activity.read", "heart_rate.read", "blood_pressure.read", "oxygen_saturation.read")
            .map { "https://www.googleapis.com/auth/fitness.$it" }
        val account = GoogleSignInAccount.zaa(JSONObject().put("id", "1").put("email", "pat.lee@example.com")
            .put("obfuscatedIdentifier", "1").put("expirationTime", "${System.currentTimeMillis() / 1000 + 3600}")
            .put("grantedScopes", JSONArray(scopes)).toString())
        zzp.zzd(app).zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
    }

    /** Readings taken [daysAgo] days ago, written to Google Fit as a device or another app writes them. */
    private fun fitReadings(daysAgo: Long, kg: Float, metres: Float, bpm: Float, systolic: Float, diastolic: Float, spo2: Float) {
        val takenAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)
        val fit = Fitness.getHistoryClient(app, GoogleSignInAccount.createDefault())
        listOf(
            DataPoint(DataType.TYPE_WEIGHT, kg), DataPoint(DataType.TYPE_HEIGHT, metres),
            DataPoint(DataType.TYPE_HEART_RATE_BPM, bpm), DataPoint(HealthDataTypes.TYPE_BLOOD_PRESSURE, systolic, diastolic),
            DataPoint(HealthDataTypes.TYPE_OXYGEN_SATURATION, spo2)
        ).forEach { fit.insertData(DataSet(listOf(it.setTimestamp(takenAt, TimeUnit.MILLISECONDS)))) }
    }

    private fun vitalsScreen() = Robolectric.buildActivity(
        VitalsActivity::class.java, Intent(app, VitalsActivity::class.java).putExtra("on_boarding", true)
    ).setup().get()

    /** The screen's reads answered; it sends what it read 20 s after the first answer. */
    private fun readsAnswered() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

    @Test
    fun fitReadingsAreShownAddedAndOnTheNextSyncUpdated() {
        val user = signIn(patient = donePatient(5001))
        val patientId = user.get("user_type_detail_id").asInt
        fitReadings(2, 68f, 1.70f, 60f, 130f, 85f, 95f)
        fitReadings(1, 70f, 1.75f, 72.9f, 120f, 80f, 97f)
        giveFitAccess()
        val screen = vitalsScreen()
        readsAnswered()
        for (shown in listOf("154 lbs", "5' 9'", "72 BPM", "120/80 mm Hg", "97%")) screen.viewWithText(shown)
        waitUntil { backend.store.table("vitals").all().isNotEmpty() }
        val row = backend.store.table("vitals").all().single()
        assertEquals(patientId, row.get("patient").asInt)
        assertEquals(listOf("120/80 mm Hg", "5' 9'", "154 lbs", "97%", "72 BPM"),
            listOf("blood_pressure", "height", "weight", "oxygen_saturation", "pulse").map { row.get(it).asString })

        // Newer readings; "Sync Now" reads again and the patient's vitals are found and updated in place.
        // 1.81 m is 71.3 in, which rounds up to six feet even.
        fitReadings(0, 72f, 1.81f, 80f, 118f, 76f, 98f)
        screen.viewWithText("Sync Now").tap()
        readsAnswered()
        waitUntil { row.get("weight").asString == "158 lbs" }
        assertEquals(1, backend.store.table("vitals").all().size)
        assertEquals("118/76 mm Hg", row.get("blood_pressure").asString)
        assertEquals("80 BPM", row.get("pulse").asString)
        assertEquals("6' 0'", row.get("height").asString)
    }

    /** Without Fit access the screen asks Google for it and reads nothing: the fields stay empty and nothing is sent. */
    @Test
    fun withoutFitAccessNothingIsReadOrSent() {
        signIn(patient = donePatient(5001))
        fitReadings(1, 70f, 1.75f, 72.9f, 120f, 80f, 97f)
        val screen = vitalsScreen()
        readsAnswered()
        assertEquals(11, shadowOf(screen).nextStartedActivityForResult.requestCode)
        val shown = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "lbs", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isEmpty())
        screen.viewWithText("No data")
        assertFalse(SharedPreferenceUtil.getBoolean("vitals_data", false))
        assertTrue(backend.store.table("vitals").all().isEmpty())
    }
}
