/*
 * WorkManager worker whose work only logs its class name, then reports success so it is never
 * retried.
 */
package com.dravorio.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.log.AppLog

/**
 * 线程任务
 */
class GlobalYOConfigWork(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {
    override fun doWork(): Result {
        AppLog.logVerboseNoTag(GlobalYOConfigWork::class.java.simpleName + "")
        //正确执行
        return Result.success()
    }
}
