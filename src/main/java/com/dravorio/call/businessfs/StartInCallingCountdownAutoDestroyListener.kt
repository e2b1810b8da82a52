/*
 * Timer tick handler that only computes the remaining count. It logs that count in test mode and
 * has no other effect.
 */
package com.dravorio.call.businessfs

import com.callaro.fsutils.util.AppEnv
import app.log.AppLog

internal class StartInCallingCountdownAutoDestroyListener(
    private val countdown: Int
) : (Long) -> Unit {

    override fun invoke(elapsed: Long) {
        val value = countdown - elapsed
        if (AppEnv.isTestMode)
            AppLog.logVerboseNoTag("startInCallingCountdownAutoDestroy-----timer=$elapsed; val =$value")
    }
}
