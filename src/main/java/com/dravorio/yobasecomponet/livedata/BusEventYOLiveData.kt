/*
 * Holds one event channel of the bus: a MutableLiveData whose observers are all wrapped, so each
 * gets only values set after it subscribed. setValue raises version before dispatch and the
 * wrappers compare against it. The observers map links each caller's observer to its wrapper, so
 * removal finds the registered wrapper. When the last observer goes away, the instance removes
 * itself from BusEventStore by key.
 */
package com.dravorio.yobasecomponet.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.callaro.fsutils.util.runOnMain

import java.util.concurrent.ConcurrentHashMap

/**
 * 事件总线
 */
class BusEventYOLiveData<T>(
    private val key: String
) : MutableLiveData<T>() {

    companion object

    /**
     * 手动控制版本
     */
    var version = -1
        private set

    /**
     * 混存所有订阅者
     */
    private val observers = ConcurrentHashMap<Observer<in T>, BaseBusObserverYOWrapper<T>>()

    override fun setValue(value: T) {
        // Raised before super.setValue so that wrappers already see the new version during
        // dispatch; the first value gets version 0.
        version++
        super.setValue(value)
    }

    override fun postValue(value: T) {
        runOnMain {
            setValue(value)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        //忽略掉已经销毁的LifecycleOwner对象
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        //设置LifecycleOwner生命周期转移为BusLifecycleYOObserver类进行处理
        val wrapper = observers[observer] ?: let {
            val wrapper = BusLifecycleYOObserver(observer, this, owner)
            observers[observer] = wrapper
            owner.lifecycle.addObserver(wrapper)
            wrapper
        }
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = observers[observer] ?: let {
            val wrapper = BusForeverYOObserver(observer, this)
            observers[observer] = wrapper
            wrapper
        }
        super.observeForever(wrapper)
    }

    override fun onInactive() {
        super.onInactive()
        if (!hasObservers()) {
            // A later getOrCreateEvent for this key builds a fresh instance, which starts again at
            // version -1.
            BusEventStore.events.remove(key)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = observers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
            if (wrapper is BusLifecycleYOObserver) wrapper.lifecycleOwner.lifecycle.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.keys.forEach { observer ->
            val wrapper = observers[observer]
            // Forever wrappers never match an owner, so only this owner's lifecycle wrappers leave
            // the map.
            if (wrapper?.isOwnedBy(owner) == true) {
                observers.remove(observer)
                if (wrapper is LifecycleObserver) owner.lifecycle.removeObserver(wrapper)
            }
        }
        super.removeObservers(owner)
    }
}
