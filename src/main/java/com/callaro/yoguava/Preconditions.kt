/*
 * Guava's Preconditions under the app's name.
 */
package com.callaro.yoguava

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = com.google.common.base.Preconditions.checkNotNull(reference)
}
