/*
 * Function object that runs mapFunction on each argument on the IO dispatcher and posts the result
 * to a MediatorLiveData; concurrent calls may finish and post out of order.
 */
package com.dravorio.youicomponet.util

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MapOnIOLambda(private val result: MediatorLiveData<Any>, private val mapFunction: suspend (Any?) -> Any?) :
		(Any?) -> Unit {
	override fun invoke(param: Any?) {
		postMapped(param)
	}

	private fun postMapped(it: Any?) {
		GlobalScope.launch(Dispatchers.IO) { result.postValue(mapFunction(it)) }
	}
}
