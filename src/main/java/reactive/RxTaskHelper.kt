package reactive

import io.reactivex.Single
import java.util.concurrent.Callable

/** Wraps a piece of work as a Single, to be run on the scheduler the caller picks. */
object RxTaskHelper {
    @JvmStatic
    fun <T> fromCallable(task: Callable<T>): Single<T> = Single.fromCallable(task)

    @JvmStatic
    fun <T> execute(task: Callable<T>): Single<T> = fromCallable(task)
}
