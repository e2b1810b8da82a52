/*
 * A singleton callback that accepts any value and does nothing with it.
 */
package com.callaro.fsutils.util

object WorkAsyncNoOp1 : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
