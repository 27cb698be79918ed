/*
 * Base for password screens under auto-logout that switches an EditText between plain and masked
 * text and relabels the toggle TextView with hide or show.
 */
package com.fenberex.views.activities.baseactivity

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView
import com.fenberex.R

abstract class PasswordBaseActivityWithAutoLogOut() : BaseActivityWithAutoLogOut() {

    protected fun passwordHideShow(isShow: Boolean, editText: EditText, textView: TextView) {
        if (isShow) {
            editText.transformationMethod = null
            textView.text = resources.getString(R.string.hide)
        } else {
            editText.transformationMethod = PasswordTransformationMethod()
            textView.text = resources.getString(R.string.show)
        }
        // Puts the cursor after the last character, so after a toggle it sits at the end of the
        // text.
        editText.setSelection(editText.text.toString().length)
    }
}
