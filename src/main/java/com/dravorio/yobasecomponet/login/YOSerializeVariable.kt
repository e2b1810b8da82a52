/*
 * Caches one value of type T in memory and mirrors it to SerializeStore under the key a subclass
 * returns from getKey. get loads from the store only while the cached value is null. set and clear
 * update the cache first and then write or remove the stored entry. The type to read back comes
 * from the subclass's generic superclass argument, so a subclass must extend this class directly
 * with a concrete class type.
 */
package com.dravorio.yobasecomponet.login

import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.SafeJson
import app.log.AppLog
import storage.SerializeStore
import java.lang.reflect.ParameterizedType

/**
 * 一个序列化变量的封装
 */
abstract class YOSerializeVariable<T> {

    @Volatile
    private var model: T? = null

    private fun getModelClass(): Class<T> {
        if (AppEnv.isTestMode()) {
            val tClass = javaClass.genericSuperclass
            val model = this.model
            AppLog.logVerbose(
                "SerUtil", "getTClass:$tClass;model=$model"
            )
        }
        // For object : YOSerializeVariable<UserInfoYOModel>() this yields UserInfoYOModel; a type
        // argument that is itself generic, such as List<X>, is not a Class, and the cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        @Suppress("UNCHECKED_CAST")
        return type as Class<T>
    }

    fun clear() {
        if (AppEnv.isTestMode()) {
            AppLog.logVerbose(
                "SerUtil",
                "clear serialize variable:${SafeJson.toJson(model)}",
            )
        }
        SerializeStore.remove(getKey())
        model = null
    }

    fun get(): T? {
        // Null also means "not loaded yet", so while the store has no entry for the key, every
        // call reads the store again.
        if (model == null) {
            try {
                @Suppress("UNCHECKED_CAST")
                model = SerializeStore.read(getKey(), getModelClass()) as T?
                if (AppEnv.isTestMode()) {
                }
            } catch (e: Exception) {
                // Outside test mode a read failure is swallowed, the cache stays null and get
                // returns null.
                if (AppEnv.isTestMode()) {
                    throw RuntimeException("impossible", e)
                }
            }
        }
        return model
    }

    abstract fun getKey(): String

    fun set(model: T?, forceUpdate: Boolean = false) {
        // The comparison uses equals, so an equal value, or null over null, skips the store write
        // unless forceUpdate is true.
        if (!forceUpdate && this.model == model) {
            if (AppEnv.isTestMode()) {
            }
            return
        }
        this.model = model
        if (AppEnv.isTestMode()) {
            AppLog.logVerbose(
                "SerUtil",
                "set serialize variable:${SafeJson.toJson(model)}"
            )
        }
        // Setting null removes the stored entry, which matches clear apart from its log line.
        if (model == null) {
            SerializeStore.remove(getKey())
        } else {
            SerializeStore.write(getKey(), model)
        }
    }
}
