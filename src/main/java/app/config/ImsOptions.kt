/*
 * Options of the IM socket connection: the token sent with the handshake (the session cookie) and
 * the wait before each later connection attempt.
 */
package app.config

class ImsOptions private constructor(private val token: String?, private val reconnectDelay: Int) {
    fun token(): String? = token

    fun reconnectDelay(): Int = reconnectDelay

    override fun toString(): String = "ImsOptions(reconnectDelay=$reconnectDelay)"

    class Builder {
        private var token: String? = null
        private var reconnectDelay = 3000

        fun setToken(token: String?) = apply { this.token = token }

        fun setReconnectDelay(delayMs: Int) = apply { this.reconnectDelay = delayMs }

        fun build() = ImsOptions(token, reconnectDelay)
    }
}
