/*
 * Observes a lifecycle and removes itself from its owner's lifecycle on ON_DESTROY; the helper and
 * callback arguments are not stored or used.
 */
package com.dravorio.call.minimax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PlayerStateLifecycleObserver(
    helper: MediaPlayerUtils,
    callback: MediaPlayerUtils.PermissionCallback,
    private val owner: LifecycleOwner
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.lifecycle.removeObserver(this)
        }
    }
}
