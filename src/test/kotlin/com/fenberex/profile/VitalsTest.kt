package com.fenberex.profile

import android.content.Intent
import android.os.Looper
import com.fenberex.testing.AppTest
import com.fenberex.views.activities.VitalsActivity
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.result.DataReadResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J12: the vitals read from Google Fit, shown, then added to the patient and on a later sync updated. */
class VitalsTest : AppTest() {

    /** Google Fit (not served here) answering the screen's five reads, as its success listener gets them. */
    private fun VitalsActivity.fitReads(kg: Float, metres: Float, bpm: Float, systolic: Float, diastolic: Float, spo2: Float) {
        listOf(
            DataPoint(DataType.TYPE_WEIGHT, kg), DataPoint(DataType.TYPE_HEIGHT, metres),
            DataPoint(DataType.TYPE_HEART_RATE_BPM, bpm), DataPoint(HealthDataTypes.TYPE_BLOOD_PRESSURE, systolic, diastolic),
            DataPoint(HealthDataTypes.TYPE_OXYGEN_SATURATION, spo2)
        ).forEach { onSuccess(DataReadResponse(listOf(DataSet(listOf(it))))) }
        // The screen sends them 20 s after the first answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
    }

    @Test
    fun fitReadingsAreShownAddedAndOnTheNextSyncUpdated() {
        val user = signIn(patient = donePatient(5001))
        val patientId = user.get("user_type_detail_id").asInt
        val screen = Robolectric.buildActivity(
            VitalsActivity::class.java, Intent(app, VitalsActivity::class.java).putExtra("on_boarding", true)
        ).setup().get()
        screen.fitReads(70f, 1.75f, 72.9f, 120f, 80f, 97f)
        for (shown in listOf("154 lbs", "5' 9'", "72 BPM", "120/80 mm Hg", "97%")) screen.viewWithText(shown)
        waitUntil { backend.store.table("vitals").all().isNotEmpty() }
        val row = backend.store.table("vitals").all().single()
        assertEquals(patientId, row.get("patient").asInt)
        assertEquals(listOf("120/80 mm Hg", "5' 9'", "154 lbs", "97%", "72 BPM"),
            listOf("blood_pressure", "height", "weight", "oxygen_saturation", "pulse").map { row.get(it).asString })

        // "Sync Now" reads again; the patient's vitals are found and updated in place.
        screen.viewWithText("Sync Now").tap()
        screen.fitReads(72f, 1.75f, 80f, 118f, 76f, 98f)
        waitUntil { row.get("weight").asString == "158 lbs" }
        assertEquals(1, backend.store.table("vitals").all().size)
        assertEquals("118/76 mm Hg", row.get("blood_pressure").asString)
        assertEquals("80 BPM", row.get("pulse").asString)
    }
}
