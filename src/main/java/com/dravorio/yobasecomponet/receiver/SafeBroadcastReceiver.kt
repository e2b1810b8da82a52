/*
 * Keeps a per-instance flag so a receiver registers at most once, and picks the flag-taking
 * registerReceiver overload on Android 13 and later.
 */
package com.dravorio.yobasecomponet.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Base BroadcastReceiver that guards against double-registration.
 * Subclasses should call [register] instead of directly calling
 * [Context.registerReceiver].
 */
abstract class SafeBroadcastReceiver : BroadcastReceiver() {

    private var registered = false

    fun register(context: Context?, intentFilter: IntentFilter?): Boolean {
        // Returns false without registering when already registered or given a null argument, and
        // true once registration is done.
        if (registered || context == null || intentFilter == null) return false
        registered = true
        // From Android 13, registerReceiver takes an export flag; this receiver is registered as
        // not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, intentFilter)
        }
        return true
    }
}
