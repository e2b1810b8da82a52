/*
 * Observer that ignores the first callback while skipFirst is set, then passes the next value,
 * null included, to block and unregisters.
 */
package com.dravorio.youicomponet.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class ObserveWithoutFirstObserver : Observer<Any?> {
	lateinit var skipFirst: Ref.BooleanRef
	lateinit var block: (Any?) -> Unit
	lateinit var liveData: LiveData<Any?>

	override fun onChanged(it: Any?) {
		if (skipFirst.element) {
			skipFirst.element = false
			return
		}

		block(it)

		liveData.removeObserver(this)
	}
}
