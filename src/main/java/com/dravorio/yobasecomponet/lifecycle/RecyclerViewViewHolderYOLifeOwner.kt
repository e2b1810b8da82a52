/*
 * Gives a recycled item view its own lifecycle, always reported as STARTED, so LiveData can be
 * observed per item. LiveData observed with this owner is tracked by key, and detaching the view
 * from its window removes all those observers.
 */
package com.dravorio.yobasecomponet.lifecycle

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData

/**
 * 可重复使用的生命周期容器,方便给item进行liveData监听
 */
class RecyclerViewViewHolderYOLifeOwner(itemView:View) :LifecycleOwner {


    private val registry = LifecycleRegistry(this)


    private val liveDataMap = hashMapOf<String, LiveData<*>>()

    init {
        itemView.addOnAttachStateChangeListener(object :View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(view: View) {
            }

            override fun onViewDetachedFromWindow(view: View) {
                clearLiveData()
            }

        })
    }

    override val lifecycle: Lifecycle get() {
        registry.currentState = Lifecycle.State.STARTED
        return registry
    }

    /**
     * 添加livedata,并接管
     */
    fun putLiveData(key: String, liveData: LiveData<*> ){
        // Reusing a key first drops this owner's observers on the previous LiveData, so a rebound
        // holder stops receiving the old item's updates.
        liveDataMap[key]?.removeObservers(this)
        liveDataMap[key] = liveData
    }

    @Synchronized
    fun clearLiveData(){
        liveDataMap.forEach { (_, value) ->
            value.removeObservers(this)
        }
        liveDataMap.clear()
    }
}
