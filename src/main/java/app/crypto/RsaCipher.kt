/*
 * Produces Base64 RSA signatures of strings, using keys parsed once up front. create builds an
 * instance, and loadKeys decodes Base64 key text into X.509 public and PKCS#8 private keys, which
 * setKeys then stores. sign passes the stored private key to signData, which needs no instance
 * state. Key parsing failures reach the caller, while any signing failure returns the input
 * unchanged.
 */
package app.crypto

import android.text.TextUtils
import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * RSA2的签名类。
 *
 * 在初始化时指定使用的密钥，避免了在签名时重复读取、解析密钥。
 */
class RsaCipher {
    private var privateKey: PrivateKey? = null
    private var publicKey: PublicKey? = null
    private var signingEnabled = false

    /**
     * @param publicKeyAlgorithm 公钥字符串，与私钥字符串都为空时不加载
     * @param privateKeyAlgorithm 私钥字符串，signingEnabled为true且不为空时不加载
     */
    fun loadKeys(publicKeyAlgorithm: String?, privateKeyAlgorithm: String?, signingEnabled: Boolean = false): RsaCipher {
        // The public key is parsed unless both strings are empty, so a call where only one of them
        // is empty still reaches parsePublicKey.
        val decodeKey = if (TextUtils.isEmpty(publicKeyAlgorithm) && TextUtils.isEmpty(privateKeyAlgorithm)) null else parsePublicKey(publicKeyAlgorithm)

        // The private key is skipped only when signingEnabled is true and the string is non-empty;
        // create passes false, so that path always parses it.
        val privateKeyAlgorithmFinal = if (signingEnabled && !TextUtils.isEmpty(privateKeyAlgorithm)) {
            null
        } else {
            parsePrivateKey(privateKeyAlgorithm)
        }

        return setKeys(decodeKey, privateKeyAlgorithmFinal, signingEnabled)
    }

    /**
     * @param privateKey 私钥，传null不加载
     */
    fun setKeys(publicKey: PublicKey?, privateKey: PrivateKey?, signingEnabled: Boolean): RsaCipher {
        this.publicKey = publicKey
        this.privateKey = privateKey
        this.signingEnabled = signingEnabled
        return this
    }

    /**
     * 签名数据。
     *
     * @param source 要签名的字符串
     * @return 签名后base64编码字符串
     */
    fun sign(source: String): String {
        // Uses whatever private key setKeys last stored; signingEnabled is not consulted.
        return signData(this.privateKey, source)
    }

    companion object {
        fun parsePrivateKey(privateKey: String?): PrivateKey {
            // The decoded bytes must form a PKCS#8 structure, or generatePrivate throws
            // InvalidKeySpecException, which CryptoConfig converts.
            val privateKeyByte = Base64.decode(privateKey, Base64.DEFAULT)//privateKey的byte数组
            val privateKeySpec = PKCS8EncodedKeySpec(privateKeyByte)
            val privateKeyFactory = KeyFactory.getInstance("RSA")
            return privateKeyFactory.generatePrivate(privateKeySpec)
        }

        fun parsePublicKey(publicKey: String?): PublicKey {
            val publicKeyByte = Base64.decode(publicKey, Base64.DEFAULT)
            // This follows the same path as parsePrivateKey but expects X.509 SubjectPublicKeyInfo
            // bytes.
            val publicKeySpec = X509EncodedKeySpec(publicKeyByte)
            var keyFactory: KeyFactory? = null
            keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory!!.generatePublic(publicKeySpec)
        }

        /**
         * 通过公钥字符串和私钥字符串来生成RsaCipher对象。
         *
         * @param publicKeyAlgorithm 公钥字符串
         * @param privateKeyAlgorithm 私钥字符串
         * @return RsaCipher对象
         */
        fun create(publicKeyAlgorithm: String?, privateKeyAlgorithm: String?): RsaCipher {
            return RsaCipher().loadKeys(publicKeyAlgorithm, privateKeyAlgorithm)
        }

        /**
         * 对给定数据进行签名
         *
         * @param privateKey 私钥
         * @param source 要签名的数据
         * @return 签名后的base64编码字符串，失败时返回原字符串
         */
        fun signData(privateKey: PrivateKey?, source: String): String {
            var signature: Signature? = null

            try {
                signature = Signature.getInstance("")
                signature!!.initSign(privateKey)
                val encodedSignContent = source.toByteArray(Charsets.UTF_8)
                signature!!.update(encodedSignContent)
                val signByte = signature!!.sign()
                return Base64.encodeToString(signByte, Base64.NO_WRAP)
            } catch (e: Exception) {
                return source
            }
        }


    }
}
