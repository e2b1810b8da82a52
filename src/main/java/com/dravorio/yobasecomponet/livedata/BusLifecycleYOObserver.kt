/*
 * Wraps an observer for a subscription bound to a lifecycle and cleans it up when its owner is
 * destroyed.
 */
package com.dravorio.yobasecomponet.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

/**
 * 基于生命周期的事件观察器
 *
 * @param observer Observer<T>
 * @param liveData BusEventYOLiveData<T>
 * @param lifecycleOwner LifecycleOwner
 */
class BusLifecycleYOObserver<T>(
    observer: Observer<in T>,
    liveData: BusEventYOLiveData<T>,
    val lifecycleOwner: LifecycleOwner
) : BaseBusObserverYOWrapper<T>(observer, liveData), LifecycleObserver {

    override fun isOwnedBy(owner: LifecycleOwner): Boolean = owner === lifecycleOwner

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removing by the caller's observer lets the LiveData find and drop the mapped wrapper;
        // the wrapper then stops listening to the owner's lifecycle.
        liveData.removeObserver(observer)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
