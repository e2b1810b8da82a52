/*
 * A failure callback that resumes a suspended coroutine by throwing the delivered Throwable at its
 * suspension point.
 */
package com.callaro.fsutils.util

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class SubscribeWithCoroutineFailure(private val continuation: CancellableContinuation<Any?>) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Skipping inactive continuations keeps a failure that arrives after cancellation, or
        // after an earlier result, from resuming again.
        if (continuation.isActive) {
            continuation.resumeWithException(p1)
        }
    }
}
