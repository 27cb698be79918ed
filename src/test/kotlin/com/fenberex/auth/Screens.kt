/*
 * Helpers that find views for the auth tests. views walks the activity's content tree depth-first,
 * parent before children, and viewWithText and editTexts filter that list. alerts and
 * okayLastAlert look in the activity's AlertMessagesBottomSheet fragments, reading each sheet's
 * message or tapping its "Okay" by exact text.
 */
package com.fenberex.auth

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenberex.R
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet

/** Every view of the activity's content, in layout order. */
internal fun Activity.views(): List<View> {
    val out = ArrayList<View>()
    fun walk(v: View) {
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    // The walk starts at android.R.id.content, so only the activity's own layout is listed.
    walk(findViewById<View>(android.R.id.content)!!)
    return out
}

/**
 * Only an exact, whole-text match counts; with no match, first throws NoSuchElementException.
 */
internal fun Activity.viewWithText(text: String): View =
    views().first { it is TextView && it.text.toString() == text }

internal fun Activity.editTexts(): List<EditText> = views().filterIsInstance<EditText>()

/** The messages of the alert sheets the activity shows now. */
internal fun FragmentActivity.alerts(): List<String> =
    supportFragmentManager.fragments.filterIsInstance<AlertMessagesBottomSheet>()
        .mapNotNull { it.view?.findViewById<TextView>(R.id.txtMessage)?.text?.toString() }

/** Taps "Okay" on the alert sheet the activity shows last. */
internal fun FragmentActivity.okayLastAlert() {
    val sheet = supportFragmentManager.fragments.filterIsInstance<AlertMessagesBottomSheet>().last()
    // The search runs in the sheet's own view, which views() does not reach; the first match in
    // depth-first order is used.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == "Okay") v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(sheet.requireView())!!.performClick()
}
