/*
 * Exercises the card management screen against the backend store's cards and unpaid tables. The
 * first test seeds two cards and checks that the screen makes the first one default. It then moves
 * the default, deletes a card, and follows the add-card button into Stripe's own form, whose save
 * fails because Stripe cannot be reached. The second test keeps a single card and checks which
 * message blocks deleting it as the appointment count and the unpaid fee change, until deleting
 * goes through. Inserted rows are read again after the screen acts, so assertions see what the
 * backend wrote.
 */
package com.fenberex.pay

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.PaymentDetailsActivity
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.CardMultilineWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The patient's cards on file, the default card, deleting one and adding one through Stripe. */
class PaymentMethodsTest : AppTest() {

    @Test
    fun cardsOnFileSetDefaultDeleteAndAddCardFailsWithoutStripe() {
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat"); addProperty("last_name", "Lee") })
        val patient = SharedPreferenceUtil.getString("patient_details_id", "")
        val cards = backend.store.table("cards")
        // visa and master are the inserted rows themselves, and their default flags are read after
        // the screen's calls change them.
        val visa = cards.insert(card(patient, "visa", "4242"))
        val master = cards.insert(card(patient, "mastercard", "4444"))

        val activity = Robolectric.buildActivity(
            PaymentDetailsActivity::class.java,
            Intent(app, PaymentDetailsActivity::class.java).putExtra("from_menu", true)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewCards)!!
        // Returns null until the row at that position is bound, so it can be polled.
        fun row(position: Int, id: Int) =
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)

        // With no default card yet, the screen makes the first one the default.
        waitUntil { row(0, R.id.txtsetDefaultCard)?.text == "Default Card" && list.adapter?.itemCount == 2 }
        // Only the last four digits are shown, after three masked groups.
        assertEquals("**** **** **** 4242", row(0, R.id.txtCardNumber)!!.text.toString())
        // The default is written to the backend row, not only shown on screen.
        assertTrue(visa.get("default").asBoolean)

        // Set the second card as default.
        row(1, R.id.txtsetDefaultCard)!!.performClick()
        waitUntil { row(1, R.id.txtsetDefaultCard)?.text == "Default Card" }
        // Making one card default clears the flag on the other.
        assertTrue(master.get("default").asBoolean && !visa.get("default").asBoolean)

        // Delete the first card (no appointments, no pending payment): the list reloads with one card.
        row(0, R.id.txtDeleteCard)!!.performClick()
        // The list reloads from the backend after the delete, so a count of one means the row is
        // gone.
        waitUntil { list.adapter?.itemCount == 1 }
        // Only the mastercard row is left, matched by id.
        assertEquals(listOf(master.get("id").asInt), cards.all().map { it.get("id").asInt })

        // Add a card: the backend's ephemeral key opens a Stripe customer session and Stripe's form.
        activity.findViewById<android.view.View>(R.id.cardViewAddCard)!!.performClick()
        // lateinit lets the intent captured inside let be used after it.
        lateinit var started: Intent
        // Stripe's form starts only after the ephemeral key comes back, so its start is polled
        // rather than read at once.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).nextStartedActivityForResult.let {
            assertEquals(6001, it.requestCode)
            started = it.intent
        }
        assertEquals(AddPaymentMethodActivity::class.java.name, started.component!!.className)

        // Stripe's servers can't be reached: saving the card fails and the form says so.
        val stripe = Robolectric.buildActivity(AddPaymentMethodActivity::class.java, started).setup().get()
        // The card widget is found by searching the decor view tree with findWidget.
        val widget = findWidget(stripe.window.decorView)!!
        widget.setCardNumber("4242424242424242")
        widget.setExpiryDate(12, 2034)
        widget.setCvcCode("123")
        stripe.onActionSave()
        // Waits up to 30000, longer than the other waits, since the error dialog appears only
        // after the request to Stripe fails.
        waitUntil(30000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text
        // The message must name the Stripe host and ask the user to check the connection.
        assertTrue(message.contains("api.stripe.com") && message.contains("check your internet connection"))

        // Back on the screen, the list is loaded again: still only the card on file.
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_CANCELED, null)
        waitUntil { list.adapter?.itemCount == 1 && row(0, R.id.txtsetDefaultCard)?.text == "Default Card" }
        // The failed save added no card row.
        assertEquals(1, cards.all().size)
    }

    @Test
    fun theLastCardIsKeptWhileAppointmentsOrAFeeAreOpen() {
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat"); addProperty("last_name", "Lee") })
        val patient = SharedPreferenceUtil.getString("patient_details_id", "")
        // There is a single card, so deleting it would leave none.
        backend.store.table("cards").insert(card(patient, "amex", "0005"))
        // fee is kept so its status can be set to PAID later.
        val fee = backend.store.table("unpaid").insert(owed(patient, 40))
        backend.store.table("unpaid").insert(owed(patient, 0)) // a zero amount is owed by no one
        // An appointment count of 2 with a fee also owed: the appointment message is the one
        // expected first.
        SharedPreferenceUtil.putString("appointment_count", "2")

        // Opens a fresh screen, waits for the card row and the pending flag, then taps delete. The
        // getBoolean default is the opposite of pending, so an unset flag never passes the wait.
        fun openAndDelete(pending: Boolean): PaymentDetailsActivity {
            val activity = Robolectric.buildActivity(PaymentDetailsActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerViewCards)!!
            waitUntil {
                list.findViewHolderForAdapterPosition(0) != null &&
                    SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", !pending) == pending
            }
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.txtDeleteCard)!!.performClick()
            // Idling the main looper lets the bottom sheet opened by the click attach before it is
            // looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return activity
        }
        // single() fails if there is no alert sheet or more than one.
        fun alert(activity: PaymentDetailsActivity) = activity.supportFragmentManager.fragments
            .filterIsInstance<AlertMessagesBottomSheet>().single().requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString()

        // With 2 appointments, the appointment message blocks the delete.
        openAndDelete(pending = true).let { assertEquals(it.getString(R.string.cannot_delete_card), alert(it)) }
        SharedPreferenceUtil.putString("appointment_count", "0")
        // With no appointments but the 40-dollar fee still unpaid, the payment message is shown
        // instead.
        openAndDelete(pending = true).let { assertEquals(it.getString(R.string.no_delete_card_payment), alert(it)) }

        // Once the fee is paid, only the confirmation is asked and "yes" deletes the card.
        fee.addProperty("status", "PAID")
        val activity = openAndDelete(pending = false)
        // txtTop is the confirming button of the two.
        activity.supportFragmentManager.fragments.filterIsInstance<TwoButtonWithMessageBottomSheetFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.txtTop)!!.performClick()
        // An empty cards table plus the visible add-card layout show the delete reached both the
        // backend and the screen.
        waitUntil { backend.store.table("cards").all().isEmpty() && activity.findViewById<android.view.View>(R.id.lnrAddCard)!!.visibility == android.view.View.VISIBLE }
    }

    /**
     * A minimal unpaid row, whose dollar amount also forms the intent id, e.g. 40 gives pi_40.
     */
    private fun owed(patient: String, dollars: Int) = JsonObject().apply {
        addProperty("patient", patient.toInt()); addProperty("amount", dollars)
        addProperty("payment", "pi_$dollars"); addProperty("status", "UNPAID")
    }

    /**
     * Depth-first search of the view tree that returns the first CardMultilineWidget, or null when
     * there is none.
     */
    private fun findWidget(view: android.view.View): CardMultilineWidget? = when (view) {
        is CardMultilineWidget -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWidget(view.getChildAt(it)) }
        else -> null
    }

    /** A card on file, as only a test may put one there (a Stripe PaymentMethod of customer cus_<patient>). */
    private fun card(patient: String, brand: String, last4: String): JsonObject = JsonParser.parseString(
        """{"object": "payment_method", "type": "card", "customer": "cus_$patient", "created": 1700000000,
            "livemode": false, "metadata": {},
            "billing_details": {"address": {"city": null, "country": null, "line1": null, "line2": null,
                "postal_code": "10001", "state": null}, "email": null, "name": null, "phone": null},
            "card": {"brand": "$brand", "last4": "$last4", "exp_month": 12, "exp_year": 2034, "country": "US",
                "funding": "credit", "fingerprint": "fp$last4", "generated_from": null, "wallet": null,
                "checks": {"address_line1_check": null, "address_postal_code_check": "pass", "cvc_check": "pass"},
                "networks": {"available": ["$brand"], "preferred": null}, "three_d_secure_usage": {"supported": true}}}"""
    ).asJsonObject
}
