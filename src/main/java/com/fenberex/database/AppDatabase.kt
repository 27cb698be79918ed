/*
 * Room database over three entity tables, stored in a file named urgi_doc. One instance is created
 * lazily on first request and then shared by every caller.
 */
package com.fenberex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenberex.models.downloadcreatepdf.DataConverter
import com.fenberex.models.downloadcreatepdf.DownloadCreatePdf
import com.fenberex.models.notification.FCMResponseModel

/**
 * DataConverter gives Room conversions for column types it cannot store directly.
 */
@Database(entities = [ProfileRecords::class, DownloadCreatePdf::class, FCMResponseModel::class], version = 1, exportSchema = false)
@TypeConverters(DataConverter::class)
abstract class AppDatabase : RoomDatabase() {


abstract fun getRoomDAO():RoomDAO

    /** Property form of getRoomDAO(). */
    @get:JvmName("roomDAOValue")
    val roomDAO: RoomDAO
        get() = getRoomDAO()
    companion object{

        @Volatile
        private var INSTANCE: AppDatabase? = null

        // Locking on the companion stops two threads from both building a database, and every
        // later call returns the same instance.
        fun getAppDatabase(context: Context): AppDatabase?{
          synchronized(this) {
           if (INSTANCE == null){
                 INSTANCE = Room.databaseBuilder(context.applicationContext
                 ,AppDatabase::class.java, "urgi_doc")
                     .allowMainThreadQueries()
                     .build()
           }
            return INSTANCE
          }
        }

        // Clears the reference, so the next getAppDatabase call builds a new instance.
        fun destroyInstance(){
            INSTANCE = null
        }
    }
}
