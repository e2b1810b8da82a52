/*
 * Tells a listener when the default network becomes available or is lost.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

object NetworkMonitor {
    private val callbacks = HashMap<NetworkStateListener, ConnectivityManager.NetworkCallback>()

    interface NetworkStateListener {
        fun onNetworkAvailable()

        fun onNetworkUnavailable()
    }

    /** The listener also hears at once whether a network is available now. */
    @JvmStatic
    fun register(context: Context, listener: NetworkStateListener) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = listener.onNetworkAvailable()

            override fun onLost(network: Network) = listener.onNetworkUnavailable()
        }
        synchronized(callbacks) {
            callbacks.put(listener, callback)?.let { cm.unregisterNetworkCallback(it) }
            cm.registerDefaultNetworkCallback(callback)
        }
    }
}
