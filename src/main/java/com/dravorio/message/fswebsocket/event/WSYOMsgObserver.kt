/*
 * Observer with one callback taking a message of type T, marked Serializable.
 */
package com.dravorio.message.fswebsocket.event

import java.io.Serializable

interface WSYOMsgObserver<T> : Serializable {
    fun onEvent(msg: T)
}
