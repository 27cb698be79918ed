/*
 * Tests the onboarding steps after sign-in. The notification step moves on to profile creation.
 * The location step either moves on through "Not now" or asks for location permission, sends the
 * user to location settings while GPS is off, and moves on once a settings result comes back with
 * GPS on. Both location paths end in assertOpensMain, which checks the shared end state. The
 * second test resets profileStepsDone between the two paths so each path has to set it again.
 */
package com.fenberex.auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.fenberex.testing.AppTest
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.views.activities.CreateProfileInfoActivity
import com.fenberex.views.activities.EnableLocationActivity
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.activities.NotificationPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The notification step after login, and enabling location (allow or not now), then on. */
class OnboardingStepsTest : AppTest() {

    /**
     * Runs main-thread tasks that clicks and results have posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The checks both location endings share: MainActivity starts with on_boarding true,
     * profileStepsDone is set, and the step finishes.
     */
    private fun assertOpensMain(activity: Activity) {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("on_boarding", false))
        assertTrue(SharedPreferenceUtil.getBoolean("profileStepsDone", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notificationStepLeadsToProfileCreation() {
        signIn()
        val activity = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        activity.viewWithText("Continue").performClick()
        idle()
        assertEquals(CreateProfileInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun locationIsAllowedThenSwitchedOnOrSkipped() {
        signIn()
        val skipped = Robolectric.buildActivity(EnableLocationActivity::class.java).setup().get()
        skipped.viewWithText("Not now").performClick()
        idle()
        assertOpensMain(skipped)

        SharedPreferenceUtil.putBoolean("profileStepsDone", false)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is off, so after permission is granted the activity has to send the user to location
        // settings.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val controller = Robolectric.buildActivity(EnableLocationActivity::class.java).setup()
        val activity = controller.get()
        // The first Button in layout order is tapped to allow location.
        activity.views().filter { it is android.widget.Button }.first().performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The shadow app grants the permissions before the result callback, so any later
        // permission check agrees with that result.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_GRANTED })
        idle()
        // With permission granted and GPS off, the activity starts the location settings screen
        // for a result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        // Recorded starts are cleared so the null check below only sees what the settings results
        // start.
        shadowOf(app).clearNextStartedActivities()
        assertFalse(SharedPreferenceUtil.getBoolean("profileStepsDone", false))

        // A cancelled result while GPS is still off starts nothing and keeps the step open.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A result with GPS now on ends onboarding and opens MainActivity.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle()
        assertOpensMain(activity)
    }
}
