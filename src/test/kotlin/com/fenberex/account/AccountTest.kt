package com.fenberex.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenberex.R
import com.fenberex.testing.AppTest
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import org.robolectric.Shadows.shadowOf

/** The account tests' common steps: the sheets the screens show and the views found by their text. */
abstract class AccountTest : AppTest() {

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The alert sheet the screen shows, once its view is up. */
    protected fun waitForAlert(activity: FragmentActivity): AlertMessagesBottomSheet {
        var sheet: AlertMessagesBottomSheet? = null
        waitUntil {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<AlertMessagesBottomSheet>()
                .lastOrNull { it.view != null && it.isAdded }
            sheet != null
        }
        return sheet!!
    }

    protected fun AlertMessagesBottomSheet.message(): String =
        requireView().findViewById<TextView>(R.id.txtMessage)!!.text.toString()

    protected fun AlertMessagesBottomSheet.clickOkay() {
        requireView().withText("Okay").performClick()
        idle()
    }

    /** The first view under this one showing exactly that text. */
    protected fun View.withText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text.toString() == text }
    }
}
