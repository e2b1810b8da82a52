/*
 * Bytes as lowercase hex text, two digits a byte.
 */
package com.dravorio.yobasecomponet.util

object HexUtil {
    @JvmStatic
    fun toHex(data: ByteArray): String = data.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
