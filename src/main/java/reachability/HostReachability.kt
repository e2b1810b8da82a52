/*
 * Reachability checks behind the host switch (NetworkConfigYOComponent.checkHostAvailable), run off
 * the main thread: whether the API host answers a TCP connection, and whether the active network
 * has been validated as reaching the internet.
 */
package reachability

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.callaro.fsnetwork.YOGlobalHttpConfig
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import resource.AppContext

object HostReachability {
    private const val TIMEOUT_MS = 3000

    /** The API host refuses or does not answer a connection within the timeout. */
    @JvmStatic
    fun isPrimaryHostDown(): Boolean = try {
        val uri = URI(YOGlobalHttpConfig.getApiUrl())
        val port = if (uri.port != -1) uri.port else if (uri.scheme == "https") 443 else 80
        Socket().use { it.connect(InetSocketAddress(uri.host, port), TIMEOUT_MS) }
        false
    } catch (e: Exception) {
        true
    }

    @JvmStatic
    fun isNetworkReachable(): Boolean {
        val cm = AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
