package com.fenberex.testing

import android.os.Looper
import com.fenberex.database.AppDatabase
import com.fenberex.network.NetworkManager
import com.fenberex.stubs.Backend
import com.fenberex.stubs.StandIns
import com.fenberex.utils.FenbeRexApplication
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests that drive the app against the stand-in servers: they are started once and
 * reset to their seeded state before each test, and the app's process-wide singletons start
 * afresh with each test's application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: FenbeRexApplication
        get() = RuntimeEnvironment.getApplication() as FenbeRexApplication
    protected val backend: Backend
        get() = StandIns.backend()

    @Before
    fun startStandIns() {
        StandIns.start()
        StandIns.reset()
        NetworkManager::class.java.getDeclaredField("networkManager").apply { isAccessible = true }.set(null, null)
        AppDatabase.destroyInstance()
    }

    /** Runs the main looper (where Volley delivers its answers) until the condition holds. */
    protected fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met within $timeoutMs ms")
    }
}
