/*
 * MD5 digests of a file, a string or bytes, as hex text.
 */
package com.dravorio.yobasecomponet.util

import java.io.File
import java.security.MessageDigest

object Md5Util {
    @JvmStatic fun md5File(path: String): String? = File(path).takeIf { it.isFile }?.let { md5(it.readBytes()) }
    @JvmStatic fun md5String(text: String): String? = if (text.isBlank()) null else md5(text.toByteArray())
    @JvmStatic fun md5(data: ByteArray): String = HexUtil.toHex(MessageDigest.getInstance("MD5").digest(data))
}
