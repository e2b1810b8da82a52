/*
 * Abstract lifecycle observer that keeps resumed and destroyed flags in step with its owner's
 * lifecycle. Start and stop events go to the open hooks onStarted and onStopped. Resume and pause
 * events set the flags through markResumed and markPaused. On destroy, or when detach is called
 * directly, it marks itself destroyed and unregisters from the owner's lifecycle.
 */
package com.dravorio.call.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class LifecycleImpl(
    val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {
    private var destroyed: Boolean = false
    /**
     * Starts true, so it reads as resumed before any resume or pause event arrives.
     */
    private var resumed: Boolean = true

    val isDestroyed: Boolean
        get() = destroyed

    open fun onStarted() {
    }

    open fun onStopped() {
    }

    open fun markResumed() {
        // Clears the destroyed flag, so calling markResumed after detach makes isDestroyed read
        // false again.
        destroyed = false
        resumed = true
    }

    open fun markPaused() {
        resumed = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onStarted()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        markResumed()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        markPaused()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        onStopped()
    }

    open fun detach() {
        destroyed = true
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        detach()
    }
}
