package com.fenberex.views.activities.baseactivity

import com.fenberex.permissions.PermissionManager
import com.fenberex.utils.performAutoLogOut

/**
 * Base of the screens that log the user out after 30 minutes without interaction: each return to
 * the screen and each touch checks the time of the last interaction and records a new one. It
 * also hands permission results to PermissionManager, whose listeners ask from these screens.
 */
open class BaseActivityWithAutoLogOut : BaseActivity() {

    override fun onResume() {
        super.onResume()
        performAutoLogOut()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        performAutoLogOut()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.getInstance()
            .onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
