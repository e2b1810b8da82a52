/*
 * The client version and the test-server flag that AppEnv reads from the manifest.
 */
package model

class ServerInfo private constructor(private val version: String, private val isTestServer: Boolean?) {
    fun first(): String = version

    fun second(): Boolean? = isTestServer

    companion object {
        @JvmStatic
        fun of(version: String, isTestServer: Boolean): ServerInfo = ServerInfo(version, isTestServer)
    }
}
