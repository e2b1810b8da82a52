/*
 * A suspend body that ignores its scope argument and runs a plain, non-suspending block once
 * through withResumed, when owner's lifecycle is at least RESUMED.
 */
package com.callaro.fsutils.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

/**
 * 在 owner 处于 RESUMED 状态时执行 block；已处于该状态且无需切换线程时立即执行
 */
class LaunchWhenResumedExtSyncBlock(
    private val owner: LifecycleOwner,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val lifecycleOwner = owner
        val lifecycle = lifecycleOwner.lifecycle
        // withResumed suspends until that state is reached, so the caller stays suspended until
        // then.
        lifecycle.withResumed {
            block()
        }
    }
}
