/*
 * Resolves the app's launcher activity the way Android would on launch, starts it through
 * Robolectric's full lifecycle, and checks through data binding that the layout shown is the
 * splash binding with the expected version text.
 */
package com.fenberex.views

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.fenberex.databinding.ActivitySplashBinding
import com.fenberex.utils.FenbeRexApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's launcher intent starts the app on the splash screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherIntentShowsTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication() as FenbeRexApplication
        // This gives null when the manifest declares no launcher activity, so the !! fails the
        // test right here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs create, start and resume, so the content view is attached before it is
        // looked up.
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.findBinding<ActivitySplashBinding>(root)!!
        assertEquals("Version 1.9 (27)", binding.textVersion.text.toString())
        assertTrue(activity.javaClass.simpleName == "SplashActivity")
    }
}
