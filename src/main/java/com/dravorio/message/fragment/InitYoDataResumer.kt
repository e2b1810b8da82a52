/*
 * Runs fragment.observeBPIVMEvent each time the owner is resumed, then cancels the given scope,
 * and counts runs so the scope is also cancelled once retryTime runs are reached.
 */
package com.dravorio.message.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun LifecycleOwner.initYoDataResumer(
    scope: CoroutineScope,
    retryTime: Int,
    fragment: HomeContactBaseFragment,
) {
    var retryCount = 0
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The finally block counts the run even when observeBPIVMEvent throws or the block is
        // cancelled.
        try {
            fragment.observeBPIVMEvent()
            scope.cancel()
        } finally {
            // A retryTime of -1 means no limit on the number of runs
            if (retryTime != -1 && ++retryCount >= retryTime) {
                scope.cancel()
            }
        }
    }
}
