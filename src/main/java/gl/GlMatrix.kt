/*
 * 4x4 GL matrices in column-major order.
 */
package gl

object GlMatrix {
    @JvmField
    val IDENTITY = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)
}
