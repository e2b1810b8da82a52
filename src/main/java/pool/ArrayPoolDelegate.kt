/*
 * Where the image loader recycles byte and int arrays: the app hands in Glide's array pool through it.
 */
package pool

interface ArrayPoolDelegate {
    fun <T> get(maxSize: Int, clazz: Class<T>): T?

    fun put(bitmap: Any?)
}
