/*
 * Extends ThreadPoolExecutor so outside code can observe each task. Every registered listener is
 * called on the worker thread just before a task runs and just after it finishes. The after call
 * also receives the task's throwable, if any.
 */
package thread.pool

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 *@description: 带监听效果的线程池
 */
class ObservableThreadPool(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    threadFactory: ThreadFactory
) : ThreadPoolExecutor(
    corePoolSize,
    maximumPoolSize,
    keepAliveTime,
    unit,
    workQueue,
    threadFactory
) {

    interface ThreadPoolListener {
        fun beforeExecute(thread: Thread, runnable: Runnable)

        fun afterExecute(runnable: Runnable, throwable: Throwable?)
    }

    /**
     * Copy-on-write, so listeners can be added or removed while a worker is iterating, without a
     * ConcurrentModificationException.
     */
    val listeners: MutableList<ThreadPoolListener> = CopyOnWriteArrayList()

    override fun beforeExecute(thread: Thread, runnable: Runnable) {
        super.beforeExecute(thread, runnable)
        for (listener in listeners) {
            listener.beforeExecute(thread, runnable)
        }
    }

    /**
     * The throwable is null on normal completion. Exceptions captured inside a Future returned by
     * submit do not arrive here.
     */
    override fun afterExecute(runnable: Runnable, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)
        for (listener in listeners) {
            listener.afterExecute(runnable, throwable)
        }
    }
}
