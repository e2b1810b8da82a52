/*
 * Coroutine and lifecycle helpers: getTopActivity reads the home activity reference, and if it is
 * not set yet it suspends until one arrives. It uses observeUntilTrue to take a single LiveData
 * emission and then detach. runOnLifecycleEvent fires a callback on a chosen lifecycle event.
 */
package com.dravorio.youicomponet.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dravorio.youicomponet.componet.AppStateYOComponent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun getTopActivity(): FragmentActivity? {
	val weakActivity = AppStateYOComponent.homeActivityLiveData.value
	return if (weakActivity == null) {
		// 首页引用尚未就绪时，等到它发出后再取当前 Activity
		suspendCoroutine { continuation ->
			CoroutineScope(continuation.context + Dispatchers.Main).launch {
				AppStateYOComponent.homeActivityLiveData.observeUntilTrue { reference ->
					continuation.resume((AppStateYOComponent.getCurrentActivity() ?: reference.get()) as? FragmentActivity)
					true
				}
			}
		}
	} else {
		(weakActivity.get() ?: AppStateYOComponent.getCurrentActivity()) as? FragmentActivity
	}
}

fun runOnLifecycleEvent(owner: LifecycleOwner, request: Lifecycle.Event, call: () -> Unit) {
	// The observer is never removed, so call runs on every occurrence of request.
	owner.lifecycle.addObserver(GenericLifecycleObserver { _, ev ->
		if (ev == request) {
			call()
		}
	})
}

fun <T : Any> LiveData<T?>?.observeUntilTrue(block: (T) -> Boolean) {
	// A null LiveData registers nothing, null values are skipped, and the observer stays until
	// block returns true.
	this ?: return
	observeForever(object : Observer<T?> {
		override fun onChanged(t: T?) {
			t ?: return
			if (block(t)) {
				removeObserver(this)
			}
		}
	})
}
