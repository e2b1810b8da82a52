/*
 * One-shot observer that hands the first non-null value to block, then unregisters; block and
 * liveData must be assigned before registration.
 */
package com.dravorio.youicomponet.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveResultObserver : Observer<Any?> {

	lateinit var block: (Any) -> Unit
	lateinit var liveData: LiveData<Any?>

	override fun onChanged(result: Any?) {
		result ?: return
		this.block(result)
		liveData.removeObserver(this)
	}
}
