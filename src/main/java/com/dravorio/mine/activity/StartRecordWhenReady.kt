/*
 * Coroutine that waits on the activity's cameraRenderer, then runs the activity's recording steps;
 * the loop has no limit, so it ends only by returning or by cancellation during delay.
 */
package com.dravorio.mine.activity

import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import kotlinx.coroutines.delay

// Polls every 50 ms until the camera renderer is ready, then starts recording
suspend fun startRecordWhenReady(activity: VideoAuthActivity) {
    val startTime = System.currentTimeMillis()
    // Counts failed polls, reported with the elapsed time in test mode.
    var i = 0
    while (true) {
        val renderer = activity.cameraRenderer
        // Re-read on every pass, since the renderer may be set after polling starts.
        if (renderer != null && renderer.p0()) {
            if (AppEnv.isTestMode()) {
                AppLog.logVerbose(
                    activity.tag,
                    "" + (System.currentTimeMillis() - startTime) + "" + i
                )
            }
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            activity.binding.riskRecordTimeTv.setText("")
            activity.startRecordIfPermitted()

            activity.cancelCountJob()

            activity.binding.riskVideoRecordStartView.startRecording()
            return
        }
        i++
        delay(50)
    }
}
