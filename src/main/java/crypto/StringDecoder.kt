/*
 * Where the app hides its own strings it calls StringDecoder.decode(data, key) and its other names.
 * Nothing is decoded here: each call gives back its data as it is.
 */
package crypto

object StringDecoder {
    @JvmStatic
    fun decode(data: String, key: String): String = data

    @JvmStatic
    fun decodeString(data: String, key: String): String = decode(data, key)

    @JvmStatic
    fun getFS(data: String, key: String): String = decode(data, key)

    @JvmStatic
    fun a(data: String, key: String): String = decode(data, key)
}
