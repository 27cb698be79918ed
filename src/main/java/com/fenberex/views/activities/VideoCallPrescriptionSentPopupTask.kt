/*
 * When run, dismisses the given dialog and cancels its timer, so that timer runs no further tasks.
 */
package com.fenberex.views.activities

import android.app.AlertDialog
import java.util.Timer
import java.util.TimerTask

class VideoCallPrescriptionSentPopupTask(private val dialog: AlertDialog, private val timer: Timer) : TimerTask() {
    override fun run() {
        dialog.dismiss()
        timer.cancel()
    }
}
