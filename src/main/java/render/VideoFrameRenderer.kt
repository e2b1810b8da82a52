/*
 * A renderer that processes camera frames (beauty) before they are published.
 */
package render

interface VideoFrameRenderer {
    /** Returns the texture holding the processed frame; the input one when nothing was drawn. */
    fun processTexture(textureId: Int, width: Int, height: Int): Int
}
