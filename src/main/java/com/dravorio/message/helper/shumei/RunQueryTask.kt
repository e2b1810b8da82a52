/*
 * Suspends for the given delay, logging before and after only in test mode. It then runs the
 * interceptor's poll task once, directly on the calling coroutine.
 */
package com.dravorio.message.helper.shumei

import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import kotlinx.coroutines.delay

/**
 * [ShuMieMessageYOInterceptor]的扩展方法：执行定时检测任务
 * @param delayTime 延迟时长
 */
internal suspend fun ShuMieMessageYOInterceptor.runQueryTask(delayTime: Long) {
    if (AppEnv.isTestMode()) {
        AppLog.logVerboseNoTag("runQueryTask delay $delayTime start")
    }
    delay(delayTime)
    if (AppEnv.isTestMode()) {
        AppLog.logVerboseNoTag("runQueryTask delay $delayTime finish")
    }
    pollTask.run()
}
