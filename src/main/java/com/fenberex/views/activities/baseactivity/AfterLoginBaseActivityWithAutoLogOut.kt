/*
 * Gives each logged-in screen built on the auto-logout base a status bar painted in the theme's
 * primary color once the activity is created.
 */
package com.fenberex.views.activities.baseactivity

import android.os.Bundle
import android.view.WindowManager
import com.fenberex.R
import com.fenberex.utils.getColorCode

abstract class AfterLoginBaseActivityWithAutoLogOut() : BaseActivityWithAutoLogOut() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpStatusBarColor()
    }

    private fun setUpStatusBarColor() {
        // Translucent status is cleared and system bar background drawing enabled, or the
        // statusBarColor set below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColorCode(R.attr.colorPrimary, this)
    }
}
