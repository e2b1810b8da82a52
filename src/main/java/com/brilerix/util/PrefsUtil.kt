/*
 * Small int settings kept in the app's shared preferences file (reminder switches and the day they
 * were turned off); clear empties the file, as on log-out.
 */
package com.brilerix.util

import android.content.Context
import android.content.SharedPreferences
import resource.AppContext

object PrefsUtil {
    private const val FILE = "yo_prefs"

    private fun prefs(): SharedPreferences = AppContext.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = prefs().getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs().edit().putInt(key, value).apply()

    @JvmStatic
    fun clear() = prefs().edit().clear().apply()
}
