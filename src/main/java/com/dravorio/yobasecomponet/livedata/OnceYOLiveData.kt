/*
 * Lets each set value reach at most one observer. setValue clears pending, and only the first
 * wrapped observer to swap it from false to true gets the value; all other observers and any later
 * replays are skipped.
 */
package com.dravorio.yobasecomponet.livedata

import android.os.Looper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只执行一次
 */
class OnceYOLiveData<T> : MutableLiveData<T>() {
    /**
     * 当前值是否已分发
     */
    val pending = AtomicBoolean(false)

    /**
     * 覆盖监听
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if (pending.compareAndSet(false, true)) {
                removeObserver(observer)
                observer.onChanged(it)
            }
        })
    }

    /**
     * 覆盖在子线程调用
     */
    override fun postValue(value: T?) {
        // On the main thread the value is set right away; on any other thread LiveData posts it to
        // the main thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            setValue(value)
        } else {
            super.postValue(value)
        }
    }

    /**
     * 覆盖此方法
     */
    override fun setValue(value: T?) {
        pending.set(false)
        super.setValue(value)
    }
}
