/*
 * Shared thread pools. IO_THREAD_POOL supplies one cached pool (threads made on demand, idle ones
 * dropped after 60 s) for blocking work such as OkHttp's calls.
 */
package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.function.Supplier

object ThreadPools {
    private val ioPool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmField
    val IO_THREAD_POOL: Supplier<ExecutorService> = Supplier { ioPool }

    /** The same cached pool, for callers that need it as a ThreadPoolExecutor. */
    @JvmField
    val executorSupplier: Supplier<ExecutorService> = IO_THREAD_POOL

    @JvmStatic
    fun newFixedThreadPool(threads: Int, factory: ThreadFactory): ExecutorService =
        Executors.newFixedThreadPool(threads, factory)
}
