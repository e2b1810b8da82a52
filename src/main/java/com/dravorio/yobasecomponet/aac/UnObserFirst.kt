/*
 * Drops the first value an Observer receives and forwards every later one to onNewValue.
 */
package com.dravorio.yobasecomponet.aac

import androidx.lifecycle.Observer

/**
 * 只关注[LiveData]之后发生的变化
 * [LiveData#observeForever]默认会执行一遍
 * 为了解决这个问题，第一次回调被忽略，此后的回调交给[onNewValue]处理
 */
abstract class UnObserFirst<T> : Observer<T> {



    /**
     * Per instance and never reset, so only the very first delivery is skipped.
     */
    private var skippedFirst = false



    override fun onChanged(t: T) {
        if (!skippedFirst) {
            skippedFirst = true
            return
        }
        onNewValue(t)
    }

    abstract fun onNewValue(t: T)

}
