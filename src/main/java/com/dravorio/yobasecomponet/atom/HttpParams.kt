/*
 * Builds request parameters as a chainable JSONObject wrapper that can be read back as JSON or as
 * a URL-encoded query string. Each put silently ignores null keys or values and any JSONException,
 * and returns this so calls can be chained. jsonObj starts as a new empty JSONObject owned by
 * this HttpParams alone.
 */
package com.dravorio.yobasecomponet.atom

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HttpParams : java.io.Serializable {
    var jsonObj: JSONObject = object : JSONObject(), java.io.Serializable {}

    /**
     * A null key or null value leaves the object untouched, and an existing key is overwritten.
     */
    fun put(key: String?, value: String?): HttpParams {
        try {
            if (key != null && value != null)
                jsonObj.put(key, value)
        } catch (e: JSONException) {

        }

        return this
    }

    fun put(key: String?, value: JSONArray?): HttpParams {
        try {
            if (key != null && value != null) jsonObj.put(key, value)
        } catch (e: JSONException) {

        }

        return this
    }

    fun put(key: String?, value: JSONObject?): HttpParams {
        try {
            if (key != null && value != null) jsonObj.put(key, value)
        } catch (e: JSONException) {

        }

        return this
    }

    fun put(key: String?, value: Int): HttpParams {
        if (key == null) return this
        try {
            jsonObj.put(key, value)
        } catch (e: JSONException) {

        }

        return this
    }

    fun put(key: String?, value: Boolean): HttpParams {
        if (key == null) return this
        try {
            jsonObj.put(key, value)
        } catch (e: JSONException) {

        }

        return this
    }

    fun put(key: String?, value: Long): HttpParams {
        if (key == null) return this
        try {
            jsonObj.put(key, value)
        } catch (e: JSONException) {

        }

        return this
    }

    /**
     * org.json rejects NaN and infinite doubles with JSONException, which is swallowed here, so
     * such values are simply not stored.
     */
    fun put(key: String?, value: Double): HttpParams {
        if (key == null) return this
        try {
            jsonObj.put(key, value)
        } catch (e: JSONException) {

        }

        return this
    }

    /**
     * A missing key makes JSONObject.get throw, so absent keys come back as null.
     */
    operator fun get(key: String?): Any? {
        var result: Any? = null
        try {
            result = jsonObj.get(key)
        } catch (e: JSONException) {

        }

        return result
    }

    fun toJson(): JSONObject {
        return jsonObj
    }

    fun toJsonString(): String {
        val result = jsonObj.toString()
        return result
    }

    /**
     * Returns the query-string form, not JSON; toJsonString gives the JSON text.
     */
    override fun toString(): String {
        return toUrlString()
    }

    /**
     * Joins every key as key=value with &, URL-encoding only the value as UTF-8, e.g. {"q":"a
     * b","n":1} gives q=a+b&n=1. Nested arrays or objects are encoded as their JSON text.
     */
    fun toUrlString(): String {

        val iterator = jsonObj.keys()
        val builder = StringBuilder()

        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObj.optString(key)
            if (value != null) {
                if (builder.isNotEmpty()) {
                    builder.append("&")
                }
                builder.append(key)
                builder.append("=")
                try {
                    builder.append(URLEncoder.encode(value, "utf-8"))
                } catch (e: UnsupportedEncodingException) {

                }

            }
        }
        val result = builder.toString()
        return result
    }

    object fusuONObject : JSONObject(), java.io.Serializable {
        private const val serialVersionUID = 9105657657077744500L

    }

    companion object {
        private const val serialVersionUID = 371097199844879666L
    }
}
