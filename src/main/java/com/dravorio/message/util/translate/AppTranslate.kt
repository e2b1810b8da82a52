/*
 * Runs text translation requests one at a time through a translation engine. enqueue adds a task
 * to a FIFO queue under a lock and starts processing when no chain is already running. Each engine
 * callback, on success or error, polls the next task, and the running flag is cleared once the
 * queue is empty. Successful results are stored on the task and published through MsgHelper's
 * recent LiveData.
 */
package com.dravorio.message.util.translate

import app.log.AppLog
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.util.translate.signed.XFTranslate
import com.callaro.fsutils.util.runOnMain
import audio.PcmConverter
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class AppTranslate private constructor() {

    companion object {
        @Volatile
        private var instance: AppTranslate? = null

        fun getInstance(): AppTranslate {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AppTranslate()
                    }
                }
            }
            return instance!!
        }
    }

    private var engine: Translator? = XFTranslate()
    /**
     * This is a FIFO of pending tasks, and every access to it goes through
     * synchronized(taskQueue).
     */
    private val taskQueue = LinkedList<PcmConverter>()
    private val running = AtomicBoolean(false)


    // 依次执行队列中的翻译任务，队列为空时结束
    private fun startNextTask() {
        val task = pollTask()
        if (task != null) {
            running.set(true)
            runTask(task)
        } else {
            running.set(false)
        }
    }

    private fun runTask(task: PcmConverter) {
        engine?.translate(
            task.srcLan,
            task.destLan,
            task.srcTxt,
            object : TranslateCallback {
                override fun onSuccess(res: String) {
                    // The result is stored on the task itself, and the whole task is posted to
                    // LiveData. Setting LiveData.value must happen on the main thread, so it goes
                    // through runOnMain.
                    task.result = res
                    runOnMain {
                        MsgHelper.getRecentLiveData().value = task
                    }

                    // Moving on from the callback keeps the tasks sequential.
                    startNextTask()
                }

                override fun onError(code: Int) {
                    // Errors only log the code; the task is dropped and the queue moves on.
                    AppLog.logVerboseNoTag("onFail ===$code")
                    startNextTask()
                }

            })
    }

    fun enqueue(
        translateTheType: Int,
        translateTheID: String,
        appSecret: String? = null,
        srcLan: String? = null,
        translateToCode: String,
        text: String? = null,
        account: Any? = null
    ) {
        // The type goes into msgId, the id into token and account into ctx.
        val task = PcmConverter(
            srcTxt = text,
            token = translateTheID,
            app_secret = appSecret,
            srcLan = srcLan,
            destLan = translateToCode,
            msgId = translateTheType,
            ctx = account
        )
        synchronized(taskQueue) {
            // A task that the queue's equals-based contains check already finds is not added
            // again.
            if (!taskQueue.contains(task)) {
                taskQueue.addLast(task)
            }
        }
        if (running.get()) {
            return
        }
        startNextTask()
    }

    private fun pollTask(): PcmConverter? {
        synchronized(taskQueue) {
            return taskQueue.pollFirst()
        }
    }
}
