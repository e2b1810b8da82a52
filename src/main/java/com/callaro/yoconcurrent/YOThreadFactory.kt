/*
 * Makes named threads ("<name>-1", "<name>-2", ...) with the given priority and daemon flag.
 */
package com.callaro.yoconcurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class YOThreadFactory(private val name: String, private val priority: Int, private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, name + "-" + count.incrementAndGet()).apply {
            priority = this@YOThreadFactory.priority.coerceIn(Thread.MIN_PRIORITY, Thread.MAX_PRIORITY)
            isDaemon = daemon
        }
}
