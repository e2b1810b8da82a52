/*
 * Small per-user settings kept in the app's shared preferences (for example the day a tip dialog
 * was last shown); clear() wipes them at log-out.
 */
package com.brilerix.util

import android.content.Context
import android.content.SharedPreferences
import resource.AppContext

object PrefsUtil {
    private fun prefs(): SharedPreferences =
        AppContext.getContext().getSharedPreferences("prefs_util", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = prefs().getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs().edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun clear() {
        prefs().edit().clear().apply()
    }
}
