/*
 * Reads a whole stream as UTF-8 text.
 */
package app.io

import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun readAll(input: InputStream): String = input.readBytes().toString(Charsets.UTF_8)
}
