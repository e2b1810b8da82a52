/*
 * Turns DefaultLifecycleObserver callbacks into no-argument hooks for subclasses and keeps the
 * observed lifecycleOwner as a property. Each override calls the default method and then the
 * matching hook, so a subclass overrides onCreated, onStarted and the rest without taking the
 * owner. The constructor does not register the instance, so callbacks arrive only after it is
 * added as an observer to a lifecycle.
 */
package com.dravorio.yobasecomponet.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 监听LifecycleOwner的生命周期
 * @param lifecycleOwner 被监听的LifecycleOwner
 */
abstract class NewBaseIMLifecycleYOImpl(val lifecycleOwner: LifecycleOwner) :
    DefaultLifecycleObserver {

    /**
     * 是否被附着（已在监听）
     */
    var attached: Boolean = false

    /**
     * 是否被附着（监听可用）
     */
    var enabled: Boolean = true
        private set

    /**
     * 当前的生命周期是否为"已开始"
     */
    var started: Boolean = false

    /**
     * Each callback runs the default implementation first; the started flag is not updated by
     * onStart or onStop here.
     */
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

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onDestroyed()
    }

    /** Whether the observed LifecycleOwner has been destroyed. */
    fun isDestroyed(): Boolean = lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED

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
