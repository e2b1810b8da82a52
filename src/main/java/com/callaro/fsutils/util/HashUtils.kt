/*
 * The SHA-1 hex checksum of a text (com.dravorio.yoim.utils.HashUtils), under the name some callers use.
 */
package com.callaro.fsutils.util

object HashUtils {
    @JvmStatic
    fun hash(value: String): String? = com.dravorio.yoim.utils.HashUtils.digest2("sha1", value)
}
