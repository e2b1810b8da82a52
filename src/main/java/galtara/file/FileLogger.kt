/*
 * FsLogger's writes to the file log, through the mars xlog Log facade that FsLogger opened.
 */
package galtara.file

import com.tencent.mars.xlog.Log

object FileLogger {
    @JvmStatic fun error(tag: String, format: String, vararg args: Any?) = Log.e(tag, format, *args)
    @JvmStatic fun warn(tag: String, format: String, vararg args: Any?) = Log.w(tag, format, *args)
    @JvmStatic fun info(tag: String, format: String, vararg args: Any?) = Log.i(tag, format, *args)
    @JvmStatic fun verbose(tag: String, format: String, vararg args: Any?) = Log.v(tag, format, *args)
}
