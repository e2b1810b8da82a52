/*
 * One-shot observer that delivers a non-null value to block only while owner is resumed, then
 * unregisters; values that arrive before owner resumes are delivered once, as the latest of them.
 * owner, block and liveData must be assigned first.
 */
package com.dravorio.youicomponet.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveResultLifecycleObserver : Observer<Any?> {

	lateinit var owner: LifecycleOwner
	lateinit var block: (Any) -> Unit
	lateinit var liveData: LiveData<Any?>

	private var pending: Any? = null

	override fun onChanged(result: Any?) {
		result ?: return

		if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			this.block(result)
			liveData.removeObserver(this)
		} else {
			val scheduled = pending != null
			pending = result
			if (scheduled) return
			// Owner is not yet resumed, so delivery and removal wait for its next ON_RESUME.
			runOnLifecycleEvent(owner, Lifecycle.Event.ON_RESUME) {
				val value = pending
				pending = null
				if (value != null) this.block(value)
				liveData.removeObserver(this)
			}
		}
	}
}
