/*
 * Seeds the backend store with two past payments and two unpaid items for a signed-in patient,
 * then drives the payment history screen through Robolectric. One unpaid item is then followed
 * into the card authentication web view. The completion URL is fed to the view's client twice,
 * first with no card row and then with one, and the backend tables are checked after each. The
 * test ends back on the history screen, checking that both lists reload. Each step relies on the
 * rows and screens left by the one before, so the order matters.
 */
package com.fenberex.pay

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.PaymentHistoryActivity
import com.fenberex.views.activities.PaymentWebViewActivity
import com.fenberex.views.activities.ViewInvoiceWebView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Past payments with their receipts, the unpaid appointments, and paying one. */
class PaymentHistoryTest : AppTest() {

    @Test
    fun historyAndUnpaidListsAndPayingOneNeedsACardOnFile() {
        // The patient id that signIn stores is read back next and owns every seeded row.
        signIn(patient = JsonObject().apply { addProperty("first_name", "Pat"); addProperty("last_name", "Lee") })
        val patient = SharedPreferenceUtil.getString("patient_details_id", "")
        val payments = backend.store.table("payments")
        // Amounts are in cents, and this second row has the larger created value, so it is listed
        // first: 4000 shows as "$40" and 2500 as "$25".
        payments.insert(payment(patient, 2500, 1735700000))
        payments.insert(payment(patient, 4000, 1738400000))
        val unpaid = backend.store.table("unpaid")
        // Unpaid amounts are whole dollars. Later checks read status from this same object and
        // expect it to change, so it reflects what the backend writes.
        val fee = unpaid.insert(unpaid(patient, 50, "pi_50", "Follow-up"))
        unpaid.insert(unpaid(patient, 0, "pi_0", "Waived")) // a zero amount is not listed

        val history = Robolectric.buildActivity(PaymentHistoryActivity::class.java).setup()
        val paid = history.get().findViewById<RecyclerView>(R.id.recyclerViewPaymentHistory)!!
        val pending = history.get().findViewById<RecyclerView>(R.id.recyclerPendingPayment)!!
        // Returns null until the row at that position is bound, which is what waitUntil polls for.
        fun text(list: RecyclerView, position: Int, id: Int) =
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()
        // Waiting on position 1 of the paid list makes sure both history rows are bound, not just
        // the first.
        waitUntil { text(paid, 1, R.id.txtAmount) != null && text(pending, 0, R.id.txtAmount) != null }
        assertEquals(listOf("$40", "$25"), listOf(text(paid, 0, R.id.txtAmount), text(paid, 1, R.id.txtAmount)))
        // Only one pending row is listed, since the zero-amount item is left out.
        assertEquals(1, pending.adapter!!.itemCount)
        assertEquals("$50", text(pending, 0, R.id.txtAmount))
        assertEquals("Follow-up", text(pending, 0, R.id.txtTopic))
        assertTrue(SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", false))
        // Shown again, the unpaid list keeps a single divider.
        val shown = pending.adapter
        // A new adapter instance is the sign that resuming reloaded the list. The decoration count
        // then shows that resuming does not add a second divider.
        history.pause().resume()
        waitUntil { pending.adapter !== shown }
        assertEquals(1, pending.itemDecorationCount)

        // A receipt opens in the invoice web view.
        paid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txtDownloadInVoice)!!.performClick()
        val invoice = shadowOf(history.get()).nextStartedActivity
        assertEquals(ViewInvoiceWebView::class.java.name, invoice.component!!.className)
        // Row 0 is the newest payment, which is the row with id 2, so its receipt URL travels
        // under the extra key invoice_irl.
        assertEquals(payments.byId(2).get("receipt_url").asString, invoice.getStringExtra("invoice_irl"))

        // Pay now opens the card authentication page of that appointment.
        pending.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txtDownloadInVoice)!!.performClick()
        val payIntent = shadowOf(history.get()).nextStartedActivity
        assertEquals(PaymentWebViewActivity::class.java.name, payIntent.component!!.className)
        // The whole UnpaidData is passed as a parcelable, and its payment field carries the intent
        // id.
        assertEquals("pi_50", payIntent.getParcelableExtra<UnpaidData>("CARD_AUTHENTICATION")!!.payment)
        val pay = Robolectric.buildActivity(PaymentWebViewActivity::class.java, payIntent).setup().get()
        val web = pay.findViewById<WebView>(R.id.webview)!!
        // Right after setup, the latest dialog is the web view's loader. It is watched to know
        // when the completion call has returned.
        val loader = ShadowDialog.getLatestDialog()
        val completed = "https://api.telehealth.example/api/payment/authentication-complete/?payment_intent=pi_50"

        // Authentication done, but no card on file: the capture is refused and nothing is paid.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, completed)
        waitUntil { !loader.isShowing }
        assertEquals("UNPAID", fee.get("status").asString)
        // The table still holds only the two seeded payments, so no row was written.
        assertEquals(2, payments.all().size)

        // With a card on file (only a test may put one there) the amount is captured.
        backend.store.table("cards").insert(JsonObject().apply { addProperty("customer", "cus_$patient") })
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, completed)
        waitUntil { !loader.isShowing && fee.get("status").asString == "PAID" }
        // The 50 dollars owed are stored as 5000 cents in the new payment row.
        assertEquals(5000, payments.all().last().get("amount").asInt)

        // Back on the history screen both lists are loaded again.
        pay.finish()
        history.pause().resume()
        // There are now three payments and nothing unpaid, so the pending list is hidden.
        waitUntil { paid.adapter!!.itemCount == 3 && pending.visibility == View.GONE }
        // The new payment is the newest, so it is first and shows as "$50".
        assertEquals("$50", text(paid, 0, R.id.txtAmount))
        assertTrue(!SharedPreferenceUtil.getBoolean("IS_PENDING_PAYMENT", true))
    }

    /**
     * Builds a payment row. The created value also ends the receipt URL, so each receipt URL
     * differs.
     */
    private fun payment(patient: String, cents: Int, created: Long) = JsonObject().apply {
        addProperty("patient", patient.toInt())
        addProperty("amount", cents)
        addProperty("created", created)
        addProperty("receipt_url", "https://api.telehealth.example/api/payment/receipt/${created}/")
    }

    /**
     * Builds an unpaid appointment row from a JSON literal. The patient id is spliced in unquoted,
     * so it must be numeric text, and intent fills both the payment field and the end of the
     * authentication URL.
     */
    private fun unpaid(patient: String, dollars: Int, intent: String, topic: String): JsonObject = JsonParser.parseString(
        """{"patient": $patient, "amount": $dollars, "appointment": 9, "appointment_date": "2025-03-05",
            "appointment_topic": "$topic", "doctor": 3, "doctor_first_name": "Ada", "doctor_last_name": "Morgan",
            "customer": "cus_$patient", "payment": "$intent", "category": "APPOINTMENT", "status": "UNPAID",
            "authentication_url": "https://hooks.stripe.com/redirect/authenticate/$intent",
            "created_at": "2025-03-05T10:00:00.000000Z", "updated_at": "2025-03-05T10:00:00.000000Z"}"""
    ).asJsonObject
}
