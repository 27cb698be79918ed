package com.fenberex.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.fenberex.testing.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README, "Run the app"): with the stand-in servers up, launches the manifest's
 * launcher activity under Robolectric, the app's host, and follows the app from screen to screen
 * as it opens them: each screen reached is printed and saved as target/screens/<n>-<Activity>.png.
 * It ends when a screen opens no other within a few seconds. Not a test: surefire's default
 * includes don't match its name, so `mvn test` leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        while (intent != null && n < 10) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            n++
            runFor(500) { false }
            val shot = File(dir, "$n-${screen.simpleName}.png")
            save(activity.window.decorView, shot)
            println("screen $n: ${screen.simpleName} (${shot.path})")
            intent = if (runFor(5000) { shadowOf(app).peekNextStartedActivity() != null }) shadowOf(app).nextStartedActivity else null
        }
        println("no further screen opened: the start ends on screen $n")
    }

    /** Runs the main looper for up to [ms] milliseconds, until [done]. */
    private fun runFor(ms: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun save(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
