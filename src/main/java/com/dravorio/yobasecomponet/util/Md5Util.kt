/*
 * MD5 digests of a file, a string or bytes, as hex text; DigestUtil computes them.
 */
package com.dravorio.yobasecomponet.util

object Md5Util {
    @JvmStatic fun md5File(path: String): String? = DigestUtil.digestFile(path)
    @JvmStatic fun md5String(text: String): String? = DigestUtil.digestString(text)
    @JvmStatic fun md5(data: ByteArray): String = DigestUtil.digestBytes(data)
}
