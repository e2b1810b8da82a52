/*
 * Exception callback that ignores every exception it is given and returns Unit.
 */
package com.dravorio.message.viewmodel

internal object CheckConfigErrorCallback : (Exception) -> Unit {
    override fun invoke(e: Exception) = Unit
}
