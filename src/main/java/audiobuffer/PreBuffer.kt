/*
 * The last frames captured before speech starts, at most maxSize of them, so the start of an
 * utterance is not lost.
 */
package audiobuffer

class PreBuffer(val maxSize: Int) {
    val buffer: MutableList<ShortArray> = ArrayList()

    fun reset() {
        buffer.clear()
    }
}
