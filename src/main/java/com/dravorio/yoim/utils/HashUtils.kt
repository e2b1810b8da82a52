/*
 * Produces hex-encoded digests of strings. The text is UTF-8 encoded (the default of Kotlin's
 * `toByteArray`) and hashed with the named `MessageDigest` algorithm, and each byte is written as
 * two lowercase hex characters.
 */
package com.dravorio.yoim.utils

import java.security.MessageDigest

object HashUtils {
    private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * A null value returns null without hashing.
     */
    fun digest2(algorithm: String, value: String?): String? = value?.let {
        _digest(algorithm, it)
    }

    private fun _digest(algorithm: String, value: String): String {
        try {
            val digest = MessageDigest.getInstance(algorithm)
            digest.update(value.toByteArray())
            val messageDigest = digest.digest()
            return toHexString(messageDigest)
        } catch (exception: Exception) {
            // An unsupported algorithm name surfaces as a `RuntimeException` that wraps the
            // original.
            throw RuntimeException(exception)
        }
    }

    /**
     * The three parts are joined with no separator before SHA-1.
     */
    fun sha1Checksum(appSecret: String, nonce: String, curTime: String): String? =
            digest2("sha1", (appSecret + nonce + curTime))

    private fun toHexString(bytes: ByteArray): String {
        val len = bytes.size
        val buf = StringBuilder(len * 2)

        for (j in 0 until len) {
            // `toInt()` sign-extends, so the byte 0xA7 becomes -89; shifting right by 4 and
            // masking with 0x0f still yields 0xA, giving "a7".
            buf.append(HEX_DIGITS[bytes[j].toInt() shr 4 and 0x0f])
            buf.append(HEX_DIGITS[bytes[j].toInt() and 0x0f])
        }

        return buf.toString()
    }
}
