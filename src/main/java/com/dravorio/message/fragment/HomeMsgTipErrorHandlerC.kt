/*
 * Coroutine exception handler that, on each uncaught failure, calls StringDecoder.decode and reads
 * the exception's message into a new StringBuilder.
 */
package com.dravorio.message.fragment

import crypto.StringDecoder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class HomeMsgTipErrorHandlerC(key: CoroutineExceptionHandler.Key) :
  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    StringDecoder.decode("", "")
    val message = exception.message
    StringBuilder().append("").append(message)
  }
}
