/*
 * Guava's Objects.equal under the app's name.
 */
package com.callaro.yoguava

import com.google.common.base.Objects

object YOObjects {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = Objects.equal(a, b)
}
