package com.dravorio.call.minimax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PlayerAutoPauseLifecycleObserver(
    helper: MediaPlayerUtils
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            throw NullPointerException()
        }
    }
}
