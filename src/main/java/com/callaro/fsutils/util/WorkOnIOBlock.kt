/*
 * A coroutine body that runs handler on the calling coroutine's dispatcher, then hands its result
 * to finish on the main thread through scope; p1 is unused.
 */
package com.callaro.fsutils.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkOnIOBlock(
    private val handler: () -> Any?,
    private val scope: CoroutineScope,
    private val finish: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // finish receives null both when handler returns null and when it throws an Exception.
        // Other Throwables propagate, and then finish is not called.
        var res: Any? = null
        try {
            res = handler()
        } catch (e: Exception) {
        }
        // finish runs only if scope is still active, because a coroutine launched in a cancelled
        // scope never starts its body.
        scope.launch(Dispatchers.Main) {
            finish.invoke(res)
        }
    }
}
