/*
 * Shared thread pools. IO_THREAD_POOL supplies one cached pool (threads made on demand, idle ones
 * dropped after 60 s) for blocking work such as OkHttp's calls.
 */
package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Supplier

object ThreadPools {
    private val ioPool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmField
    val IO_THREAD_POOL: Supplier<ExecutorService> = Supplier { ioPool }
}
