/*
 * Closes streams and readers without letting a failure to close escape.
 */
package common

import java.io.Closeable
import java.io.IOException

object IoUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
