package com.fenberex.pay

import android.content.Intent
import android.webkit.WebView
import com.fenberex.R
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.testing.AppTest
import com.fenberex.views.activities.PaymentWebViewActivity
import com.fenberex.views.activities.ViewInvoiceWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The card authentication page and the invoice page load their URL and keep navigation inside. */
class PaymentWebViewsTest : AppTest() {

    @Test
    fun webViewsLoadTheGivenUrlAndKeepLinksInside() {
        val authUrl = "https://hooks.stripe.com/redirect/authenticate/pi_7"
        val pay = Robolectric.buildActivity(
            PaymentWebViewActivity::class.java,
            Intent(app, PaymentWebViewActivity::class.java)
                .putExtra("CARD_AUTHENTICATION", UnpaidData(amount = 30, patient = 4, payment = "pi_7", authenticationUrl = authUrl))
        ).setup().get()
        val web = pay.findViewById<WebView>(R.id.webview)!!
        val loader = ShadowDialog.getLatestDialog()
        assertEquals(authUrl, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled && loader.isShowing)
        // The bank's challenge page opens in the same view and the loader goes away.
        val challenge = "https://acs.bank.example/challenge?id=7"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, challenge))
        assertEquals(challenge, shadowOf(web).lastLoadedUrl)
        assertFalse(loader.isShowing)

        // Without an unpaid item nothing is loaded and no loader is left on screen.
        val empty = Robolectric.buildActivity(PaymentWebViewActivity::class.java).setup().get()
        assertNull(shadowOf(empty.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The invoice page loads the receipt URL it is given, and its links stay in the view.
        val receipt = "https://api.telehealth.example/api/payment/receipt/3/"
        val invoice = Robolectric.buildActivity(
            ViewInvoiceWebView::class.java,
            Intent(app, ViewInvoiceWebView::class.java).putExtra("invoice_irl", receipt)
        ).setup().get()
        val page = invoice.findViewById<WebView>(R.id.webview)!!
        assertEquals(receipt, shadowOf(page).lastLoadedUrl)
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://api.telehealth.example/terms/"))
        assertEquals("https://api.telehealth.example/terms/", shadowOf(page).lastLoadedUrl)
    }
}
