/*
 * Each executor is created on first use or by a reset and dropped after shutdownNow. A reset
 * therefore cancels queued tasks, and later tasks run on a fresh thread.
 */
package app.ims

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Two lazily created single-thread executors
class ExecutorHolder {

    private var executor: ExecutorService? = null
    private var secondExecutor: ExecutorService? = null

    /**
     * shutdownNow interrupts the running task and discards queued ones; the field is nulled in
     * finally so the next execute recreates it.
     */
    @Synchronized
    fun shutdownExecutor() {
        if(executor != null) {
            try {
                executor!!.shutdownNow()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                executor = null
            }
        }
    }

    @Synchronized
    fun shutdownSecondExecutor() {
        if(secondExecutor != null) {
            try {
                secondExecutor!!.shutdownNow()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                secondExecutor = null
            }
        }
    }

    /**
     * Tasks submitted here run one at a time in submission order; a null executor is first rebuilt
     * by resetExecutor.
     */
    @Synchronized
    fun execute(task: Runnable) {
        if (executor == null) {
            resetExecutor()
        }
        executor!!.execute(task)
    }

    @Synchronized
    fun executeSecond(task: Runnable) {
        if (secondExecutor == null) {
            resetSecondExecutor()
        }
        secondExecutor!!.execute(task)
    }

    @Synchronized
    fun resetExecutor() {
        shutdownExecutor()
        executor = Executors.newSingleThreadExecutor()
    }

    @Synchronized
    fun resetSecondExecutor() {
        shutdownSecondExecutor()
        secondExecutor = Executors.newSingleThreadExecutor()
    }
}
