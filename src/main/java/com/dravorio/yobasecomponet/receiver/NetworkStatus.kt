/*
 * Chooses a ConnectivityManager network callback on Android 7.0 and later, or a connectivity
 * broadcast receiver before that, and turns their events into onConnected or onDisconnected calls
 * on every registered listener. Both paths record the last seen network type in networkType, with
 * -1 meaning none. State lives in the singleton and is shared by the system callbacks and the
 * public methods, which guard the listener list with the object's lock. Until register supplies a
 * context, callbacks do nothing. release drops the listeners and unregisters before clearing the
 * context, because unregistering needs that context.
 */
package com.dravorio.yobasecomponet.receiver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.ContextCompat
import com.callaro.fsutils.util.runOnMain

/**
 * Listens for network connectivity changes and notifies registered listeners.
 * Supports API 24+ (ConnectivityManager.NetworkCallback) and pre-24 (BroadcastReceiver).
 *
 * SETUP: Call NetworkStatus.register(context).
 *        Call NetworkStatus.release() to unregister.
 *
 * USAGE: NetworkStatus.addListener(listener)
 *        NetworkStatus.removeListener(listener)
 */
object NetworkStatus {

    /**
     * Always the application context, so the singleton never holds an Activity; null before
     * register and after release, which makes every callback return early.
     */
    private var appContext: Context? = null
    /**
     * Created lazily by the first addListener call and set back to null by release.
     */
    private var listeners: MutableList<ConnectionListener>? = null
    private var networkCallback: MyNetworkCallback? = null                // API 24+
    private var networkReceiver: NetworkBroadcastReceiver? = null         // pre-API 24
    /**
     * Holds -1 when no usable network is known, otherwise the ConnectivityManager type constant of
     * the last available network.
     */
    private var networkType = -1

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    fun register(appContext: Context) {
        // Overwritten on every call, even when the callback or receiver below is already
        // registered.
        this.appContext = appContext.applicationContext
        val ctx = this.appContext ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This null check makes repeated register calls add no second callback.
            if (networkCallback == null) {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val request = NetworkRequest.Builder().build()
                networkCallback = MyNetworkCallback().also {
                    cm.registerNetworkCallback(request, it)
                }
            }
        } else {
            if (networkReceiver == null) {
                val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                networkReceiver = NetworkBroadcastReceiver().also {
                    // Registration goes through SafeBroadcastReceiver.register, which refuses a
                    // second registration of the same instance.
                    it.register(ctx, filter)
                }
            }
        }
    }

    @Synchronized
    fun release() {
        // Clearing the listeners first means a notification that arrives while unregistering finds
        // no listener to call.
        listeners?.clear()
        listeners = null

        // Mirrors the branch in register, so the same API check picks the mechanism to undo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterNetworkCallback()
        } else {
            unregisterReceiver()
        }

        // Cleared last, because both unregister helpers return early without a context.
        appContext = null
    }
    // -------------------------------------------------------------------------
    // Listeners
    // -------------------------------------------------------------------------

    @Synchronized
    fun addListener(callback: ConnectionListener) {
        if (listeners == null) listeners = ArrayList(5)
        // A listener already in the list is not added again, so each listener is called at most
        // once per event.
        listeners!!.takeIf { !it.contains(callback) }?.add(callback)
    }

    @Synchronized
    fun removeListener(callback: ConnectionListener) {
        // Removing a listener that was never added does nothing.
        listeners?.takeIf { it.isNotEmpty() }?.remove(callback)
    }

    // -------------------------------------------------------------------------
    // Notifications
    // -------------------------------------------------------------------------

    @Synchronized
    private fun notifyListeners(isConnected: Boolean) {
        // Listener callbacks run while the object's lock is held, in the order the listeners were
        // added.
        listeners?.takeIf { it.isNotEmpty() }?.toList()?.forEach { l ->
            if (isConnected) l.onConnected() else l.onDisconnected()
        }
    }

    // -------------------------------------------------------------------------
    // Internals
    // -------------------------------------------------------------------------

    private fun hasNetworkStatePermission(): Boolean = appContext?.let {
        // Without ACCESS_NETWORK_STATE, callers skip every NetworkInfo query and rely only on the
        // event itself.
        ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
    } ?: false

    private fun unregisterNetworkCallback() {
        val ctx = appContext ?: return
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback?.let {
            cm.unregisterNetworkCallback(it)
            networkCallback = null
        }
    }

    private fun unregisterReceiver() {
        val receiver = networkReceiver ?: return
        val ctx = appContext ?: return
        ctx.unregisterReceiver(receiver)
        networkReceiver = null
    }

    // -------------------------------------------------------------------------
    // Nested types
    // -------------------------------------------------------------------------

    interface ConnectionListener {
        fun onConnected()
        fun onDisconnected()
    }

    /**
     * Receives network events from ConnectivityManager on Android 7.0 and later.
     */
    class MyNetworkCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            val ctx = appContext ?: return
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // NetworkInfo only updates networkType; listeners hear "connected" even when the
            // permission is missing.
            val info = if (hasNetworkStatePermission()) cm.getNetworkInfo(network) else null
            info?.let { networkType = it.type }
            // Listener notification goes through runOnMain instead of running directly on the
            // system callback thread.
            runOnMain { notifyListeners(true) }
        }

        override fun onLost(network: Network) {
            val ctx = appContext ?: return
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (hasNetworkStatePermission()) {
                // One lost network need not mean no connection; for example, if Wi-Fi is lost
                // while mobile data is still connected, networkType becomes TYPE_MOBILE and no
                // disconnect is reported.
                for (net in cm.allNetworks) {
                    val info = cm.getNetworkInfo(net) ?: continue
                    if (info.isAvailable && info.isConnectedOrConnecting &&
                        (info.type == ConnectivityManager.TYPE_MOBILE || ConnectivityManager.TYPE_WIFI == info.type)) {
                        networkType = info.type
                        return  // secondary network available — don't notify disconnect
                    }
                }
            }

            // Reached when no other mobile or Wi-Fi network qualifies, and every time the
            // permission is missing, because the scan above is then skipped.
            networkType = -1
            runOnMain { notifyListeners(false) }
        }
    }

    /**
     * Broadcast path used before Android 7.0; here onReceive calls notifyListeners directly,
     * without runOnMain.
     */
    class NetworkBroadcastReceiver : SafeBroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = if (hasNetworkStatePermission()) cm.activeNetworkInfo else null

                // An available active network reports "connected"; with no active network,
                // "disconnected" is reported only when the broadcast sets EXTRA_NO_CONNECTIVITY,
                // so other broadcasts change nothing.
                if (networkInfo != null && networkInfo.isAvailable) {
                    networkType = networkInfo.type
                    notifyListeners(true)
                } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                    networkType = -1
                    notifyListeners(false)
                }
            }
        }
    }
}
