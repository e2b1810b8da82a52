/*
 * The current process's name, and whether a process of this app is showing to the user.
 */
package com.callaro.fsutils.android

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import resource.AppContext

object Processes {
    @JvmStatic
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val pid = Process.myPid()
        return runningProcesses(AppContext.getContext()).firstOrNull { it.pid == pid }?.processName
    }

    /** True when the named process runs with foreground or visible importance. */
    @JvmStatic
    fun isProcessShowing(context: Context, processName: String): Boolean =
        runningProcesses(context).any {
            it.processName == processName && it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        }

    private fun runningProcesses(context: Context): List<ActivityManager.RunningAppProcessInfo> =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.orEmpty()
}
