package com.fenberex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ProfileRecords::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {


abstract fun getRoomDAO():RoomDAO
    companion object{

        private var INSTANCE: AppDatabase? = null

        /**
         * Builds the database once and returns that instance on later calls; applicationContext
         * keeps it from holding on to an Activity.
         */
        fun getAppDatabase(context: Context): AppDatabase?{
           if (INSTANCE == null){
                 INSTANCE = Room.databaseBuilder(context.applicationContext
                 ,AppDatabase::class.java, "urgi_doc")
                     .allowMainThreadQueries()
                     .build()
           }
            return INSTANCE
        }

        /**
         * Only drops the reference; the next getAppDatabase call builds a new instance.
         */
        fun destroyInstance(){
            INSTANCE = null
        }
    }
}
