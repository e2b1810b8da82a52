/*
 * Lifecycle observer that stops the shared FastAudioPlayer when its owner pauses and ignores all
 * other events. Both constructors give the same behavior.
 */
package com.dravorio.call.minimax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PlayerAutoPauseLifecycleObserver() :
    LifecycleEventObserver {
    constructor(helper: MediaPlayerUtils) : this()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                FastAudioPlayer.stopPlayer()
            }
            else -> Unit
        }
    }
}
