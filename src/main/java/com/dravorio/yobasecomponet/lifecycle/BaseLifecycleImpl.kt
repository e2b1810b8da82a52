/*
 * Base of objects whose host passes its lifecycle on by hand (onResume, onPause, onStop,
 * onDestroy). Subscriptions made meanwhile are collected in getDisposables for the subclass to
 * dispose; findChildView looks a view up under a parent.
 */
package com.dravorio.yobasecomponet.lifecycle

import android.view.View
import androidx.annotation.IdRes
import io.reactivex.disposables.CompositeDisposable

abstract class BaseLifecycleImpl {

    private val disposables = CompositeDisposable()

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}

    fun getDisposables(): CompositeDisposable = disposables

    open fun findChildView(parent: View, @IdRes id: Int): View? = parent.findViewById(id)
}
