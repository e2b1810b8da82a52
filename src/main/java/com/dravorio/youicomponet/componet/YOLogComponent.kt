/*
 * Installs crash handling when the base context is attached. In test mode only, it also loads each
 * native library through a reactive flow and then configures the file logger.
 */
package com.dravorio.youicomponet.componet

import android.content.Context
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.DefaultSubscriber
import component.BaseAppComponent
import app.crash2.CrashHandler
import app.log.AppLog
import app.log.LogConfig
import app.log.NativeLibConfig
import io.reactivex.Observable
import app.storage.PathManager

object YOLogComponent : BaseAppComponent() {

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        CrashHandler.install(context)
        if (AppEnv.isTestMode) {
            Observable
                .fromIterable(NativeLibConfig.nativeLibs.toList())
                .doOnNext { System.loadLibrary(it) }
                .doOnComplete { initYOLog(context) }
                .subscribe(DefaultSubscriber("extra load error."))
        }
    }

    private fun initYOLog(context: Context) {
        val logConfig = LogConfig().also {
            it.directory = "YOLogger"
            it.host = context.filesDir.toString() + "/record_fslogger"
            it.tempDir = PathManager.getRecorderLogDirPath()
            // initYOLog is reached only from the test-mode branch, so this is always true here.
            it.isEncrypted = AppEnv.isTestMode
            it.fileName = "fs_logger"
            // 1024 × 1024 × 50 = 52,428,800 bytes, a 50 MiB cache cap.
            it.maxCacheSize = (1024 * 1024 * 50).toLong()
            it.level = 1
        }
        AppLog.init(context, logConfig, object : AppLog.LogSink {
            override fun onLog(level: Int, msg: String, vararg args: Any?) {

            }

            override fun onLogError(level: Int, msg: String, vararg args: Any?) {

            }
        })
    }

}
