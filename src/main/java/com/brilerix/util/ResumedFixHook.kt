/*
 * Hooks the main thread's ActivityThread handler once: a lifecycle transaction (resume among them)
 * that throws is logged instead of taking the process down. Where the framework's fields can't be
 * reached the hook stays off.
 */
package com.brilerix.util

import android.os.Handler
import android.os.Message
import app.log.AppLog

object ResumedFixHook {
    private const val EXECUTE_TRANSACTION = 159

    @Volatile
    var installed = false
        private set

    @JvmStatic
    fun install() = installResumeHook()

    @JvmStatic
    @Synchronized
    fun installResumeHook() {
        if (installed) return
        installed = runCatching {
            val threadClass = Class.forName("android.app.ActivityThread")
            val thread = threadClass.getDeclaredMethod("currentActivityThread").invoke(null)
            val handler = threadClass.getDeclaredField("mH").apply { isAccessible = true }.get(thread) as Handler
            val callbackField = Handler::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            val previous = callbackField.get(handler) as Handler.Callback?
            callbackField.set(handler, Handler.Callback { msg -> handle(handler, previous, msg) })
        }.isSuccess
    }

    private fun handle(handler: Handler, previous: Handler.Callback?, msg: Message): Boolean {
        if (previous?.handleMessage(msg) == true) return true
        if (msg.what != EXECUTE_TRANSACTION) return false
        try {
            handler.handleMessage(msg)
        } catch (e: RuntimeException) {
            AppLog.logToFileNoTag("ResumedFixHook", e)
        }
        return true
    }
}
