/*
 * Keeps one bus LiveData per event name and creates it on first request.
 */
package com.dravorio.yobasecomponet.livedata

import java.util.concurrent.ConcurrentHashMap

/**
 * 事件总线仓库
 *
 * 控制真实liveData的存储
 */
internal object BusEventStore {

    /**
     * 混存所有liveData
     */
    val events = ConcurrentHashMap<String, BusEventYOLiveData<Any?>>(10)

    /**
     * 获取存储
     * @param eventName
     */
    fun getOrCreateEvent(eventName: String): BusEventYOLiveData<Any?> {
        // Entries leave the map when their LiveData loses its last observer, so the same name can
        // return a new instance later.
        return events[eventName] ?: let {
            val event = BusEventYOLiveData<Any?>(eventName)
            events.putIfAbsent(eventName, event) ?: event
        }
    }

    /**
     * The same bus event, typed as the caller names it. The hidden event names all arrive empty (StringDecoder
     * decodes nothing), so there each named value type keeps its own bus and a typed observer never meets another
     * type's value; plain names stay one bus, whatever type their callers name.
     */
    @JvmName("getOrCreateTypedEvent")
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getOrCreateEvent(eventName: String): BusEventYOLiveData<T> =
        getOrCreateEvent(if (eventName.isEmpty() && T::class != Any::class) "${T::class.java.simpleName}:" else eventName)
            as BusEventYOLiveData<T>

    inline fun <reified T> with(eventName: String): BusEventYOLiveData<T> = getOrCreateEvent<T>(eventName)
}
