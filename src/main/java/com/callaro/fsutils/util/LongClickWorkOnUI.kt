/*
 * A coroutine body that calls handler with the captured view; the scope argument is unused.
 */
package com.callaro.fsutils.util

import android.view.View
import kotlinx.coroutines.CoroutineScope

class LongClickWorkOnUI(private val handler: (View) -> Unit, private val view: View) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        handler.invoke(view)
    }
}
