/*
 * Drives homeMsgActivityTipRepeat from the lifecycle: repeatOnLifecycle starts the block each time
 * the owner reaches RESUMED and cancels it when the owner drops below that state, and this call
 * suspends until the owner is destroyed.
 */
package com.dravorio.message.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal suspend fun LifecycleOwner.homeMsgActivityTipResumer(
    scope: CoroutineScope,
    retryTime: Int,
    fragment: HomeContactBaseFragment,
    logo: String,
    siteUrl: String,
    duration: Int,
) {
    // Shared across every RESUMED run so the retry limit spans them all
    val retryCount = Ref.IntRef()
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        homeMsgActivityTipRepeat(
            scope,
            retryTime,
            retryCount,
            fragment,
            logo,
            siteUrl,
            duration
        )
    }
}
