package com.fenberex.utils

import android.app.Activity
import android.graphics.Rect

object KeyboardUtils {

    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    /**
     * Reports each time the soft keyboard opens or closes over the activity's window. It counts
     * as open while it covers more than 100 dp of the window.
     */
    fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
        val rootView = activity.window.decorView
        val threshold = 100 * activity.resources.displayMetrics.density
        var wasVisible = false
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleFrame = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val isVisible = rootView.height - visibleFrame.bottom > threshold
            if (isVisible != wasVisible) {
                wasVisible = isVisible
                listener.onToggleSoftKeyboard(isVisible)
            }
        }
    }
}
