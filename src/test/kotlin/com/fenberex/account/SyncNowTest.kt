/*
 * Drives the onboarding sync-now screen: sync opens the vitals screen only once the Google Fit
 * package is installed, and next moves on to the location step. Before the package exists, sync
 * only shows a toast. The onboarding extra given to this screen must reach the vitals screen.
 */
package com.fenberex.account

import android.content.Intent
import android.content.pm.PackageInfo
import com.fenberex.R
import com.fenberex.views.activities.EnableLocationActivity
import com.fenberex.views.activities.SyncNowActivity
import com.fenberex.views.activities.VitalsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sync-now step opens the vitals when Google Fit is installed, and goes on to the location step. */
class SyncNowTest : AccountTest() {

    @Test
    fun syncOpensTheVitalsOnlyWithGoogleFitAndNextGoesOn() {
        signIn()
        // on_boarding is set so that its forwarding to the vitals screen can be checked.
        val activity = Robolectric.buildActivity(SyncNowActivity::class.java,
            Intent(app, SyncNowActivity::class.java).putExtra("on_boarding", true)).setup().get()
        val started = shadowOf(activity)
        val sync = activity.findViewById<android.view.View>(R.id.btnSync)!!

        sync.performClick()
        idle()
        assertEquals("to sync Vitals data need to setup google fit.", ShadowToast.getTextOfLatestToast())
        assertNull(started.nextStartedActivity)

        // Registers only the package name with Robolectric's package manager, which is enough for
        // the second sync to open the vitals screen.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        sync.performClick()
        idle()
        started.nextStartedActivity.let {
            assertEquals(VitalsActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("on_boarding", false))
        }

        activity.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        idle()
        assertEquals(EnableLocationActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // Next starts the location step and finishes this screen, so back does not return to it.
        assertTrue(activity.isFinishing)
    }
}
