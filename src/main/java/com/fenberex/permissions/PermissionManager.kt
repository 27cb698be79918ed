/*
 * Runs Android runtime permission requests for an activity through one shared instance and reports
 * the results to a listener. A request first sorts each permission by whether it is held, whether
 * a rationale should be shown, and a per-permission preference flag marking it as asked before.
 * When every missing permission is one that cannot be asked for again, a dialog pointing to the
 * app's settings replaces the system prompt. The request codes 7 and 18 pick the matching branch
 * in onRequestPermissionsResult, which the activity must forward to this instance. The listener
 * and the last result array are shared by every caller.
 */
package com.fenberex.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenberex.R
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE

/**
 * Only one instance is meant to exist, so the stored listener is whichever one the most recent
 * request set.
 */
class PermissionManager {

    companion object {
        private var permissionManager: PermissionManager? = null

        fun getInstance(): PermissionManager {
            // Creates the instance on the first call and returns that same one on every later
            // call.
            return permissionManager ?: PermissionManager().also { permissionManager = it }
        }
    }
    private val tags: String = PermissionManager::class.java.simpleName
    private var dialog: AlertDialog? = null
    private var permissionListener: PermissionListener? = null
    private var lastGrantResults: IntArray? = null
    private val objectExceptionMessage: String = "Caller must be an Activity or a Fragment."

    /**
     * Null entries are skipped, and a null context skips every check, so an empty list, all nulls
     * or a null context return true.
     */
    fun hasPermissions(context: Context?, vararg perms: String?): Boolean {
        for (s in perms) {
            if (context != null && s != null && ContextCompat.checkSelfPermission(
                    context,
                    s
                ) != PackageManager.PERMISSION_GRANTED
            )
                return false
        }
        return true
    }

    fun requestPermissions(
        activity: Activity,
        listener: PermissionListener,
        perms: Array<String>?
    ) {
        // Stored before any check so the later result callback reaches this listener.
        permissionListener = listener
        checkCallingObjectSuitability(activity)
        val neverAskedPerms = ArrayList<String>()
        var grantedCount = 0
        if (perms != null) {
            for (s in perms) {
                when {
                    !hasPermissions(activity, s) -> {
                        when {
                            // A permission that should show a rationale was denied but can still
                            // be asked for, so it is left for the normal request.
                            shouldShowRequestPermissionRationale(activity, s) -> {
                            }

                            // The flag is already set and no rationale is due, so the permission
                            // was asked for before and is now treated as never-ask-again.
                            SharedPreferenceUtil.getBoolean(
                                s,
                                false
                            ) -> {
                                neverAskedPerms.add(s)
                            }

                            else -> {
                                // First time this permission is requested, so it is marked as
                                // asked.
                                SharedPreferenceUtil.putBoolean(s, true)
                            }
                        }
                    }

                    else -> grantedCount++
                }
            }
        }
        // With three permissions, one held and two flagged, 2 + 1 == 3, so the settings dialog
        // opens instead of a request; if any missing one still shows a rationale, the sum falls
        // short and the normal request goes out.
        if (neverAskedPerms.size > 0 && (perms != null && neverAskedPerms.size + grantedCount == perms.size)) {
            neverAskedDialog(activity)
            return
        }
        if (perms != null) {
            // The whole array is requested, held permissions included, and the result returns
            // under code 7.
            ActivityCompat.requestPermissions(activity, perms, 7)
        }
    }

    fun requestOneTimePermissions(
        activity: Activity,
        listener: PermissionListener,
        perms: Array<String>?
    ) {
        permissionListener = listener
        checkCallingObjectSuitability(activity)
        val neverAskedPerms = ArrayList<String>()
        var grantedCount = 0
        if (perms != null) {
            for (s in perms) {
                when {
                    !hasPermissions(activity, s) -> {
                        when {
                            shouldShowRequestPermissionRationale(activity, s) -> {
                            }

                            SharedPreferenceUtil.getBoolean(
                                s,
                                false
                            ) -> {
                                neverAskedPerms.add(s)
                            }

                            else -> {
                                SharedPreferenceUtil.putBoolean(s, true)
                            }
                        }
                    }

                    else -> grantedCount++
                }
            }
        }
        // Same sorting as requestPermissions, but when nothing can be asked for again it only logs
        // the count and returns, with no dialog.
        if (neverAskedPerms.size > 0 && (perms != null && neverAskedPerms.size + grantedCount == perms.size)) {
            logE(
                tags, neverAskedPerms.size.toString() + ""
            )
            return
        }
        if (perms != null) {
            // Code 18 routes the result to the one-time branch.
            ActivityCompat.requestPermissions(activity, perms, 18)
        }
    }

    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A screen that forwards a result its base activity already forwarded passes the same
        // array again; that second delivery is dropped.
        if (grantResults === lastGrantResults) return
        // The array is compared by reference, so only a repeated delivery of the same array object
        // is dropped.
        lastGrantResults = grantResults
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        when (requestCode) {
            7 -> {
                checkCallingObjectSuitability(activity)
                for (i in permissions.indices) {
                    val s = permissions[i]
                    // Zero is PackageManager.PERMISSION_GRANTED.
                    if (grantResults[i] == 0) {
                        granted.add(s)
                    } else if (hasPermissions(activity, s)) {
                        granted.add(s)
                    } else {
                        denied.add(s)
                    }
                }
                // Both callbacks can fire for one result, granted first, when some permissions
                // were granted and others denied.
                if (granted.isNotEmpty()) {
                    permissionListener?.onPermissionsGranted(granted.toTypedArray())
                }
                if (denied.isNotEmpty()) {
                    permissionListener?.onPermissionsDenied(denied.toTypedArray())
                }
            }

            18 -> {
                for (i in permissions.indices) {
                    val s = permissions[i]
                    if (grantResults[i] == 0) {
                        granted.add(s)
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permissions[i]
                        )
                    ) {
                        // A denial that no longer shows a rationale sets this shared flag to
                        // false; permissions granted or still showing a rationale leave it
                        // unchanged.
                        SharedPreferenceUtil.putBooleanNewPref(
                            "calendar_permissions",
                            false
                        )
                    }
                }

                if (granted.isNotEmpty())
                    // This branch reports only granted permissions and never calls
                    // onPermissionsDenied.
                    permissionListener?.onPermissionsGranted(granted.toTypedArray())
            }

            else -> {}
        }
    }

    private fun checkCallingObjectSuitability(context: Any) {
        // Only the type is checked; the requests always pass an Activity, so this never throws for
        // them.
        if (context !is Fragment && context !is Activity) {
            throw IllegalArgumentException(objectExceptionMessage)
        }
    }

    private fun shouldShowRequestPermissionRationale(
        activity: Activity,
        perm: String
    ): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)
    }


    /**
     * Implemented by the caller; the requests above reach it only through onPermissionsGranted and
     * onPermissionsDenied.
     */
    interface PermissionListener {
        fun onPermissionsGranted(perms: Array<String>)
        fun onPermissionNeverAsked(perms: Array<String>)
        fun onPermissionsDenied(perms: Array<String>)
    }


    private fun neverAskedDialog(activity: Activity) {
        // Dismisses a dialog still on screen so that two settings dialogs never stack.
        if (dialog != null && dialog?.isShowing == true)
            dialog?.dismiss()
        dialog = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
            .setMessage(activity.resources.getString(R.string.allow_permission))
            .setCancelable(false)
            .setPositiveButton(activity.resources.getString(R.string.got_to_setting)) { dialogs, _ ->
                dialogs.dismiss()
                openSetting(activity)
            }.setNegativeButton(activity.resources.getString(R.string.cancel)) { dialogs, _ -> dialogs.dismiss() }
            .create()
        val shown = dialog
        // Captured in a local so that a late dismissal of an older dialog does not clear the field
        // after a newer one replaced it.
        shown?.setOnDismissListener { if (dialog === shown) dialog = null }
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialog === shown) {
                // Dismissing on destroy keeps the dialog from outliving its activity, and the
                // field is cleared only if it still holds this dialog.
                shown?.dismiss()
                dialog = null
            }
        })
        dialog?.show()
    }

    private fun openSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        // Opens this app's details page in system settings; any result returns to the activity's
        // onActivityResult under code 7, not to onRequestPermissionsResult.
        activity.startActivityForResult(intent, 7)
    }

}
