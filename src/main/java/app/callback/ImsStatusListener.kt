/*
 * Hears the IM socket's connection state changes. Every method does nothing unless overridden.
 */
package app.callback

open class ImsStatusListener {
    open fun onUnconnected() {}

    open fun onConnecting() {}

    open fun onConnected() {}

    open fun onConnectFailed(errCode: Int, errMsg: String) {}
}
