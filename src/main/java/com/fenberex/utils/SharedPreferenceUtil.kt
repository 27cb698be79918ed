/*
 * Static wrapper over two SharedPreferences stores: the default preferences and a private file
 * named by R.string.pref. Two field pairs point at that same file. init must run first. Until then
 * every put does nothing, and the getters return the text "null", a null Long or the given boolean
 * default. Puts write with commit, synchronously, while the clears use apply.
 */
package com.fenberex.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.fenberex.R

object SharedPreferenceUtil {
    private var editer: SharedPreferences.Editor? = null
    private var editer1: SharedPreferences.Editor? = null
    private var editer2: SharedPreferences.Editor? = null
    private var sharedPreferences: SharedPreferences? = null
    private var sharedPreferences1: SharedPreferences? = null
    private var sharedPreferences2: SharedPreferences? = null
    /**
     * Each editor is created once here and reused by every later put. Calling apply on a fresh
     * editor has no pending changes to write.
     */
    fun init(context: Context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        editer = sharedPreferences?.edit()
        editer?.apply()
        sharedPreferences1 =
            context.getSharedPreferences(context.getString(R.string.pref), Context.MODE_PRIVATE)
        editer1 = sharedPreferences1?.edit()
        editer1?.apply()
        // Same file name as sharedPreferences1, so the NewPref methods and the New methods work on
        // one store.
        sharedPreferences2 =
            context.getSharedPreferences(context.getString(R.string.pref), Context.MODE_PRIVATE)
        editer2 = sharedPreferences2?.edit()
        editer2?.apply()
    }

    fun putString(key: String, value: String?) {
        editer?.putString(key, value)?.commit()
    }

    fun getString(key: String, defaultValue: String?): String {
        // toString turns a null result into the text "null": a missing key with a null default
        // returns "null".
        return sharedPreferences?.getString(key, defaultValue).toString()
    }

    fun putLong(key: String, value: Long?) {
        // A null value is skipped, which leaves any stored value unchanged.
        if (value != null) editer?.putLong(key, value)?.commit()
    }

    /**
     * Returns null only when init has not run.
     */
    fun getLong(key: String, defaultValue: Long): Long? {
        return sharedPreferences?.getLong(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        editer?.putBoolean(key, value)?.commit()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun clearPreference() {
        // Clears only the default preferences; the pref file keeps its entries.
        editer?.clear()?.apply()
    }

    fun putStringNewPref(key: String, value: String?) {
        editer1?.putString(key, value)?.commit()
    }

    fun getStringNewPref(key: String, defaultValue: String?): String {
        return sharedPreferences1?.getString(key, defaultValue).toString()
    }

    fun putBooleanNewPref(key: String, value: Boolean) {
        editer1?.putBoolean(key, value)?.commit()
    }

    fun getBooleanNewPref(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences1?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun putStringNew(key: String, value: String?) {
        editer2?.putString(key, value)?.commit()
    }

    fun getStringNew(key: String, defaultValue: String?): String {
        return sharedPreferences2?.getString(key, defaultValue).toString()
    }

    /**
     * Clears the pref file, which also empties what the NewPref getters read.
     */
    fun clearPreference2() {
        editer2?.clear()?.apply()
    }
}
