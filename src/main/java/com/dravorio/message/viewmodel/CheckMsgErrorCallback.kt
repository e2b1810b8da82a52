/*
 * Exception callback that discards whatever exception it receives and returns Unit.
 */
package com.dravorio.message.viewmodel

internal object CheckMsgErrorCallback : (Exception) -> Unit {
    override fun invoke(e: Exception) = Unit
}
