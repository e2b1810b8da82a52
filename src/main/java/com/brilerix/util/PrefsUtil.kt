/*
 * Small values kept for the logged-in session (e.g. the day a reminder was switched off) in one
 * SharedPreferences file; clear() empties it when the account logs out.
 */
package com.brilerix.util

import android.content.Context
import android.content.SharedPreferences
import resource.AppContext

object PrefsUtil {
    private fun prefs(): SharedPreferences =
        AppContext.getContext().getSharedPreferences("brilerix_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = prefs().getInt(key, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs().edit().putInt(key, value).apply()

    @JvmStatic
    fun clear() = prefs().edit().clear().apply()
}
