/*
 * Blends two ARGB colours channel by channel: fraction 0 gives the start colour, 1 the end colour.
 */
package util

object ColorEvaluator {
    fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        fun channel(shift: Int): Int {
            val start = (startValue shr shift) and 0xff
            val end = (endValue shr shift) and 0xff
            return ((start + (end - start) * fraction).toInt() and 0xff) shl shift
        }
        return channel(24) or channel(16) or channel(8) or channel(0)
    }
}
