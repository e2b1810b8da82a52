/*
 * The charset the app reads response bodies in unless they name another.
 */
package text

import java.nio.charset.Charset

object CharsetDefaults {
    @JvmField
    val UTF8_CHARSET: Charset = Charsets.UTF_8
}
