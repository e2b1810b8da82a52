/*
 * Typed values kept in the app's SharedPreferences file, each bound to one key and its default.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import resource.AppContext

object SpUtils {
    /**
     * The preferences are looked up through AppContext on every call, so AppContext must hold a
     * context before any value is read or written.
     */
    private fun prefs(): SharedPreferences =
        AppContext.getContext().getSharedPreferences("fusu_sp_env", Context.MODE_PRIVATE)

    class IntPref(private val key: String, private val defValue: Int) {
        fun get(): Int = prefs().getInt(key, defValue)
        // apply writes to disk in the background, but a get made right after already sees the new
        // value.
        fun set(value: Int) = prefs().edit().putInt(key, value).apply()
    }

    class BooleanPref(private val key: String, private val defValue: Boolean) {
        fun get(): Boolean = prefs().getBoolean(key, defValue)
        fun set(value: Boolean) = prefs().edit().putBoolean(key, value).apply()
    }

    /**
     * Each call makes a new wrapper; wrappers with the same key read and write the same stored
     * value.
     */
    @JvmStatic
    fun intPref(key: String, defValue: Int): IntPref = IntPref(key, defValue)

    @JvmStatic
    fun booleanPref(key: String, defValue: Boolean): BooleanPref = BooleanPref(key, defValue)

    /**
     * Gives null when the key has never been stored.
     */
    @JvmStatic
    fun getString(key: String): String? = prefs().getString(key, null)

    @JvmStatic
    fun getFloat(key: String, defValue: Float): Float = prefs().getFloat(key, defValue)
}
