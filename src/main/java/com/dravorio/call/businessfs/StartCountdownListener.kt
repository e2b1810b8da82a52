/*
 * Timer tick handler that turns elapsed time into the remaining count. It writes that count to
 * call-time LiveData or to the keep-alive minimum, and stops the timer once the manager is idle.
 */
package com.dravorio.call.businessfs

import app.log.AppLog

internal class StartCountdownListener(
    private val countdown: Int,
    private val isSpeedMatch: Boolean,
    private val manager: CallManager
) : (Long) -> Unit {

    override fun invoke(elapsed: Long) {
        // Example: countdown 30 and elapsed 12 give 18. The value goes negative if elapsed passes
        // countdown.
        val value = countdown - elapsed
        if (isSpeedMatch) manager.getCallTimeLiveData().setValue(value) else manager.setMinKeepAlive(value)
        if (manager.isIdle) manager.cancelCallTimer()
        AppLog.logVerboseNoTag("startCountdown-----timer=$elapsed; val =$value")
    }
}
