package com.dravorio.message.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Retries showing the tip on every return to RESUMED until it succeeds or retryTime attempts have
 * been made.
 */
internal suspend fun CoroutineScope.showTipAfterResumeB(
  lifecycleOwner: LifecycleOwner,
  retryTime: Int,
  activityBase: HomeContactBaseFragment,
  logo: String,
  siteUrl: String,
  duration: Int
) {
  // Lives outside the repeated block, so attempts add up across resumes.
  val retryCount = Ref.IntRef()
  lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    // Cancelling this outer scope is what stops the repetition.
    showTipWithRetryB(this@showTipAfterResumeB, retryTime, retryCount, activityBase, logo, siteUrl, duration)
  }
}
