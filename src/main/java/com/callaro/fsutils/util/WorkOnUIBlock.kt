/*
 * A coroutine body that calls handler on whatever dispatcher launched it and ignores the scope
 * argument.
 */
package com.callaro.fsutils.util

import kotlinx.coroutines.CoroutineScope

class WorkOnUIBlock(
    private val handler: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        handler()
    }
}
