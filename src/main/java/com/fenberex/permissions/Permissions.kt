/*
 * Holds fixed groups of Android permission names that a caller passes as one array to a single
 * request. PermissionManager checks each entry in order and compares counts against the array
 * size, so every name in a group is requested together, including ones already held.
 */
package com.fenberex.permissions

import android.Manifest

class Permissions {

    companion object {
        val LOCATIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        val CAMERA_RECORD_AUDIO = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        )
        val STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        /**
         * Adds the camera to the two storage permissions so a capture and save flow can ask for
         * all three at once.
         */
        val STORAGE_CAMERA = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        val STORAGE_CAMERA_MEDIA_LOCATION = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_MEDIA_LOCATION
        )

        /**
         * Besides activity recognition and fine location, this group also asks for write storage
         * and the camera.
         */
        val ACTIVITY_RECOGNITION_LOCATION = arrayOf(
            Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        val CALENDAR_PERMISSION = arrayOf(
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        )

    }
}
