/*
 * Opens this app's page in the device's app store.
 */
package com.callaro.fsutils.android

import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {
    /** Starts the market:// page of this package; does nothing when no store can open it. */
    @JvmStatic
    fun openMarket(context: Context?) {
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
