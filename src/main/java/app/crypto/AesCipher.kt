/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and an all-zero initialization vector,
 * returning Base64. The object holds only the key bytes; each call builds a fresh Cipher through
 * createCipher, so no cipher state is shared between calls. encrypt wraps encryptBytes and turns
 * any exception into an empty string, while encryptBytes lets exceptions reach its caller.
 */
package app.crypto

import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密器，使用给定的密钥与零向量生成。
 */
class AesCipher {
    private val keyBytes: ByteArray

    /**
     * 通过给定的密钥来生成，使用零向量。
     *
     * @param secret 密钥
     */
    constructor(secret: String): this(secret.toByteArray(StandardCharsets.UTF_8))

    /**
     * 通过给定的密钥来生成，使用零向量。
     *
     * @param key 密钥
     */
    constructor(key: ByteArray) {
        this.keyBytes = key
    }

    /**
     * 使用此对象的密钥与零向量加密。
     *
     * @param source 加密内容
     * @return 加密后的base64编码字符串，失败时返回空字符串
     */
    fun encrypt(source: String): String {
        // An empty input comes back unchanged rather than being encrypted.
        if (TextUtils.isEmpty(source)) {
            return source
        }

        val bytes = source.toByteArray(StandardCharsets.UTF_8)
        val encryptedBytes: ByteArray
        try {
            encryptedBytes = encryptBytes(bytes)
        } catch (e: Exception) {
            // This also catches key-length errors: AES needs 16, 24 or 32 key bytes, otherwise
            // init fails and an empty string is returned.
            return ""
        }
        // Example: a 5-byte input pads to one 16-byte block, which encodes as 24 Base64 characters
        // on a single line.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    fun encryptBytes(contentBytes: ByteArray): ByteArray {
        val cipher: Cipher = createCipher(keyBytes, Cipher.ENCRYPT_MODE)
        return cipher.doFinal(contentBytes)
    }

    /**
     * 创建Cipher实例，使用零向量。
     *
     * @param keyBytes 密钥
     * @param mode     加密模式（Cipher.ENCRYPT_MODE或Cipher.DECRYPT_MODE）
     */
    fun createCipher(keyBytes: ByteArray, mode: Int): Cipher {
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = createZeroIv(cipher)
        val ivSpec = IvParameterSpec(iv)
        cipher.init(mode, keySpec, ivSpec)
        return cipher
    }

    companion object {
        /**
         * 生成零向量值，长度为cipher.getBlockSize()。
         *
         * @param cipher 加密算法
         */
        fun createZeroIv(cipher: Cipher): ByteArray {
            return ByteArray(cipher.blockSize)
        }
    }
}
