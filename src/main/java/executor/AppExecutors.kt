/*
 * The app's shared executors: blocking I/O (the cached pool of ThreadPools), CPU-bound work (one
 * thread a core) and background work (a cached pool whose tasks listeners can observe).
 */
package executor

import executors.ThreadPools
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import thread.pool.ObservableThreadPool

object AppExecutors {
    private val cpuPool: ExecutorService by lazy {
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    }

    @JvmField
    val ioExecutorSupplier: Supplier<Executor> = Supplier { ThreadPools.IO_THREAD_POOL.get() }

    @JvmField
    val cpuExecutorSupplier: Supplier<Executor> = Supplier { cpuPool }

    private val backgroundPool: ObservableThreadPool by lazy {
        ObservableThreadPool(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), Executors.defaultThreadFactory())
    }

    @JvmField
    val backgroundExecutor: Supplier<Executor> = Supplier { backgroundPool }
}
