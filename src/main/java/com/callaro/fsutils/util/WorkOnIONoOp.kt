/*
 * A singleton callback that accepts any value and does nothing with it.
 */
package com.callaro.fsutils.util

object WorkOnIONoOp : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
