/*
 * A no-op audio-check consumer that drops whatever value it receives.
 */
package com.dravorio.message.viewmodel

object AudioCheckIgnore : (Any?) -> Unit {
    override fun invoke(other: Any?) = Unit
}
