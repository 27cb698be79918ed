package com.fenberex.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenberex.models.downloadcreatepdf.DownloadCreatePdf
import com.fenberex.models.notification.FCMResponseModel

/**
 * The PDF download queue (DownloadCreatePdf rows) and the appointment reminders (one
 * FCMResponseModel row per appointment id, holding the id of its calendar event or alarm).
 */
@Dao
abstract class RoomDAO {

    @Query("SELECT * FROM DownloadCreatePdf WHERE status = :status")
    abstract fun getPendingStatusList(status: String): List<DownloadCreatePdf>

    @Query("DELETE FROM DownloadCreatePdf WHERE pdfId = :id")
    abstract fun DeletePdfById(id: String)

    @Insert
    abstract fun InsertPdf(pdf: DownloadCreatePdf)

    @Query("SELECT appointmentId FROM FCMResponseModel")
    abstract fun getAllId(): List<String>

    /** Property form of getAllId(). */
    @get:JvmName("allIdValue")
    val allId: List<String>
        get() = getAllId()

    @Query("DELETE FROM FCMResponseModel WHERE appointmentId = :id")
    abstract fun deleteDataById(id: String)

    @Query("SELECT eventId FROM FCMResponseModel WHERE appointmentId = :id")
    abstract fun getEventId(id: String): List<String>

    @Query("SELECT EXISTS(SELECT 1 FROM FCMResponseModel WHERE appointmentId = :id)")
    abstract fun checkIfDataExist(id: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun Insert(fcmResponseModel: FCMResponseModel)
}
