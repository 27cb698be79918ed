package com.fenberex.records

import android.os.Environment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * Environment as a device has it: getExternalStoragePublicDirectory gives the path of a public
 * directory without creating it (Robolectric's own shadow creates it, which turns the PDF worker's
 * staged image files into directories).
 */
@Implements(Environment::class)
class ShadowDeviceEnvironment : ShadowEnvironment() {
    companion object {
        @JvmStatic
        @Implementation(methodName = "getExternalStoragePublicDirectory")
        fun publicDirectory(type: String?): File = File(Environment.getExternalStorageDirectory(), type ?: "")
    }
}
