/*
 * Reports whether an active network exists and is connected or connecting, using one shared
 * instance.
 */
package com.callaro.fsutils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {
    public static final NetworkChecker INSTANCE = new NetworkChecker();

    public static boolean isNetworkConnected(Context context) {
        // A null context, a missing ConnectivityManager, or no active network all count as
        // offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // A connecting state counts as connected, so this can return true before the network is
        // usable.
        if (mNetworkInfo == null || !mNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }
}
