/*
 * File helpers the voice-module downloads and the ad report call by this name: a file's type read
 * from its first bytes, a file's MD5 checksum and a text's MD5, as hex.
 */
package com.callaro.fsutils.util

import com.dravorio.yobasecomponet.util.Md5Util
import java.io.File

object PcmConverter {
    /** "zip" for a file that begins with the zip signature PK\u0003\u0004, else null. */
    @JvmStatic
    fun getTypeFromFile(file: File): String? {
        val head = ByteArray(4)
        val read = file.inputStream().use { it.read(head) }
        return if (read == 4 && head.contentEquals(byteArrayOf(0x50, 0x4B, 0x03, 0x04))) "zip" else null
    }

    @JvmStatic
    fun checksum(file: File): String? = Md5Util.md5File(file.absolutePath)

    @JvmStatic
    fun md5(text: String): String? = Md5Util.md5String(text)
}
