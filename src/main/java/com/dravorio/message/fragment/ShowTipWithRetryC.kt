package com.dravorio.message.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

internal suspend fun showTipWithRetryC(
  scope: CoroutineScope,
  retryTime: Int,
  retryCount: Ref.IntRef,
  activity: HomeContactBaseFragment,
  logo: String,
  siteUrl: String,
  duration: Int
) {
  try {
    HomeContactBaseFragment.k0(activity, logo, siteUrl, duration)
    scope.cancel()
  } finally {
    // A retryTime of -1 means no limit; otherwise stop once the limit is reached
    if (retryTime != -1) {
      retryCount.element++
      if (retryCount.element >= retryTime) {
        scope.cancel()
      }
    }
  }
}
