/*
 * Drives MainActivity under Robolectric against the test backend: the home dashboard and profile
 * switcher, the tabs, the drawer menu, the unpaid-payment alert, reloads after screens started for
 * a result, and card-authentication pushes. Helpers write rows straight into backend.store tables
 * (dependents, favourites, appointments through AppointmentApi, unpaid charges) before the screen
 * that reads them is opened or reloaded. Each MainActivity built through openMain is kept in
 * opened and destroyed by closeMain after the test. The push test calls closeMain itself to reach
 * the case with no main screen alive. idle runs the main looper's due tasks, and waitUntil covers
 * loads that finish later.
 */
package com.fenberex.home

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.services.FenbeRexFirebaseMessagingService
import com.fenberex.stubs.AppointmentApi
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.getProfileDependentList
import com.fenberex.views.activities.AppointmentDetailsActivity
import com.fenberex.views.activities.ChoosePharmacyActivity
import com.fenberex.views.activities.CreateProfileStepsActivity
import com.fenberex.views.activities.DoctorsProfileDetailsActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.ManageDependentActivity
import com.fenberex.views.activities.PaymentDetailsActivity
import com.fenberex.views.activities.PaymentHistoryActivity
import com.fenberex.views.activities.SettingsActivity
import com.fenberex.views.fragments.AppointmentFragment
import com.fenberex.views.fragments.FilesFragment
import com.fenberex.views.fragments.HomeFragment
import com.fenberex.views.fragments.PhysicianFragment
import com.fenberex.views.fragments.bottomsheetfragment.EmergencyPopupBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

/** The main screen (tabs, profile switcher, drawer, unpaid-payment alert) and its home dashboard. */
class HomeTest : AppTest() {
    /**
     * Every controller built by openMain, in creation order, so closeMain can tear all of them
     * down.
     */
    private val opened = ArrayList<ActivityController<MainActivity>>()
    /**
     * The user object signIn returns; addDependent and accepted read its id, so signInPatient must
     * run before either.
     */
    private lateinit var user: JsonObject

    /** Destroyed, so their bus subscriptions don't outlive the test. */
    @After
    fun closeMain() = opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward, unlike
     * PhysiciansTest's settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signInPatient(): Int {
        val patient = JsonObject().apply {
            addProperty("first_name", "Pat")
            addProperty("last_name", "Lee")
            addProperty("date_of_birth", "1990-04-12")
            addProperty("gender", "MALE")
            addProperty("zip_code", "62701")
            addProperty("dosespot_id", 5001)
        }
        // signIn returns the user row; the patient's own id is then read from the same JsonObject,
        // which has none set before the call.
        user = signIn(patient = patient)
        return patient.get("id").asInt
    }

    /** A dependent the patient added (profile's patients + dependent_details rows); returns its patients id. */
    private fun addDependent(parent: Int, firstName: String): Int {
        // A dependent takes two rows: a dependent_details row owned by the user, and a patients
        // row that points to it through dependent_details and to the parent through dependent_on.
        val details = backend.store.table("dependent_details").insert(JsonObject().apply {
            addProperty("user", user.get("id").asInt)
            addProperty("first_name", firstName)
            addProperty("last_name", "Lee")
            add("image", JsonNull.INSTANCE)
        })
        return backend.store.table("patients").insert(JsonObject().apply {
            addProperty("user", user.get("id").asInt)
            addProperty("first_name", firstName)
            addProperty("last_name", "Lee")
            addProperty("date_of_birth", "2015-06-01")
            addProperty("gender", "FEMALE")
            // 5002 is the value the switcher test expects in selected_patient_dosespot_id after
            // this dependent is picked.
            addProperty("dosespot_id", 5002)
            addProperty("dependent_type", "DEPENDENT")
            addProperty("dependent_on", parent)
            addProperty("dependent_details", details.get("id").asInt)
        }).get("id").asInt
    }

    /**
     * Returns the inserted row, whose id a test can later use to remove the favourite.
     */
    private fun favourite(patient: Int, doctor: Int) = backend.store.table("favourites").insert(JsonObject().apply {
        addProperty("patient", patient)
        addProperty("doctor", doctor)
    })

    /** An appointment booked for tomorrow (UTC) and accepted by the doctor; returns its id. */
    private fun accepted(patient: Int, doctor: Int, topic: String): Int {
        // Books as the user for tomorrow in UTC at 09:00, so the date is ahead of the current day;
        // the patient id goes in as a string under patient_detail.
        val row = AppointmentApi.book(backend, user, JsonObject().apply {
            addProperty("doctor_detail", doctor)
            addProperty("patient_detail", patient.toString())
            addProperty("appointment_date", LocalDate.now(ZoneOffset.UTC).plusDays(1).toString())
            addProperty("slot_time", "09:00")
            addProperty("topic", topic)
        })
        // The doctor accepts the booked row, and the id of the row that call returns is handed
        // back.
        return AppointmentApi.doctorAccepts(backend, row.get("id").asInt).get("id").asInt
    }

    /**
     * setup() takes the activity through create, start and resume; the controller is recorded for
     * closeMain.
     */
    private fun openMain(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened.add(it) }

    /**
     * single() fails the test when no HomeFragment, or more than one, is attached.
     */
    private val MainActivity.home get() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun HomeFragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)!!

    /** The text of the view [id] in each row of the list (null for a row not laid out yet). */
    private fun RecyclerView.texts(id: Int): List<String?> {
        // Idles first so pending layout runs; rows without a view holder give null, so rows not
        // laid out show up as nulls in a comparison rather than as an exception.
        idle()
        return (0 until adapter!!.itemCount).map {
            findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
        }
    }

    /**
     * Views are looked up inside the toolbar or the navigation view, so an id such as txtUserName
     * that also exists in the home fragment resolves to the right view.
     */
    private fun MainActivity.toolbar(id: Int) = findViewById<View>(R.id.toolbar)!!.findViewById<View>(id)!!
    private fun MainActivity.drawer(id: Int) = findViewById<View>(R.id.navigationView)!!.findViewById<View>(id)!!

    /**
     * Pops the next intent this activity started, so each call reads a different one.
     */
    private fun MainActivity.startedNext(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun dashboardShowsTheProfilesDataAndFollowsTheProfileSwitcher() {
        val own = signInPatient()
        val kid = addDependent(own, "Sam")
        // Doctor 1 is the patient's approved PCP and leads the list as Ada Morgan, ahead of
        // favourite doctor 3, Chloe Diaz.
        backend.store.table("pcp").insert(JsonObject().apply {
            addProperty("patient", own)
            addProperty("doctor", 1)
            addProperty("status", "APPROVED")
        })
        favourite(own, 3)
        favourite(kid, 5)
        backend.store.table("vitals").insert(JsonObject().apply {
            addProperty("patient", own)
            addProperty("blood_pressure", "120/80 mm Hg")
        })
        backend.store.table("cards").insert(JsonObject().apply {
            addProperty("customer", "cus_$own")
            addProperty("type", "card")
        })
        // One accepted appointment per profile: doctor 4 for the patient and doctor 2 for the
        // dependent.
        accepted(own, 4, "Knee pain")
        accepted(kid, 2, "Sore throat")

        val main = openMain().get()
        val home = main.home
        val physicians = home.list(R.id.recyclerViewMyPhysicians)
        val upcoming = home.list(R.id.recyclerViewUpcomingAppointment)
        // The patient's profile shows two physicians (the PCP plus the favourite) and one upcoming
        // appointment; the dependent's appointment is not among them.
        waitUntil { physicians.adapter!!.itemCount == 2 && upcoming.adapter!!.itemCount == 1 }
        // The PCP (approved, so marked) leads the favourites.
        assertEquals(listOf("Ada Morgan", "Chloe Diaz"), physicians.texts(R.id.txtPhysicianName))
        assertEquals(View.VISIBLE, physicians.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.txtMyPCP)!!.visibility)
        assertEquals(listOf("Knee pain"), upcoming.texts(R.id.txtOutLineNotes))
        assertEquals(listOf("David Evans"), upcoming.texts(R.id.txtPhysicianName))
        assertEquals(View.VISIBLE, physicians.visibility)
        assertEquals(View.VISIBLE, upcoming.visibility)
        // The stored count matches the one upcoming appointment.
        waitUntil { SharedPreferenceUtil.getString("appointment_count", "") == "1" }
        assertEquals("62701", SharedPreferenceUtil.getString("zipcode", ""))
        // The vitals row and the card row for cus_ plus the patient id are what these two flags
        // are expected to reflect.
        waitUntil { SharedPreferenceUtil.getBoolean("vitals_data", false) && SharedPreferenceUtil.getBoolean("card_data", false) }
        assertEquals("Pat", home.requireView().findViewById<TextView>(R.id.txtUserName)!!.text.toString())

        // The switcher lists the patient and the dependent (getProfileDependentList), the current one marked.
        waitUntil { getProfileDependentList().size == 2 }
        main.toolbar(R.id.imgDownArrow).performClick()
        // Advances the looper a full second, beyond what idle() runs, before the popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val popup = main.filterPopup!!
        assertTrue(popup.isShowing)
        val profiles = popup.contentView.findViewById<RecyclerView>(R.id.recyclerViewDependent)!!
        assertEquals(listOf("Pat Lee", "Sam Lee"), profiles.texts(R.id.txtName))
        // Picking row 1, Sam Lee, closes the popup and stores the dependent's id and dosespot_id
        // as the selected profile.
        profiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertFalse(popup.isShowing)
        assertEquals(kid.toString(), SharedPreferenceUtil.getString("selected_profile_id", ""))
        assertEquals("5002", SharedPreferenceUtil.getString("selected_patient_dosespot_id", ""))

        // The home reloads for the dependent: its favourite and its appointment.
        waitUntil { physicians.adapter!!.itemCount == 1 && upcoming.texts(R.id.txtOutLineNotes) == listOf("Sore throat") }
        assertEquals(listOf("Emma Fischer"), physicians.texts(R.id.txtPhysicianName))

        // The tabs: each opens its fragment under its title; Home comes back for the selected profile.
        val tabs = main.findViewById<TabLayout>(R.id.mainTabLayout)!!
        assertEquals(listOf("Home", "Appointments", "Physicians", "Files"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Each tab puts its fragment into mainDashboardFrame, and the toolbar title takes the
        // tab's text.
        for ((position, type) in listOf(1 to AppointmentFragment::class.java, 2 to PhysicianFragment::class.java,
                3 to FilesFragment::class.java)) {
            tabs.getTabAt(position)!!.select()
            idle()
            assertTrue(type.isInstance(main.supportFragmentManager.findFragmentById(R.id.mainDashboardFrame)))
            assertEquals(tabs.getTabAt(position)!!.text, (main.toolbar(R.id.txtTitle) as TextView).text)
        }
        tabs.getTabAt(0)!!.select()
        idle()
        // The list is looked up again through main.home, since the fragment shown after the tab
        // round trip may be a different instance from the one read earlier.
        val again = main.home.list(R.id.recyclerViewUpcomingAppointment)
        waitUntil { again.adapter!!.itemCount == 1 }
        assertEquals(listOf("Sore throat"), again.texts(R.id.txtOutLineNotes))
    }

    /**
     * The h800dp qualifier gives a screen tall enough for the five menu rows to be laid out, since
     * texts() gives null for rows without a view holder.
     */
    @Test
    @Config(qualifiers = "h800dp")
    fun drawerEntriesOpenTheirScreens() {
        signInPatient()
        val main = openMain().get()
        main.toolbar(R.id.imgMenu).performClick()
        idle()
        val menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)!!
        assertEquals(listOf("Manage Dependents", "Payments", "Choose Pharmacy", "Settings", "Share App"),
            menu.texts(R.id.txtItemName))
        // Clicks menu row i, idles, and returns the intent that click started; each call uses up
        // that intent.
        val row = { i: Int -> menu.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle(); main.startedNext() }

        assertEquals(ManageDependentActivity::class.java.name, row(0).component!!.className)
        row(1).let {
            assertEquals(PaymentDetailsActivity::class.java.name, it.component!!.className)
            // Read with default false, so this passes only when from_menu is present and true.
            assertTrue(it.getBooleanExtra("from_menu", false))
        }
        row(2).let {
            assertEquals(ChoosePharmacyActivity::class.java.name, it.component!!.className)
            // Read with default true, so this passes only when on_boarding is present and false.
            assertFalse(it.getBooleanExtra("on_boarding", true))
        }
        assertEquals(SettingsActivity::class.java.name, row(3).component!!.className)
        row(4).let {
            // Share App wraps an ACTION_SEND intent in a chooser, with the app_share_link string
            // as its text.
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val share = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals(main.getString(R.string.app_share_link), share.getStringExtra(Intent.EXTRA_TEXT))
        }
        // The header (name, e-mail) opens the profile steps.
        assertEquals("Pat Lee", (main.drawer(R.id.txtUserName) as TextView).text.toString())
        assertEquals("pat.lee@example.com", (main.drawer(R.id.txtEmailId) as TextView).text.toString())
        main.drawer(R.id.txtUserName).performClick()
        idle()
        main.startedNext().let {
            assertEquals(CreateProfileStepsActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("from_menu", false))
        }
        assertEquals(View.VISIBLE, main.toolbar(R.id.imgDownArrow).visibility)

        // A dependent's account has no "Manage Dependents" and no profile switcher.
        SharedPreferenceUtil.putString("patient_type", "DEPENDENT")
        val dependent = openMain().get()
        val menu2 = dependent.findViewById<RecyclerView>(R.id.recyclerViewMenu)!!
        assertEquals(listOf("Payments", "Choose Pharmacy", "Settings", "Share App"), menu2.texts(R.id.txtItemName))
        assertEquals(View.GONE, dependent.toolbar(R.id.imgDownArrow).visibility)
    }

    /**
     * An UNPAID no-show charge for the patient; the payment id embeds the patient and the amount,
     * so two rows for one patient differ.
     */
    private fun unpaid(patient: Int, amount: Int) = backend.store.table("unpaid").insert(JsonObject().apply {
        addProperty("patient", patient)
        addProperty("amount", amount)
        addProperty("appointment_date", "2030-01-05")
        addProperty("appointment_topic", "Knee pain")
        addProperty("doctor", 4)
        addProperty("doctor_first_name", "David")
        addProperty("doctor_last_name", "Evans")
        addProperty("customer", "cus_$patient")
        addProperty("payment", "pi_${patient}_$amount")
        addProperty("category", "NO_SHOW_FEES")
        addProperty("status", "UNPAID")
    })

    /** The alert_dialog_payment_confirmation dialog showing now, or null. */
    private fun paymentAlert(): AlertDialog? =
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing }

    @Test
    fun unpaidPaymentsOnTheFirstScreenAlertAndLeadToPaymentHistory() {
        val own = signInPatient()
        // A zero amount is nothing owed: no alert, but the emergency notice of the first screen.
        unpaid(own, 0)
        // The flag marks the coming resume as the first screen, and the main screen sets it back
        // to false once handled, as checked below.
        SharedPreferenceUtil.putBoolean("isForFirstScreen", true)
        val controller = openMain()
        val main = controller.get()
        waitUntil { main.supportFragmentManager.fragments.any { it is EmergencyPopupBottomSheetFragment } }
        // With only a zero amount on file there is no alert and IS_PENDING_PAYMENT is false.
        assertNull(paymentAlert())
        assertFalse(SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", true))
        assertFalse(SharedPreferenceUtil.getBoolean("isForFirstScreen", true))

        // On the first screen (as the splash leaves it) an amount owed is announced.
        unpaid(own, 25)
        SharedPreferenceUtil.putBoolean("isForFirstScreen", true)
        // Pausing and resuming runs the check again with the 25 row added and the flag set once
        // more.
        controller.pause().resume()
        waitUntil { paymentAlert() != null }
        val dialog = paymentAlert()!!
        assertTrue(SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", false))
        assertEquals(main.getString(R.string.pending_payment), dialog.findViewById<TextView>(R.id.txtDialogTitle)!!.text.toString())
        assertEquals(main.getString(R.string.pending_payment_msg), dialog.findViewById<TextView>(R.id.txtDescription)!!.text.toString())
        val proceed = dialog.findViewById<TextView>(R.id.btnCardAuthentication)!!
        assertEquals("Proceed", proceed.text.toString())
        proceed.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(PaymentHistoryActivity::class.java.name, main.startedNext().component!!.className)

        // Later resumes (no longer the first screen) don't repeat it.
        SharedPreferenceUtil.putBoolean("IS_PENDING_PAYMENT", false)
        // With the first-screen flag consumed, the resume still sets IS_PENDING_PAYMENT back to
        // true because 25 is owed, yet it shows no alert.
        controller.pause().resume()
        // Waiting on the flag shows the unpaid check has run on this resume before the alert's
        // absence is asserted.
        waitUntil { SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", false) }
        idle()
        assertNull(paymentAlert())
    }

    @Test
    fun returningFromScreensStartedByTheHomeReloadsIt() {
        val own = signInPatient()
        val appointment = accepted(own, 4, "Knee pain")
        val fav = favourite(own, 3)
        val controller = openMain()
        val main = controller.get()
        val home = main.home
        val physicians = home.list(R.id.recyclerViewMyPhysicians)
        val upcoming = home.list(R.id.recyclerViewUpcomingAppointment)
        waitUntil { physicians.adapter!!.itemCount == 1 && upcoming.adapter!!.itemCount == 1 }

        // The appointment's details screen cancels it, then reports back.
        upcoming.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click starts the details screen for a result, and its intent carries the
        // appointment id.
        val details = shadowOf(main).nextStartedActivityForResult
        assertEquals(AppointmentDetailsActivity::class.java.name, details.intent.component!!.className)
        assertEquals(appointment, details.intent.getIntExtra("appointment_id", 0))
        // The backend row is cancelled directly, then RESULT_OK is delivered to the main activity
        // as the details screen would return it, and the home reloads.
        backend.store.table("appointments").byId(appointment).addProperty("status", "CANCELLED")
        shadowOf(main).receiveResult(details.intent, Activity.RESULT_OK, Intent())
        waitUntil { upcoming.adapter!!.itemCount == 0 }
        idle()
        // With no upcoming appointment left the home shows imgNoData.
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.imgNoData)!!.visibility)

        // The doctor's profile drops the favourite, then reports back.
        physicians.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rltTopView)!!.performClick()
        val profile = shadowOf(main).nextStartedActivityForResult
        assertEquals(DoctorsProfileDetailsActivity::class.java.name, profile.intent.component!!.className)
        backend.store.table("favourites").remove(fav.get("id").asInt)
        shadowOf(main).receiveResult(profile.intent, Activity.RESULT_OK, Intent())
        waitUntil { physicians.adapter!!.itemCount == 0 }
    }

    @Test
    fun cardAuthenticationReachesTheMainScreenWhileItLivesElseANotification() {
        signInPatient()
        val service = Robolectric.setupService(FenbeRexFirebaseMessagingService::class.java)
        // Sends a CARD_AUTHENTICATION push for the signed-in user, with the bank page URL inside
        // the params JSON, to the service and idles the looper.
        val push = { url: String ->
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notification_type", "CARD_AUTHENTICATION")
                putString("user_id", user.get("id").asString)
                putString("message", "Your bank asks you to confirm the payment")
                putString("params", """{"authentication_url":"$url"}""")
            }))
            idle()
        }
        // The open main screen shows the push in its dialog; confirming opens the payments with the bank's page.
        val first = openMain()
        // With a main screen alive the push appears as the payment dialog, whose description is
        // the push message.
        push("https://bank.example/3ds/1")
        val dialog = paymentAlert()!!
        assertEquals("Your bank asks you to confirm the payment", dialog.findViewById<TextView>(R.id.txtDescription)!!.text.toString())
        // Confirming starts PaymentHistoryActivity with the URL under the CARD_AUTHENTICATION
        // extra.
        dialog.findViewById<View>(R.id.btnCardAuthentication)!!.performClick()
        first.get().startedNext().let {
            assertEquals(PaymentHistoryActivity::class.java.name, it.component!!.className)
            assertEquals("https://bank.example/3ds/1", it.getStringExtra("CARD_AUTHENTICATION"))
        }

        // A notification tapped while the main screen is open hands it a new intent: its page opens.
        val second = openMain()
        // newIntent delivers to the open second activity the kind of intent a tapped notification
        // carries.
        second.newIntent(Intent(app, MainActivity::class.java).putExtra("CARD_AUTHENTICATION", "https://bank.example/3ds/2"))
        assertEquals("https://bank.example/3ds/2", second.get().startedNext().getStringExtra("CARD_AUTHENTICATION"))

        // Once the main screens are closed, the push is a notification that opens the main screen with the page.
        closeMain()
        push("https://bank.example/3ds/3")
        // The push posts its notification under id 0; sending its contentIntent starts
        // MainActivity with the third URL.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)!!
        notification.contentIntent.send()
        // The started intent is read from the application's shadow, since no activity is alive to
        // start it.
        shadowOf(app).nextStartedActivity.let {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
            assertEquals("https://bank.example/3ds/3", it.getStringExtra("CARD_AUTHENTICATION"))
        }
    }
}
