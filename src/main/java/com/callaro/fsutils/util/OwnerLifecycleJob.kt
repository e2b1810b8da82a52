/*
 * Wraps a coroutine Job and ties it to a lifecycle owner. The job is cancelled when the owner is
 * destroyed, or at once if it already is when the wrapper is created. The observer is removed
 * whenever the job completes.
 */
package com.callaro.fsutils.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class OwnerLifecycleJob(
    private val owner: LifecycleOwner,
    wrapped: Job
) : Job by wrapped, LifecycleEventObserver {

    init {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            this.cancel()
        } else {
            owner.lifecycle.addObserver(this)
        }

        invokeOnCompletion {
            // The lifecycle only takes changes on the main thread; the job may end on any.
            Handler(Looper.getMainLooper()).post { owner.lifecycle.removeObserver(this) }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.cancel()
            owner.lifecycle.removeObserver(this)
        }
    }
}
