/*
 * Shares one lazily built Gson that reads untyped numbers as Long when integral, otherwise Double.
 */
package com.garsaren.opensdk_android.voice_call.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.ToNumberPolicy

internal object GsonUtil {
    val GSON: Gson by lazy {
        GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    }
    val gson: Gson get() = GSON

    fun toJsonObject(value: Any): JsonObject {
        // Throws ClassCastException when the value does not serialize to a JSON object, such as a
        // String.
        return GSON.toJsonTree(value) as JsonObject
    }
}
