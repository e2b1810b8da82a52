/*
 * A success callback that resumes a suspended coroutine with the delivered value, so a callback
 * result becomes a suspend return.
 */
package com.callaro.fsutils.util

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SubscribeWithCoroutineSuccess(private val continuation: CancellableContinuation<Any?>) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // isActive is false once the continuation is cancelled or already resumed, so a late or
        // repeated call is dropped.
        if (continuation.isActive) {
            continuation.resume(p1)
        }
    }
}
