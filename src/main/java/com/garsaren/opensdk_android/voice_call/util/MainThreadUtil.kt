/*
 * Runs a block on the Android main thread, inline when already there, otherwise by posting it to
 * one shared main-looper Handler.
 */
package com.garsaren.opensdk_android.voice_call.util

import android.os.Handler
import android.os.Looper

internal object MainThreadUtil {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler = mainHandler

    fun runOnMainThread(run: () -> Unit) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            run()
        } else {
            mainHandler.post {run()}
        }
    }
}
