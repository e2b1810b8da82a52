/*
 * The app's shared executors: blocking I/O (the cached pool of ThreadPools), CPU-bound work (one
 * thread a core) and background work (the I/O pool).
 */
package executor

import executors.ThreadPools
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Supplier

object AppExecutors {
    private val cpuPool: ExecutorService by lazy {
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    }

    @JvmField
    val ioExecutorSupplier: Supplier<Executor> = Supplier { ThreadPools.IO_THREAD_POOL.get() }

    @JvmField
    val cpuExecutorSupplier: Supplier<Executor> = Supplier { cpuPool }

    @JvmField
    val backgroundExecutor: Supplier<Executor> = ioExecutorSupplier
}
