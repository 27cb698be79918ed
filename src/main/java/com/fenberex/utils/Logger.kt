package com.fenberex.utils

import android.os.Environment
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

// Logger methods
object Logger {
    const val LOG_FILE_NAME = "UD_LOGS.txt"   // Name of the log file

    var isExternalStorageAvailable = false
    var isExternalStorageWriteable = false
    /**
     * Storage state is read once when the object loads, not on each call.
     */
    var state: String? = Environment.getExternalStorageState()

    /**
     * Appends a timestamped record (tag and message) to the log file
     * in the app's Download folder.
     */
    fun addRecordToLog(tag: String, message: String) {

        if (Environment.MEDIA_MOUNTED == state) {
            // We can read and write the media
            isExternalStorageAvailable = true
            isExternalStorageWriteable = true
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY == state) {
            // We can only read the media
            isExternalStorageAvailable = true
            isExternalStorageWriteable = false
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            isExternalStorageAvailable = false
            isExternalStorageWriteable = false
        }

        val exportDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS + "/FenbeRex/"
        )  // Directory of your app in Download folder.

        val file: File = File(exportDir.toString())

        // Records are written only if storage was mounted read-write at load time; otherwise they
        // are silently dropped.
        if (Environment.MEDIA_MOUNTED == state) {

            if (!file.exists())
                file.mkdirs()


            val f = File(exportDir.toString() + "/" + LOG_FILE_NAME)

            if (!f.exists()) {

                try {
                    // A failure here is only printed; the append below still tries the same path.
                    f.createNewFile()

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

            try {
                // Day-first, 24-hour timestamp in the device's default locale and time zone.
                val formattedDate = SimpleDateFormat("dd-MM-yyyy_HH:mm:ss").format(Date())

                BufferedWriter(FileWriter(f, true)).use { writer ->  //APPEND TEXT
                    // Each record ends with CRLF and newLine adds another break, so records are
                    // separated by a blank line.
                    writer.write("$formattedDate   $tag   $message" + "\r\n"); // write to file
                    writer.newLine()
                    writer.flush()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }
}

/**
 * Writes an error-level line to logcat under the given tag.
 */
fun logE(tag: String, msg: String) {
    Log.e(tag, msg)
}
