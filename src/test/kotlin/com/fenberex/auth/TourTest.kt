/*
 * Walks from LetsTakeTourActivity into OnBoardingActivity and through its pages, telling the
 * current page by its large title text. Next on the last page and Skip must both start
 * LoginActivity with a cleared task. Back on page 2 returns to page 1, and Back on the first page
 * closes the screen instead.
 */
package com.fenberex.auth

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.fenberex.R
import com.fenberex.testing.AppTest
import com.fenberex.views.activities.LetsTakeTourActivity
import com.fenberex.views.activities.LoginActivity
import com.fenberex.views.activities.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The tour before login: its pages, back, skip, and on to login. */
class TourTest : AppTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The title is the first TextView larger than 20sp, converted to pixels as 20 × scaledDensity.
     * This works only while the title is the only text that large.
     */
    private fun OnBoardingActivity.title(): String =
        views().filterIsInstance<TextView>().first { it.textSize > 20 * resources.displayMetrics.scaledDensity }.text.toString()

    /**
     * Both routes to login clear the task, so Back cannot return to the tour.
     */
    private fun assertOpensLogin(started: Intent) {
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
    }

    @Test
    fun tourPagesLeadToLogin() {
        val tour = Robolectric.buildActivity(LetsTakeTourActivity::class.java).setup().get()
        tour.viewWithText("Let's take a tour").performClick()
        idle()
        val intent = shadowOf(tour).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, intent.component?.className)

        val pages = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val next = pages.viewWithText("Next")
        val back = pages.views().first { it.contentDescription == "Back" }
        // The idle lets the pager show page 1 before its title is read.
        idle()
        assertEquals(pages.getString(R.string.on_boarding_title_1), pages.title())
        next.performClick(); idle()
        assertEquals(pages.getString(R.string.on_boarding_title_2), pages.title())
        back.performClick(); idle()
        assertEquals(pages.getString(R.string.on_boarding_title_1), pages.title())
        // Titles for pages 2 to 7 are looked up by resource name on_boarding_title_N, so the tour
        // has seven pages, and Next on page 7 leaves for login.
        for (page in 2..7) {
            next.performClick(); idle()
            assertEquals(pages.getString(pages.resources.getIdentifier("on_boarding_title_$page", "string", pages.packageName)), pages.title())
        }
        next.performClick(); idle()
        assertOpensLogin(shadowOf(pages).nextStartedActivity)

        // A fresh instance with no intent, so Skip is tested from the first page.
        val skipped = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        skipped.viewWithText("Skip").performClick(); idle()
        assertOpensLogin(shadowOf(skipped).nextStartedActivity)

        val backed = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        backed.views().first { it.contentDescription == "Back" }.performClick(); idle()
        // Back on the first page finishes the screen instead of starting login.
        assertTrue(backed.isFinishing)
    }
}
