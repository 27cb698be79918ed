package com.fenberex.records

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fenberex.testing.AppTest
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.time.Duration

/** The records tests' common steps: a signed-in patient, a fragment on screen, its rows, the PDF worker. */
abstract class RecordsTest : AppTest() {
    /** Signs in the patient whose records the seeds hold (patients.id 1), with that DoseSpot id. */
    protected fun signInPatient(doseSpotId: Int? = null): JsonObject {
        val patient = JsonObject().apply {
            addProperty("id", 1)
            addProperty("first_name", "Pat")
            addProperty("last_name", "Lee")
            addProperty("date_of_birth", "1990-04-12")
            addProperty("gender", "FEMALE")
            addProperty("zip_code", "62701")
            addProperty("dosespot_id", doseSpotId)
        }
        return signIn(patient = patient)
    }

    /** The fragment shown in a plain activity, as its tab shows it. */
    protected fun <F : Fragment> host(fragment: F): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        frames()
        return activity
    }

    /** Runs the main looper a little way ahead, so posted layouts and frames happen. */
    protected fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    protected fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The row at that position, laid out. */
    protected fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        frames()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * WorkManager as the app's start-up provider would give it, but running each task and work at
     * once on the caller's thread, with its own in-memory database.
     */
    protected fun workManagerRunningAtOnce() {
        ShadowApplication.setProcessName(app.applicationInfo.processName) // the app's own (default) process
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance() // the network is up and validated, as a phone online reports it
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    /** A doctor's upload in the S3 stand-in: a small public PNG at that URL. */
    protected fun uploadPng(url: String) {
        val image = java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "image/png")
        connection.setRequestProperty("x-amz-acl", "public-read")
        connection.outputStream.use { it.write(png) }
        check(connection.responseCode == 200) { "upload of $url: ${connection.responseCode}" }
    }

    /** The PDFs the download worker wrote. */
    protected fun pdfs(): List<File> =
        android.os.Environment.getExternalStoragePublicDirectory("Download/FenbeRex/").listFiles { f -> f.name.endsWith(".pdf") }
            ?.toList() ?: emptyList()
}
