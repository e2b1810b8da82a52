/*
 * A coroutine body that reruns block each time the owner enters RESUMED. It cancels the calling
 * scope p1 after the first normal completion, or once retryTime runs have ended. One IntRef keeps
 * the run count across repetitions.
 */
package com.callaro.fsutils.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

/**
 * 每次进入 RESUMED 状态时执行 block；正常结束后取消外部作用域，
 * retryTime 不为 -1 时执行次数达到 retryTime 也取消外部作用域
 */
class LaunchWhenResumedExtBlock(
    private val owner: LifecycleOwner,
    private val block: suspend CoroutineScope.() -> Unit,
    private val retryTime: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The count goes up in finally, so it counts every run that ends, whether block completed
        // or was cut off by leaving RESUMED.
        val count = Ref.IntRef()
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            try {
                block(this)
                // Cancelling p1 also ends repeatOnLifecycle, so a block that succeeds runs only
                // once.
                p1.cancel()
            } finally {
                // With retryTime 3, suppose block is cut off twice by pausing. The third run that
                // ends makes count 3 and cancels p1. A value of -1 means no limit.
                if (retryTime != -1) {
                    count.element++
                    if (count.element >= retryTime) {
                        p1.cancel()
                    }
                }
            }
        }
    }
}
