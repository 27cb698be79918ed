/*
 * Inserts two download rows into the Room database: a PENDING row with two image URLs and a DONE
 * row with none. It checks that the status filter returns only matching rows and that the image
 * list comes back equal. It then deletes the PENDING row by its id, passed as a string, and checks
 * that the DONE row is untouched. The singleton is destroyed at the end so later tests open a new
 * database.
 */
package com.fenberex.database

import com.fenberex.models.downloadcreatepdf.DownloadCreatePdf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The PDF download queue the visit, note and prescription downloads rest on. */
@RunWith(RobolectricTestRunner::class)
class PdfQueueTest {
    @Test
    fun pendingRowsAreListedWithTheirImagesAndDeletedById() {
        val dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication())!!.getRoomDAO()
        // The second URL contains a space, so the list must come back from storage with that
        // character intact.
        val images = listOf("https://bucket.s3.amazonaws.com/a.png", "https://bucket.s3.amazonaws.com/b c.jpg")
        dao.InsertPdf(DownloadCreatePdf(status = "PENDING", message = "Visit 1", type = "Visits", imagePath = images, resultData = "{}"))
        dao.InsertPdf(DownloadCreatePdf(status = "DONE", message = "Visit 2", type = "Visits", imagePath = emptyList(), resultData = "{}"))

        val pending = dao.getPendingStatusList("PENDING")
        assertEquals(1, pending.size)
        assertEquals("Visit 1", pending[0].message)
        assertEquals(images, pending[0].imagePath)

        // The generated id is turned into a string for the delete call.
        dao.DeletePdfById(pending[0].pdfId.toString())
        assertEquals(0, dao.getPendingStatusList("PENDING").size)
        assertEquals(1, dao.getPendingStatusList("DONE").size)
        // Drops the singleton so later tests start from a new database.
        AppDatabase.destroyInstance()
    }
}
