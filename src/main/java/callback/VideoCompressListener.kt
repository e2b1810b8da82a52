/*
 * Hears one video compression: its start, its progress (0 to 1) and whether it succeeded.
 */
package callback

interface VideoCompressListener {
    fun onStart()

    fun onProgress(progress: Float)

    fun onFinish(success: Boolean)
}
