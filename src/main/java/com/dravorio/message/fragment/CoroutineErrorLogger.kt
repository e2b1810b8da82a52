/*
 * Serves as a coroutine exception handler that is placed in a coroutine context. When a coroutine
 * running with it fails, handleException receives the throwable and reads its message.
 */
package com.dravorio.message.fragment

import crypto.StringDecoder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        StringDecoder.decode("", "")
        val message = throwable.message
        "" + message
    }
}
