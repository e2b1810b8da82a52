/*
 * Base64 text (one line) of bytes.
 */
package codec

import android.util.Base64

object ByteCodec {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
