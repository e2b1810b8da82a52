/*
 * A process-wide logging facade. Once init has loaded the native libraries and opened Xlog, each
 * level call runs through an optional LogPrinter before and after FileLogger writes it; until then
 * every call only prints through ConsoleLogger. init must come first. It stores the config, writes
 * defaults for blank directory, tag and prefix fields back into that config, trims the cache
 * directory oldest-first to its size limit, and only then opens Xlog, which sets enabled. All
 * state lives in mutable static fields shared by every caller.
 */
package galtara

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.log2.LogConfig
import app.log2.NativeLibs
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import galtara.file.FileLogger
import galtara.util.ConsoleLogger
import galtara.util.LogFileUtils
import galtara.xlog.XlogAppender
import java.io.File
import java.util.Arrays
import java.util.Comparator
import java.util.regex.Matcher

object FsLogger {
    @JvmField
    var config: LogConfig? = null

    /**
     * Starts as the class's simple name. loadNativeLibs replaces it with config.logDir when that
     * is non-empty, and otherwise writes it into config.logDir.
     */
    @JvmField
    var tag: String? = FsLogger::class.java.simpleName
    /**
     * Copied from tag when the object is created, so it keeps the class name even after tag
     * changes. Only a non-empty config.prefix replaces it.
     */
    @JvmField
    var namePrefix: String? = tag

    @JvmField
    var logDir: String? = null
    @JvmField
    var recordDir: String? = null

    /**
     * openXlog sets this to true only after its first Log.i call returns. While it is false, every
     * level method falls back to ConsoleLogger and flush does nothing.
     */
    @JvmField
    var enabled = false

    @JvmField
    var printer: LogPrinter? = null

    fun setEnabled(enabled: Boolean) {
        FsLogger.enabled = enabled
    }

    @JvmStatic
    fun error(format: String, vararg args: Any?) {
        if (enabled) {
            // The printer hooks wrap the file write: onLog runs before it and onLogged after it.
            // Here both get level 4; warn uses 3, info 2 and verbose 1. The format string fills
            // LogPrinter's tag parameter.
            printer?.onLog(4, format, *args)
            FileLogger.error(getTag(), format, *args)
            printer?.onLogged(4, format, *args)
        } else {
            ConsoleLogger.print(format, *args)
        }
    }

    fun errorCaller(format: String, vararg args: Any?) {
        logError(getTag(), format, *args)
    }

    @JvmStatic
    fun logError(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            printer?.onLog(4, format, *args)
            FileLogger.error(tag, format, *args)
            printer?.onLogged(4, format, *args)
        } else {
            ConsoleLogger.print(format, *args)
        }
    }

    fun logErrorTagged(tag: String, format: String, vararg args: Any?) {
        logError(tag, format, *args)
    }

    @JvmStatic
    fun warn(format: String, vararg args: Any?) {
        logWarn(getTag(), format, *args)
    }

    fun warnCaller(format: String, vararg args: Any?) {
        logWarn(getTag(), format, *args)
    }

    @JvmStatic
    fun logWarn(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            printer?.onLog(3, format, *args)
            FileLogger.warn(tag, format, *args)
            printer?.onLogged(3, format, *args)
        } else {
            ConsoleLogger.print(format, *args)
        }
    }

    @JvmStatic
    fun info(format: String, vararg args: Any?) {
        logInfo(getTag(), format, *args)
    }

    fun infoCaller(format: String, vararg args: Any?) {
        logInfo(getTag(), format, *args)
    }

    @JvmStatic
    fun logInfo(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            printer?.onLog(2, format, *args)
            FileLogger.info(tag, format, *args)
            printer?.onLogged(2, format, *args)
        } else {
            ConsoleLogger.print(format, *args)
        }
    }

    @JvmStatic
    fun verbose(format: String, vararg args: Any?) {
        logVerbose(getTag(), format, *args)
    }

    @JvmStatic
    fun logVerbose(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            printer?.onLog(1, format, *args)
            FileLogger.verbose(tag, format, *args)
            printer?.onLogged(1, format, *args)
        } else {
            ConsoleLogger.print(format, *args)
        }
    }

    fun init(context: Context?, config: LogConfig?, printer: LogPrinter?) {
        // A second init call only logs and returns. config is assigned before the libraries load
        // and cleared again if a load fails, so a later init call can try once more.
        if (FsLogger.config != null) {
            logError("GaltaRa", "GaltaRa has been initialized already!")
            return
        }
        if (context == null || config == null) {
            throw IllegalArgumentException("Context or config can not be null!")
        }
        this.config = config
        FsLogger.printer = printer

        loadNativeLibs(context, config)
    }

    fun loadNativeLibs(context: Context, config: LogConfig) {
        try {
            // The libraries load in order, first index 0 and then index 1. Either failure returns
            // early, so enabled stays false and logging stays on the console.
            System.loadLibrary(NativeLibs.libNames[0])
        } catch (e: Throwable) {
            getTag()
            ConsoleLogger.print("GaltaRa Init Failed: load %s failed!  %s", NativeLibs.libNames[0], e)
            FsLogger.config = null
            return
        }
        try {
            System.loadLibrary(NativeLibs.libNames[1])
        } catch (e: Throwable) {
            getTag()
            ConsoleLogger.print("GaltaRa Init Failed: load %s failed!  %s", NativeLibs.libNames[1], e)
            FsLogger.config = null
            return
        }
        // Each setting either adopts the config value or writes its default back into the config.
        // For example, an empty cacheDir becomes "<filesDir>/FSLogger" both here and in config.
        if (!TextUtils.isEmpty(config.logDir)) {
            tag = config.logDir
        } else {
            config.logDir = tag
        }
        if (!TextUtils.isEmpty(config.cacheDir)) {
            logDir = config.cacheDir
        } else {
            logDir = "${context.filesDir}/FSLogger"
            config.cacheDir = logDir
        }
        if (!TextUtils.isEmpty(config.storeDir)) {
            recordDir = config.storeDir
        } else {
            recordDir = "${context.filesDir}/record_FSLogger"
            config.storeDir = recordDir
        }
        if (!TextUtils.isEmpty(config.prefix)) {
            namePrefix = config.prefix
        } else {
            config.prefix = namePrefix
        }
        // The cache directory is trimmed before Xlog opens on it.
        deleteOldFiles(config)
        openXlog(config)
    }

    fun flush() {
        if (enabled) {
            Log.appenderFlush(true)
        }
    }

    fun openXlog(config: LogConfig) {
        try {
            // recordDir and logDir are passed in that order. pubKey comes from the stored config,
            // which init has already set. A failure here is only printed, and the appender below
            // is installed anyway.
            Xlog.open(
                false, config.level, Xlog.AppednerModeAsync,
                recordDir, logDir, namePrefix, FsLogger.config!!.pubKey
            )
            Xlog.setConsoleLogOpen(config.consoleLog)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        Log.setLogImp(XlogAppender(Xlog()))
        try {
            Log.i(tag, "-- $tag FSLogger Recorder Init --")
            enabled = true
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * If the folder is larger than maxFileSize, its entries are deleted oldest first, and the size
     * is measured again after each deletion. For example, with a limit of 100 and files of 60
     * (oldest), 50 and 40, the total is 150; deleting the 60 leaves 90, so the loop returns.
     */
    fun deleteOldFiles(config: LogConfig) {
        if (TextUtils.isEmpty(config.cacheDir)) {
            return
        }

        val folder = File(config.cacheDir!!)
        val length = LogFileUtils.getFolderSize(folder)
        if (length > config.maxFileSize) {
            if (folder.isDirectory) {
                val files = folder.listFiles()
                Arrays.sort(files, FileTimeComparator())
                val fileCount = files.size
                if (fileCount > 0) {
                    for (file in files) {
                        val absPath = file.absolutePath
                        LogFileUtils.deleteFile(absPath)
                        //检查是否可以提前结束
                        if (LogFileUtils.getFolderSize(folder) < config.maxFileSize) {
                            return
                        }
                    }
                }
            }
        } else {
            getTag()
        }
    }

    /**
     * Removes every match of NativeLibs.pattern and keeps the text after the last dot. For
     * example, "com.x.MainActivity" becomes "MainActivity". Before Android N it is also cut to 23
     * characters.
     */
    fun callerTag(element: StackTraceElement): String {
        var tag = element.className
        val matcher: Matcher = NativeLibs.pattern.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        tag = tag.substring(tag.lastIndexOf('.') + 1)
        if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Tag length limitation (<=23 characters)
            tag = tag.substring(0, 23)
        }
        return tag
    }

    /**
     * Without a config this returns tag unchanged. With compress on, it appends the caller's short
     * class name, giving for example "FsLogger:MainActivity". A stack of two or fewer frames falls
     * back to the plain tag.
     */
    fun getTag(): String {
        val current = config ?: return tag!!
        if (current.compress) {
            val stackTrace = Throwable().stackTrace
            // index 2 is the frame of the code that called the logger
            return if (stackTrace.size <= 2) {
                tag!!
            } else {
                tag + ":" + callerTag(stackTrace[2])
            }
        }
        return tag!!
    }

    /**
     * Sorts oldest first by lastModified. It returns the sign of the long difference rather than
     * casting it to int.
     */
    class FileTimeComparator : Comparator<File> {
        override fun equals(other: Any?): Boolean {
            return true
        }

        fun compareByModified(f1: File, f2: File): Int {
            val diff = f1.lastModified() - f2.lastModified()
            return if (diff > 0) 1
            else if (diff == 0L) 0
            else -1
        }

        override fun compare(o1: File, o2: File): Int {
            return compareByModified(o1, o2)
        }
    }

    /**
     * A callback that hears about each log call made while logging is enabled, once before the
     * file write and once after it.
     */
    interface LogPrinter {

        fun onLog(level: Int, tag: String, vararg obj: Any?)

        fun onLogged(level: Int, tag: String, vararg obj: Any?)
    }

}
