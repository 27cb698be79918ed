package com.fenberex.utils

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {

    /**
     * The file path behind the uri. A uri with no file path of its own (a content uri whose
     * provider gives none) is copied into the cache directory first and that copy's path returned.
     */
    fun getPath(context: Context, uri: Uri): String {
        com.fenberex.utils.getPath(context, uri)?.let { return it }
        val file = File(context.cacheDir, File(getFileNameByUri(context, uri)).name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.path
    }
}
