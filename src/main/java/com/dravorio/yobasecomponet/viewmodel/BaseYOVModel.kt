/*
 * A ViewModel that is also a LifecycleOwner, so observers can be tied to the model's own life
 * rather than a screen's. It starts in STARTED and mirrors another owner's lifecycle when added as
 * that owner's observer. It moves to DESTROYED in onCleared, which ends everything observing it.
 */
package com.dravorio.yobasecomponet.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import app.log.AppLog
import com.callaro.fsutils.util.simpleTagName

open class BaseYOVModel: ViewModel(), LifecycleOwner, DefaultLifecycleObserver {
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // Set in init so that observers bound to this owner become active right after
        // construction, without waiting for any callback.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCleared() {
        super.onCleared()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        AppLog.logVerbose(simpleTagName(this@BaseYOVModel), "onCleared ${hashCode()}")
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        // Pause and stop each step back one state, RESUMED to STARTED and STARTED to CREATED,
        // following the states of the observed owner.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
