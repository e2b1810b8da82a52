/*
 * Holds lazily created, process-wide AES and RSA ciphers built from fixed key strings, so callers
 * share one instance of each.
 */
package app.crypto

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

abstract class CryptoConfig {
    companion object {
        private val rsaPrivateKey = ""

        private val rsaPublicKey = ""

        private val aesKey = ""

        private var aesCipher: AesCipher? = null

        private var rsaCipher: RsaCipher? = null

        fun ensureAesCipher(): AesCipher {
            if (aesCipher == null) {
                aesCipher = AesCipher(aesKey)
            }
            return aesCipher!!
        }

        /**
         * The instance is cached only after create succeeds, so a failed attempt leaves the field
         * null and the next call tries again; the two checked key errors are rethrown as
         * IllegalArgumentException.
         */
        fun ensureRsaCipher(): RsaCipher {
            if (rsaCipher == null) {
                try {
                    rsaCipher = RsaCipher.create(rsaPublicKey, rsaPrivateKey)
                } catch (e: NoSuchAlgorithmException) {
                    throw IllegalArgumentException("RSA2Cipher init error:", e)
                } catch (e: InvalidKeySpecException) {
                    throw IllegalArgumentException("RSA2Cipher init error:", e)
                }
            }
            return rsaCipher!!
        }
    }
}
