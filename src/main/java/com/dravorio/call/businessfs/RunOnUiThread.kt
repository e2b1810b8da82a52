package com.dravorio.call.businessfs

import kotlinx.coroutines.CoroutineScope

// Coroutine body for CallManager's runOnUiThread: runs the block once the coroutine starts.
internal fun runOnUiThread(block: () -> Unit): suspend CoroutineScope.() -> Unit = { block() }
