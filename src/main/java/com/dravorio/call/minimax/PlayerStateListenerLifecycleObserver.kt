/*
 * Ties a FastAudioPlayer listener to a lifecycle. When the owner is destroyed, it removes the
 * listener from the player and unregisters itself from that owner's lifecycle. This class does not
 * add the listener or register itself; that is left to the caller.
 */
package com.dravorio.call.minimax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PlayerStateListenerLifecycleObserver(
    private val listener: FastAudioPlayer.PlayerStateListener,
    private val lifecycleOwner: LifecycleOwner
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                FastAudioPlayer.removeListener(listener)
                lifecycleOwner.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
