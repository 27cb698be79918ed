/*
 * Checks that the forgot-password screen's networkConnection value follows the ConnectivityManager
 * network callbacks: true at start, false after onLost and true again after onAvailable. While a
 * request's loader dialog is showing, losing the connection also dismisses it.
 */
package com.fenberex.bg

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.fenberex.testing.AppTest
import com.fenberex.viewModel.ForgotPasswordViewModel
import com.fenberex.views.activities.ForgotPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A screen observing InternetConnectionReciever sees the device go offline and come back. */
class ConnectivityTest : AppTest() {
    @Test
    fun goingOfflineAndBackIsSeenByTheScreen() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // The idle lets the initial connectivity value post before it is read.
        idle()
        assertEquals(true, screen.networkConnection!!.value)

        // A request is under way: the loader shows until the connection drops.
        ViewModelProvider(screen).get(ForgotPasswordViewModel::class.java).loaderLiveData.value = true
        // Setting loaderLiveData to true shows the loader dialog, which is the latest dialog
        // created.
        val loader = ShadowDialog.getLatestDialog()
        assertTrue(loader.isShowing)

        val network = connectivityManager.activeNetwork!!
        // Calls every registered callback, as the system would on a loss, with the network that is
        // currently active.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertEquals(false, screen.networkConnection!!.value)
        // The screen dismisses the loader when the connection drops.
        assertFalse(loader.isShowing)

        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(network) }
        idle()
        assertEquals(true, screen.networkConnection!!.value)
    }
}
