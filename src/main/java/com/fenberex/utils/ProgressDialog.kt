/*
 * Wraps a non-cancelable Dialog with a transparent background that shows the progress_dialog
 * layout, which callers show and dismiss. With a null context no dialog is built, and both calls
 * do nothing.
 */
package com.fenberex.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.fenberex.R

class ProgressDialog(private val context: Context?) {
    private var dialog: Dialog?

    fun showDialog() {
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    private val mContext: Context? = context

    /**
     * Runs after the property initializers and must assign dialog, since it is declared with no
     * initial value.
     */
    init {

        @SuppressLint("InflateParams") val view: View? =
            context?.let { LayoutInflater.from(it).inflate(R.layout.progress_dialog, null) }
        dialog = if (context == null) {
            null
        } else {
            Dialog(context)
        }
        if (view != null) dialog?.setContentView(view)
        // Non-cancelable, so the back key and outside touches don't close it; dismissDialog closes
        // it.
        dialog?.setCancelable(false)
        dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
