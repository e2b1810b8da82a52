/*
 * Top-level helpers that read typed values from the app's manifest meta-data with a fallback on
 * failure, hide the soft keyboard, build a thread-tagged log line in test mode, run a callback on
 * a chosen lifecycle event, and extract zip archives. unzip is the heaviest path. It streams each
 * entry into the destination, rejects entries that would land outside it via isInsideDir, and
 * recurses into extracted .zip files. Failures are printed and turned into default values or false
 * rather than thrown.
 */
package com.callaro.fsutils.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import util.function.NoArgAction
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * A null context returns def. Any exception, including a null metaData bundle when the manifest
 * declares none, also yields def, and a missing key yields def through getBoolean.
 */
fun getMetaBoolean(context: Context?, metaName: String, def: Boolean): Boolean {
    if (context == null) return def

    var bool = def
    try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        bool = info.metaData.getBoolean(metaName, def)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return bool
}

/**
 * Same lookup as getMetaBoolean; a missing key, or no meta-data at all, returns def.
 */
fun getMetaInt(context: Context?, metaName: String, def: Int): Int {
    if (context == null) return def

    var value = def
    try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        value = info.metaData?.getInt(metaName, def) ?: def
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return value
}

fun clearCache(cacheClearListener: NetworkMarker) {
    @SuppressLint("StaticFieldLeak")
    val task: AsyncTask<Void, Void, Void?> = object : AsyncTask<Void, Void, Void?>() {
        override fun doInBackground(vararg params: Void): Void? {
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            throw NullPointerException()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            throw NullPointerException()
        }
    }
    task.execute()
}

/**
 * A null context gives "", while a missing key gives null from getString, so callers must handle
 * both.
 */
fun getMetaString(context: Context?, metaName: String): String? {
    if (context == null) return ""

    var value: String? = ""
    try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        value = info.metaData?.getString(metaName)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return value
}

/**
 * 隐藏手机软键盘
 */
fun Activity.hideSoftKeyboard() {
    // With a focused view, the IME is hidden through InputMethodManager using that view's window
    // token. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
    val focus: View? = currentFocus
    if (focus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    } else {
        // With no focused view there is no token, so the decor view's window insets controller
        // hides the ime type instead. If no controller is available, the call does nothing.
        val windowInsetsController: WindowInsetsControllerCompat = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        windowInsetsController.hide(WindowInsetsCompat.Type.ime())
    }
}

fun formatLogMessage(msg: String): String {
    // Outside test mode the message is discarded and "" is returned.
    if (!AppEnv.isTestMode) {
        return ""
    }
    val thread = Thread.currentThread()
    val stackTraceElement = thread.stackTrace[5]
    val builder = StringBuilder()
    builder.append("[")
    builder.append(thread.name)
    builder.append("] ")
    // Thread "main" with msg "hi" gives "[main] : hi"; a blank msg drops the colon and leaves
    // "[main] " plus a space and the blank text.
    builder.append(if (msg.isNotBlank()) ":" else "").append(" ").append(msg)
    return builder.toString()
}

/**
 * The observer is never removed, so call runs every time the lifecycle reaches request, not only
 * the first time. It also keeps call reachable for as long as the lifecycle lives.
 */
fun onLifecycleEvent(owner: LifecycleOwner, request: Lifecycle.Event, call: NoArgAction<Unit>) {
    val lifecycle = owner.lifecycle
    lifecycle.addObserver(GenericLifecycleObserver { source, ev -> invokeOnEvent(request, call, source, ev) })
}

private fun invokeOnEvent(request: Lifecycle.Event, call: NoArgAction<Unit>, source: LifecycleOwner, ev: Lifecycle.Event) {
    // Lifecycle.Event is an enum, so identity comparison matches exactly the requested constant.
    if (ev === request) {
        call.invoke()
    }
}

/**
 * 解压文件
 */
fun unzip(sZipPathFile: String, sDestPath: String, deleteZipFile: Boolean = false): Boolean {
    // Any exception, including the outside-directory IOException, makes the result false; entries
    // already written before the failure stay on disk.
    return try {
        FileInputStream(sZipPathFile).use { fis ->
            val zis = ZipInputStream(fis)
            zis.use { zis ->
                var ze: ZipEntry? = null
                val buffer = ByteArray(2048)
                // destDir is the reference for the containment check; File normalizes the doubled
                // separator, and isInsideDir compares canonical paths.
                val destDir = File(sDestPath + "//")
                while (zis.nextEntry.apply { ze = this } != null) {
                    val file = File(sDestPath + "//" + ze!!.name)
                    // An entry name such as "../x" would resolve above sDestPath; one such entry
                    // aborts the whole extraction.
                    if (!isInsideDir(file, destDir)) {
                        throw IOException("Entry is outside of the target dir: " + ze!!.name)
                    }
                    // Parent directories are created on demand, since an archive may list a file
                    // before, or without, its directory entry.
                    val parentFile = File(file.parentFile.path)
                    if (ze!!.isDirectory) {
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        zis.closeEntry()
                    } else {
                        if (!parentFile.exists()) {
                            parentFile.mkdirs()
                        }
                        val sFile = file.absolutePath
                        val fos = FileOutputStream(file)
                        fos.use { fos ->
                            var len: Int
                            // Copies the current entry in 2048-byte chunks; read returns -1 at the
                            // end of this entry, not of the whole archive.
                            while (zis.read(buffer).apply { len = this } != -1) {
                                fos.write(buffer, 0, len)
                            }
                            zis.closeEntry()
                            fos.flush()
                            fos.close()
                        }
                        // An extracted archive is unpacked beside itself into a folder named
                        // without the suffix, e.g. /out/lib/a.zip into /out/lib/a. The nested call
                        // keeps the inner zip, and its result is ignored.
                        if (sFile.endsWith(".zip")) {
                            // 判断是否需要递归解压
                            unzip(sFile, sFile.substring(0, sFile.lastIndexOf(".zip")))
                        }
                    }
                }
            }
            // Runs after use has closed the zip stream, and with it the underlying fis, so the
            // archive is no longer open when deleted.
            if (deleteZipFile) File(sZipPathFile).delete()
        }
        true
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Compares canonical paths, so ".." segments and symlinks are resolved first. For dir /data/out,
 * the separator-terminated prefix rejects /data/outx/f, while /data/out/f and /data/out itself
 * pass.
 */
private fun isInsideDir(file: File, dir: File): Boolean {
    val dirPath = dir.canonicalPath
    val prefix = if (dirPath.endsWith(File.separator)) dirPath else dirPath + File.separator
    val filePath = file.canonicalPath
    return filePath == dirPath || filePath.startsWith(prefix)
}

/**
 * The helpers above as AppUtils.x(...), the form most callers use.
 */
object AppUtils {
    @JvmStatic fun getMetaBoolean(context: Context?, metaName: String, def: Boolean) = com.callaro.fsutils.util.getMetaBoolean(context, metaName, def)
    @JvmStatic fun getMetaInt(context: Context?, metaName: String, def: Int) = com.callaro.fsutils.util.getMetaInt(context, metaName, def)
    @JvmStatic fun getMetaString(context: Context?, metaName: String) = com.callaro.fsutils.util.getMetaString(context, metaName)
    @JvmStatic fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()
    @JvmStatic fun formatLogMessage(msg: String) = com.callaro.fsutils.util.formatLogMessage(msg)
    @JvmStatic fun formatLog(msg: String) = com.callaro.fsutils.util.formatLogMessage(msg)
    @JvmStatic fun methodTraceString(msg: String) = com.callaro.fsutils.util.formatLogMessage(msg)
    @JvmStatic fun unzip(sZipPathFile: String, sDestPath: String, deleteZipFile: Boolean = false) = com.callaro.fsutils.util.unzip(sZipPathFile, sDestPath, deleteZipFile)
    @JvmStatic fun isFastClick(view: View?) = app.ui.ClickThrottle.shouldIgnoreClick()
    @JvmStatic fun getVersionName(context: Context): String = com.callaro.fsutils.android.PackageInfoUtils.getAppVersionName(context)
}
