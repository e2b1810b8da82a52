package com.dravorio.yobasecomponet.livedata

import androidx.lifecycle.Observer

/**
 * 永久事件观察器
 * @param observer Observer<T>
 * @param liveData BusEventYOLiveData<T>
 */
class BusForeverYOObserver<T>(
    observer: Observer<in T>,
    liveData: BusEventYOLiveData<T>
) : BaseBusObserverYOWrapper<T>(observer, liveData)
