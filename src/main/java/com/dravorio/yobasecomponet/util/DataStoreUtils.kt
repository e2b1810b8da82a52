/*
 * Reads typed values synchronously from the Preferences DataStore returned by getAppDataStore(),
 * falling back to a caller-supplied default when the key is absent. Each reader wraps the store's
 * data flow in runBlocking and takes its first emission, so the calling thread waits for that
 * read.
 *
 * Stores and reads typed key-value pairs in the Preferences DataStore returned by
 * getAppDataStore(). putData picks a typed save helper from the value's runtime type. That helper
 * runs the suspend edit inside runBlocking, all within the block handed to runOnIO. readValue
 * picks a typed reader from the runtime type of the default it is given. Each reader blocks on the
 * first emission of the data flow and returns the stored value, or the default when the key is
 * absent. clear and clearSync wipe the whole store.
 */
package com.dravorio.yobasecomponet.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.runOnIO
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DataStoreUtils {


    // Blocks the caller until the first snapshot of the preferences has been read.
    fun readLong(key: String, defaultValue: Long): Long {
        // resultValue starts at the default, so a missing key, e.g. readLong("x", 5L) with nothing
        // stored, returns 5.
        var resultValue = defaultValue
        runBlocking {
            // The predicate always returns true, so first stops at the first snapshot; the lambda
            // only copies the value out into resultValue.
            getAppDataStore().data.first { preference ->
                resultValue = preference[longPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readFloatData(key: String, defaultValue: Float): Float {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first { preference ->
                resultValue = preference[floatPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readDoubleData(key: String, defaultValue: Double): Double {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first { preference ->
                resultValue = preference[doublePreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readIntData(key: String, defaultValue: Int): Int {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first { preference ->
                resultValue = preference[intPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    fun readSetString(key: String, defaultValue: Set<String>): Set<String> {
        var resultValue = defaultValue
        runBlocking {
            getAppDataStore().data.first {
                // A missing key falls back to defaultValue, which still equals resultValue at this
                // point.
                resultValue = it[stringSetPreferencesKey(key)] ?: defaultValue
                return@first true
            }
        }
        return resultValue
    }



    // An IO error while reading falls back to empty preferences; anything else is rethrown.
    internal suspend fun emitEmptyOnIoError(error: Throwable, collector: FlowCollector<Preferences>) {
        if (error is IOException) {
            error.printStackTrace()
            // Every lookup on emptyPreferences() is null, so readString's map falls back to the
            // caller's default instead of failing.
            collector.emit(emptyPreferences())
        } else {
            throw error
        }
    }


    /**
     * These blocking wrappers suspend the current thread until the edit has been written. putData
     * calls them from inside its runOnIO block, so that is where the blocking happens.
     */
    private fun saveString(key: String, value: String) {
        runBlocking {
            saveSyncString(key, value)
        }
    }

    private fun saveFloatData(key: String, value: Float) {
        runBlocking {
            saveSyncFloatData(key, value)
        }
    }

    private fun saveLongData(key: String, value: Long) {
        runBlocking {
            saveSyncLongData(key, value)
        }
    }

    private fun saveIntData(key: String, value: Int) {
        runBlocking {
            saveSyncIntData(key, value)
        }
    }

    private fun saveDoubleData(key: String, value: Double) {
        runBlocking {
            saveSyncDoubleData(key, value)
        }
    }

    private fun saveBoolean(key: String, value: Boolean) {
        runBlocking {
            saveSyncBoolean(key, value)
        }
    }


    /**
     * edit runs as a single read-modify-write transaction on the store and returns only once the
     * change is persisted. The key's type is fixed by which PreferencesKey factory is used.
     */
    internal suspend fun saveSyncString(key: String, value: String) {
        getAppDataStore().edit { it[stringPreferencesKey(key)] = value }
    }



    internal suspend fun writeSyncSetString(key: String, value: Set<String>) {
        getAppDataStore().edit { it[stringSetPreferencesKey(key)] = value }
    }


    internal suspend fun saveSyncFloatData(key: String, value: Float) {
        getAppDataStore().edit { it[floatPreferencesKey(key)] = value }
    }


    internal suspend fun saveSyncLongData(key: String, value: Long) {
        getAppDataStore().edit { it[longPreferencesKey(key)] = value }
    }


    internal suspend fun saveSyncDoubleData(key: String, value: Double) {
        getAppDataStore().edit { it[doublePreferencesKey(key)] = value }
    }


    internal suspend fun saveSyncIntData(key: String, value: Int) {
        getAppDataStore().edit { it[intPreferencesKey(key)] = value }
    }


    internal suspend fun saveSyncBoolean(key: String, value: Boolean) {
        getAppDataStore().edit { it[booleanPreferencesKey(key)] = value }
    }



    /**
     * Removes every key in the store, including keys that this object's save helpers did not
     * write.
     */
    suspend fun clear() {
        getAppDataStore().edit { it.clear() }
    }

    /**
     * Blocks whichever thread calls it until the clearing edit has finished.
     */
    fun clearSync() {
        runBlocking {
            clear()
        }
    }

    /**
     * The ref starts at the default and is overwritten with the flow's result. Example: if "name"
     * is absent and the default is "guest", map yields "guest" and first() returns it.
     */
    private fun readString(key: String, element: String): String {
        val ref = Ref.ObjectRef<String>()
        ref.element = element
        runBlocking {
            // This is the only reader with a catch, so an IOException while reading gives the
            // default. Other exceptions are rethrown to the caller.
            ref.element = getAppDataStore().data
                .catch { emitEmptyOnIoError(it, this) }
                .map { it[stringPreferencesKey(key)] ?: element }
                .first()
        }
        return ref.element
    }






    /**
     * Same pattern as readFloatData, but using a Boolean key.
     */
    private fun readBoolean(key: String, element: Boolean): Boolean {
        val ref = Ref.BooleanRef()
        ref.element = element
        runBlocking {
            getAppDataStore().data.first {
                ref.element = it[booleanPreferencesKey(key)] ?: ref.element
                true
            }
        }
        return ref.element
    }

    /**
     * The runtime type of the default decides which key type is read. Example: readValue("count",
     * 0) takes the Int branch and returns a stored 5, or 0 if nothing is stored.
     * readValue("count", 0L) takes the Long branch instead. A null or unsupported default throws
     * IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> readValue(key: String, value: T): T {
        return when (value) {
            is Int -> readIntData(key, value)
            is Float -> readFloatData(key, value)
            is Double -> readDoubleData(key, value)
            is Boolean -> readBoolean(key, value)
            is String -> readString(key, value)
            is Long -> readLong(key, value)
            else -> {
                throw IllegalArgumentException("can not find the $key type")
            }
        } as T
    }


    /**
     * The value's runtime type decides which key type it is stored under. To read it back, pass a
     * default of the same type to readValue.
     */
    fun putData(key: String, value: Any?) {
        runOnIO {
            // In test mode, the log lines before and after the save bracket the write. A missing
            // second line shows that the save did not complete.
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("DataStoreUtils putData1;key=$key, value=$value")
            }
            when (value) {
                is Int -> saveIntData(key, value)
                is Long -> saveLongData(key, value)
                is Float -> saveFloatData(key, value)
                is Double -> saveDoubleData(key, value)
                is Boolean -> saveBoolean(key, value)
                is String -> saveString(key, value)
                else -> {
                    // A null or unsupported value throws from within the block passed to runOnIO,
                    // not directly at the putData call.
                    throw IllegalArgumentException("unSupport $value type !!!");
                }
            }
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("DataStoreUtils putData2;key=$key, value=$value")
            }
        }

    }
}
