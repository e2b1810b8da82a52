/*
 * Hears the progress (0 to 1) of a video compression as it runs.
 */
package callback

fun interface VideoProgressListener {
    fun onProgress(progress: Float)
}
