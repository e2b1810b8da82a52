/*
 * Where FsLogger prints while its file log is not open: the Android log.
 */
package galtara.util

import android.util.Log

object ConsoleLogger {
    @JvmStatic
    fun print(format: String, vararg args: Any?) {
        Log.i("FsLogger", if (args.isEmpty()) format else String.format(format, *args))
    }
}
