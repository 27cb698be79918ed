package com.fenberex.models.downloadcreatepdf

import com.google.gson.Gson

class DataConverter {


    fun listToJson(value: List<String>?): String = Gson().toJson(value)
    fun jsonToList(value: String): List<String> {
        // Input must be a JSON array of strings, e.g. ["a","b"] gives two items.
        val objects = Gson().fromJson(value, Array<String>::class.java)
        return objects.toList()
    }


}
