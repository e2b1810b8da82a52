package com.dravorio.message.fswebsocket

import android.os.Looper
import com.callaro.fsutils.util.runOnIO
import com.callaro.fsutils.util.runOnMain

/**
 * Utility object for executing tasks on the main thread or in background
 */
object WSYOExecutor {

    /* Check if the current thread is the main thread */
    val isMainThread: Boolean
        get() = Looper.getMainLooper().thread == Thread.currentThread()

    /**
     * Run a task in the background
     */
    fun runInBackground(runnable: Runnable){
        runOnIO { runnable.run() }
    }

    /**
     * Run a task on the main thread
     */
    fun runOnMainThread(runnable: Runnable){
        if(isMainThread){
            runnable.run()
        }else{
            runOnMain { runnable.run() }
        }
    }
}
