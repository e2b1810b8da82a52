/*
 * A supplier of one value; YOSuppliers wraps it to remember or guard that value.
 */
package supplier

fun interface CachedSupplier<T> {
    fun get(): T
}
