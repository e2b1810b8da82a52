/*
 * Base64 text of bytes, with android.util.Base64 flags (2 is NO_WRAP).
 */
package encoding

import android.util.Base64

object EncodeUtils {
    fun encode(bytes: ByteArray, flags: Int): String = Base64.encodeToString(bytes, flags)
}
