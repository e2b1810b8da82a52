/*
 * Runs action when the observed lifecycle emits targetEvent, and can detach itself from owner
 * afterwards; owner, action and targetEvent must be set before registering it.
 */
package com.garsaren.opensdk_android.voice_call.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WhenStateObserver : LifecycleEventObserver {
    lateinit var owner: LifecycleOwner
    lateinit var action: () -> Unit
    lateinit var targetEvent: Lifecycle.Event
    var removeAfterInvoke = false
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == targetEvent) {
            action.invoke()
            if (removeAfterInvoke) owner.lifecycle.removeObserver(this)
        }
    }

}
