/*
 * Installs itself as the process-wide uncaught-exception handler. On a crash it gathers the app
 * version, OS version, a commit id read from a file and every static field of Build into a shared
 * ordered map. That map is written out with the stack trace and its cause chain, appended to a
 * per-day log file under the error directory and also sent to the verbose log. install must run
 * before any crash so the context and the previous handler are stored. uncaughtException then
 * drives handleException, collectDeviceInfo, saveCrashInfo and writeCrashFile in that order.
 */
package app.crash2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import app.log.AppLog
import app.storage.PathManager
import com.callaro.fsutils.util.FileUtils
import com.callaro.fsutils.util.simpleTagName
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.Thread.UncaughtExceptionHandler
import java.lang.reflect.Field
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 全局异常捕获处理类
 */
object CrashHandler : UncaughtExceptionHandler {
    private var appContext: Context? = null
    private var defaultHandler: UncaughtExceptionHandler? = null
    /**
     * The map keeps insertion order, so the report lists version fields before Build fields; it
     * lives for the whole process, so a later crash overwrites each key rather than adding
     * duplicates.
     */
    private val deviceInfo: MutableMap<String, String> = LinkedHashMap()
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    var commitId = ""
    val commitIdFileName = "fusu-gitid-msg.txt"

    /**
     * 收集设备信息
     */
    private fun collectDeviceInfo(context: Context?) {
        val fileCommitId = FileUtils.readFileText(commitIdFileName)
        try {
            // A null context throws NullPointerException here, which this catch does not handle,
            // so handleException's catch prints it and the crash file is not written.
            val pm = context!!.packageManager
            val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                // A missing versionName is recorded as the text "null".
                val versionName = if (pi.versionName == null) "null" else pi.versionName + ""
                val versionCode = pi.versionCode.toString() + ""
                deviceInfo["versionName"] = versionName
                deviceInfo["versionCode"] = versionCode
                deviceInfo["Build.VERSION.SDK_INT"] = Build.VERSION.SDK_INT.toString() + ""
                deviceInfo["Build.VERSION.RELEASE"] = Build.VERSION.RELEASE
                deviceInfo["Crash commitId"] = fileCommitId + ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            simpleTagName
        }
        // Build's declared fields are static, so get(null) reads them without an instance; a field
        // that cannot be read is skipped and the loop goes on.
        val fields: Array<Field> = Build::class.java.getDeclaredFields()
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo.put(field.getName(), field.get(null).toString())
            } catch (e: Exception) {
                simpleTagName
            }
        }
    }

    /**
     * Returns false only for a null throwable, which lets uncaughtException hand the crash to the
     * saved default handler; every other case counts as handled, even when collecting or saving
     * fails.
     */
    private fun handleException(thread: Thread, ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        recordCrash(ex)
        // 主线程崩溃后继续运行消息循环
        if (thread == Looper.getMainLooper().thread) {
            // When the crashed thread is the main thread, the original ex is saved first and its
            // message loop is restarted so the app keeps running. Each later throwable from
            // Looper.loop is saved as well and the loop restarted again.
            while (true) {
                try {
                    Looper.loop()
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    recordCrash(throwable)
                }
            }
        }
        return true
    }

    private fun recordCrash(ex: Throwable) {
        synchronized(this) {
            try {
                collectDeviceInfo(appContext)
                saveCrashInfo(ex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @return `true`:如果sd卡可用
     */
    private val isExternalStorageMounted: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /**
     * 初始化
     *
     * @param context
     */
    fun install(context: Context?) {
        appContext = context
        // The previous handler has to be read before setDefaultUncaughtExceptionHandler replaces
        // it, or it would be lost.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称
     */
    private fun saveCrashInfo(ex: Throwable): String? {
        // Stays null unless the first writeCrashFile call returns normally; the fallback write
        // below may still create the file while null is returned.
        var fileName: String? = null
        val sb = StringBuffer()
        try {
            val sDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sb.append(
                """
    
    ${sDateFormat.format(Date())}
    
    """.trimIndent()
            )
            for ((key, value) in deviceInfo) {
                sb.append(key + "=" + value + "\n")
            }
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            ex.printStackTrace(printWriter)
            // After the main trace, each cause in the chain is printed in turn until cause is
            // null.
            var cause: Throwable? = ex.cause
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.flush()
            printWriter.close()
            sb.append(writer.toString())

            // 收集到错误日志里
            fileName = writeCrashFile(sb.toString())
        } catch (e: Exception) {
            simpleTagName
            // On failure, the text built so far plus a notice is written instead; an exception
            // from this second write is not caught here.
            sb.append("an error occured while writing file...\r\n")
            writeCrashFile(sb.toString())
        } finally {
            // Runs whether or not writing succeeded, so the report text reaches the log in both
            // cases.
            AppLog.logVerbose("Crash:", sb.toString())
        }
        return fileName
    }

    private fun writeCrashFile(sb: String): String {
        // One file per calendar day: "crash-" plus the yyyy-MM-dd date plus ".log". The stream
        // opens in append mode, so crashes on the same day accumulate in one file.
        val fileName: String = "crash-" + dateFormat.format(Date()) + ".log"
        if (isExternalStorageMounted) {
            // Without mounted external storage nothing is written, but the file name is still
            // returned.
            val path = PathManager.instance.errorDir
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // path and fileName are joined with no separator, so errorDir is relied on to end with
            // one.
            FileOutputStream(path + fileName, true).use { fos ->
                fos.write(sb.toByteArray())
                fos.flush()
            }
        }
        return fileName
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // 打印出当前调用栈信息
        ex.printStackTrace()
        // The stack trace above is printed in every case; the default handler is consulted only
        // when handleException returns false and one was saved at install.
        if (!handleException(thread, ex) && defaultHandler != null) {
            defaultHandler!!.uncaughtException(thread, ex)
        }
    }
}
