/*
 * Fixed-capacity key-value cache that drops its least recently accessed entry once a put pushes
 * the size past capacity, with every operation synchronized on the instance.
 */
package com.syrolio.user.utils

class LruCache(private val capacity: Int) {

    private val map: LinkedHashMap<Any?, Any?> = object :
        LinkedHashMap<Any?, Any?>(capacity, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>): Boolean {
            // Access-order mode makes both reads and writes refresh recency.
            return size > capacity
        }
    }

    @Synchronized
    fun get(key: Any?) = map[key]

    @Synchronized
    fun put(key: Any?, value: Any?) {
        map[key] = value
    }

    @Synchronized
    fun clear() = map.clear()
}
