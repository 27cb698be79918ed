package com.fenberex.appt

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.stubs.AppointmentApi
import com.fenberex.testing.AppTest
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** The appointment tests' common steps: a patient with a profile, a card on file, sheets and views found by text. */
abstract class ApptTest : AppTest() {
    private val zone = TimeZone.getDefault()

    /** A device in India (UTC+05:30, the zone R.string.timezone names): every time the app shows or sends is converted. */
    @Before
    fun inIndia() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))

    @After
    fun zoneBack() = TimeZone.setDefault(zone)

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The signed-in patient's users row (signInPatient). */
    protected lateinit var user: JsonObject

    /** Signs in a patient whose own profile (a "patients" row) exists; returns that row. */
    protected fun signInPatient(): JsonObject {
        val patient = JsonObject().apply {
            addProperty("first_name", "Pat")
            addProperty("last_name", "Lee")
            addProperty("date_of_birth", "1990-04-12")
            addProperty("gender", "MALE")
        }
        user = signIn(patient = patient)
        return patient
    }

    /** A card on file for the patient (billing is not rebuilt: only a test may put one there). */
    protected fun addCard(patientId: Int) {
        backend.store.table("cards").insert(JsonObject().apply {
            addProperty("customer", "cus_$patientId")
            addProperty("object", "payment_method")
            addProperty("type", "card")
            addProperty("default", true)
            add("card", JsonObject().apply {
                addProperty("brand", "visa")
                addProperty("last4", "4242")
                addProperty("exp_month", 12)
                addProperty("exp_year", 2099)
            })
        })
    }

    /**
     * An appointment the patient booked (as the app's addAppointment would have stored it) at a
     * UTC date and time, accepted by the doctor unless [accepted] is false; returns its id.
     */
    protected fun book(patientId: Int, doctor: Int, utcDate: String, utcTime: String, topic: String, accepted: Boolean = true): Int {
        val row = AppointmentApi.book(backend, user, JsonObject().apply {
            addProperty("doctor_detail", doctor)
            addProperty("patient_detail", patientId.toString())
            addProperty("appointment_date", utcDate)
            addProperty("slot_time", utcTime)
            addProperty("duration", 30)
            addProperty("topic", topic)
        })
        if (accepted) AppointmentApi.doctorAccepts(backend, row.get("id").asInt)
        return row.get("id").asInt
    }

    /** The newest shown fragment of that type in the activity, once its view is up. */
    protected inline fun <reified T : Fragment> waitForSheet(activity: FragmentActivity): T {
        var sheet: T? = null
        waitUntil {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<T>()
                .lastOrNull { it.view != null && it.isAdded }
            sheet != null
        }
        return sheet!!
    }

    /** The first view under this one showing exactly that text. */
    protected fun View.withText(text: String): TextView {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text.toString() == text } as TextView
    }

    /** Whether a view under this one shows exactly that text. */
    protected fun View.hasText(text: String): Boolean {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.any { (it as TextView).text.toString() == text }
    }

    /** The list row (a RecyclerView's child) that holds this view. */
    protected fun View.row(): View =
        generateSequence(this) { it.parent as? View }.first { it.parent is RecyclerView }
}
