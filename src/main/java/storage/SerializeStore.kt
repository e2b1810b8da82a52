/*
 * Keeps serialized values (as JSON, in the app's SharedPreferences) under string keys: the
 * logged-in user's info and login type, read back into the class the caller names.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.callaro.fsutils.util.SafeJson
import resource.AppContext

object SerializeStore {
    private fun prefs(): SharedPreferences =
        AppContext.getContext().getSharedPreferences("yo_serialize_store", Context.MODE_PRIVATE)

    @JvmStatic fun userInfoKey(): String = "user_info"

    @JvmStatic fun loginTypeKey(): String = "login_type"

    @JvmStatic
    fun write(key: String, value: Any) {
        prefs().edit().putString(key, SafeJson.toJson(value)).apply()
    }

    /** The stored value as an instance of type, or null when the key holds nothing. */
    @JvmStatic
    fun read(key: String, type: Class<*>): Any? =
        prefs().getString(key, null)?.let { SafeJson.fromJsonClass(it, type) }

    @JvmStatic
    fun remove(key: String) {
        prefs().edit().remove(key).apply()
    }
}
