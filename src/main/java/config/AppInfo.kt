/*
 * The app code and channel that the voice upload and query sign their requests with.
 */
package config

class AppInfo(private val code: String, private val channel: String) {
    fun appCode(): String = code

    fun appChannel(): String = channel
}
