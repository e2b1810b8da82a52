/*
 * Wraps an observer so that it skips values set before the wrapper existed, because its version
 * starts at the LiveData's current version.
 */
package com.dravorio.yobasecomponet.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * 忽略粘性事件的基础观察器Wrapper
 * @param observer observer
 * @param liveData data
 */
open class BaseBusObserverYOWrapper<T>(
    val observer: Observer<in T>,
    val liveData: BusEventYOLiveData<T>
) : Observer<T> {

    private var version: Int = liveData.version

    override fun onChanged(t: T) {
        // A wrapper created at version 3 skips the replayed value at 3. The next setValue makes
        // the version 4, which is delivered and then recorded.
        if (version >= liveData.version) {
            return
        }
        version = liveData.version
        try {
            observer.onChanged(t)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查是否拥有这个wrapper
     * @param owner LifecycleOwner
     */
    open fun isOwnedBy(owner: LifecycleOwner): Boolean = false
}
