/*
 * Turns DefaultLifecycleObserver callbacks into no-argument hooks, like the owner-holding variant
 * but without storing a LifecycleOwner. Each override calls the default method and then its hook,
 * so a subclass overrides only the hooks it needs. Instances must be added to a lifecycle before
 * they receive anything.
 */
package com.dravorio.yobasecomponet.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 监听LifecycleOwner的生命周期
 */
abstract class NewBaseLifecycleYOImpl : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onCreated()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onStarted()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onResumed()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onPaused()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        onStopped()
    }

    /**
     * ON_DESTROY is the last event delivered for an owner, so onDestroyed is the place to release
     * what the subclass set up.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onDestroyed()
    }

    /**
     * 当LifecycleOwner的"onCreate"被调用
     */
    open fun onCreated() {}

    /**
     * 当LifecycleOwner的【onStart】被调用
     */
    open fun onStarted() {}

    /**
     * 当LifecycleOwner的【onPause】被调用
     */
    open fun onPaused() {}

    /**
     * 当LifecycleOwner的【onResume】被调用
     */
    open fun onResumed() {}

    /**
     * 当LifecycleOwner的【onStop】被调用
     */
    open fun onStopped() {}

    /**
     * 当LifecycleOwner的【onDestroy】被调用
     */
    open fun onDestroyed() {}
}
