/*
 * A no-op image-check consumer that drops whatever value it receives.
 */
package com.dravorio.message.viewmodel

object ImageCheckIgnore : (Any?) -> Unit {
    override fun invoke(other: Any?) = Unit
}
