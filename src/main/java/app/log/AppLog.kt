/*
 * Gates every log call behind a test-mode flag, which is read once when the object is first used.
 * Calls reach FsLogger only while that flag is set. init builds the backend configuration from an
 * optional LogConfig and wires an optional LogSink through an adapter. It then passes the same
 * flag to the backend, so init runs even when logging is off. Tagged and untagged variants differ
 * only in which backend method they call.
 */
package app.log

import android.content.Context

import com.callaro.fsutils.util.AppEnv

import galtara.FsLogger
import app.log2.LogConfig as FsLogConfig

/**
 * 统一日志入口。
 *
 * 仅在 [AppEnv.isTestMode] 为 true 时输出日志。
 */
object AppLog {
    /** 是否启用日志：仅测试版输出，正式版不打印 */
    @JvmField
    val enabled: Boolean = AppEnv.isTestMode()

    @JvmStatic
    fun logVerbose(tag: String, msg: String, vararg args: Any?) {
        if (enabled) FsLogger.logVerbose(tag, msg, *args)
    }

    @JvmStatic
    fun logVerboseNoTag(msg: String, vararg args: Any?) {
        if (enabled) FsLogger.verbose(msg, *args)
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String, vararg args: Any?) {
        if (enabled) FsLogger.logError(tag, msg, *args)
    }

    @JvmStatic
    fun logDebugNoTag(msg: String, vararg args: Any?) {
        if (enabled) FsLogger.error(msg, *args)
    }

    // The short names some callers log by.
    @JvmStatic
    fun d(tag: String, msg: String?) = logDebug(tag, msg ?: "")

    @JvmStatic
    fun d(msg: String) = logDebugNoTag(msg)

    @JvmStatic
    fun print(msg: String) = logVerboseNoTag(msg)

    @JvmStatic
    fun logInfo(tag: String, msg: String, vararg args: Any?) {
        if (enabled) FsLogger.logInfo(tag, msg, *args)
    }

    @JvmStatic
    fun logInfoNoTag(msg: String, vararg args: Any?) {
        if (enabled) FsLogger.info(msg, *args)
    }

    @JvmStatic
    fun logWarn(tag: String, msg: String, vararg args: Any?) {
        if (enabled) FsLogger.logWarn(tag, msg, *args)
    }

    @JvmStatic
    fun logWarnNoTag(msg: String, vararg args: Any?) {
        if (enabled) FsLogger.warn(msg, *args)
    }

    fun logError(tag: String, msg: String, vararg args: Any?) {
        if (enabled) FsLogger.logError(tag, msg, *args)
    }

    fun logToFile(tag: String, msg: String, vararg args: Any?) {
        if (enabled) FsLogger.logErrorTagged(tag, msg, *args)
    }

    fun logToFileNoTag(msg: String, vararg args: Any?) {
        if (enabled) FsLogger.errorCaller(msg, *args)
    }

    // ─── 工具方法 ─────────────────────────────────────────────

    fun flush() {
        if (enabled) FsLogger.flush()
    }

    // Its caller is the router logger's info (YOOApplication), so it logs at info level.
    fun logFatal(msg: String, vararg args: Any?) {
        if (enabled) FsLogger.infoCaller(msg, *args)
    }

    // ─── 初始化 ───────────────────────────────────────────────

    fun init(context: Context, config: LogConfig?, callback: LogSink?) {
        // With a null config every path is null and the boolean is false. The size limit is then
        // 50 * 1024 * 1024 = 52,428,800 bytes, which matches LogConfig's default.
        val fsConfig = FsLogConfig()
        fsConfig.setLogDir(config?.directory)
        fsConfig.setStoreDir(config?.host)
        fsConfig.setCacheDir(config?.tempDir)
        fsConfig.setConsoleLog(config?.isEncrypted ?: false)
        fsConfig.setPrefix(config?.fileName)
        fsConfig.setMaxFileSize(config?.maxCacheSize ?: (50L * 1024 * 1024))
        // 保持默认日志级别
        fsConfig.setLevel(fsConfig.getLevel())

        // A null callback is still wrapped, so the adapter simply drops the events it receives.
        FsLogger.init(context, fsConfig, LogCallbackAdapter(callback))
        FsLogger.setEnabled(enabled)
    }

    // ─── 栈追踪 ───────────────────────────────────────────────

    fun currentStackTrace(): String {
        // A fresh Throwable captures the current stack, and its first frame is this method itself.
        val stackTrace = Throwable().stackTrace
        val sb = StringBuilder()
        for (i in stackTrace.indices) {
            sb.append(stackTrace[i].className)
            sb.append(".")
            sb.append(stackTrace[i].methodName)
            sb.append("(")
            sb.append(stackTrace[i].fileName)
            sb.append(":")
            // Each frame becomes one line like Class.method(File:line). A missing file name
            // appends null, and a negative number marks an unknown or native line.
            sb.append(stackTrace[i].lineNumber.toString() + ")")
            sb.append("\n")
        }
        return sb.toString()
    }

    fun logTrace(msg: String, vararg args: Any?) {
        if (enabled) FsLogger.warnCaller(msg, *args)
    }

    // ─── 内部回调桥接 ─────────────────────────────────────────

    /**
     * 日志回调接口
     */
    interface LogSink {
        /**
         * Receives each forwarded entry with its numeric level, and onLogError is fed from the
         * backend's onLogged callback.
         */
        fun onLog(level: Int, msg: String, vararg args: Any?)
        fun onLogError(level: Int, msg: String, vararg args: Any?)
    }

    /**
     * 将外部 [LogSink] 桥接到 FsLogger 的回调格式
     */
    private class LogCallbackAdapter(private val sink: LogSink?) : FsLogger.LogPrinter {
        /**
         * Both overrides do nothing when the sink is null.
         */
        override fun onLog(level: Int, msg: String, vararg args: Any?) {
            sink?.onLog(level, msg, *args)
        }

        override fun onLogged(level: Int, msg: String, vararg args: Any?) {
            sink?.onLogError(level, msg, *args)
        }
    }
}
