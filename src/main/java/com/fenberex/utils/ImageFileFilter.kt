/*
 * Checks whether a file name ends, ignoring case, with one of four image extensions.
 */
package com.fenberex.utils

class ImageFileFilter {
    // List of valid image extensions
    private val okFileExtensions = arrayOf("jpg", "png", "gif", "jpeg")
    fun accept(fileName: String?): Boolean {
        for (extension in okFileExtensions) {
            if (fileName != null && fileName.toLowerCase().endsWith(extension)) {
                return true
            }
        }
        // Reached for a null name or when no extension matched.
        return false
    }


}
