/*
 * Room type converter that stores a list of strings in one text column as a JSON array, using
 * Gson.
 */
package com.fenberex.models.downloadcreatepdf

import androidx.room.TypeConverter
import com.google.gson.Gson

class DataConverter {


    @TypeConverter
    fun listToJson(value: List<String>?): String = Gson().toJson(value)
    @TypeConverter
    fun jsonToList(value: String): List<String> {
        // Gson parses the text as a String array, which is then copied into a List.
        val objects = Gson().fromJson(value, Array<String>::class.java)
        return objects.toList()
    }


}
