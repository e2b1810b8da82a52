/* Stand-in for ByteDance conversion (com.bytedance.applog, not served here): network identifiers of
 * this device. The client ad id is issued by ByteDance's server, which can't be had (empty). */
package com.bytedance.applog.convert;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IPIDProvider {
    private IPIDProvider() {
    }

    public static String getClientAnpi() {
        return "";
    }

    /** The device's global IPv6 addresses, comma separated. */
    public static String getAllIPV6Address() {
        List<String> out = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet6Address && !a.isLoopbackAddress() && !a.isLinkLocalAddress()) {
                        String host = a.getHostAddress();
                        int zone = host.indexOf('%');
                        out.add(zone < 0 ? host : host.substring(0, zone));
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return "";
        }
        return String.join(",", out);
    }
}
