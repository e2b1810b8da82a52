/*
 * What the renderer drew for a frame: the GL texture holding it (none when nothing was drawn).
 */
package entity

class RenderOutputData(val texture: Texture?) {
    class Texture(val texId: Int, val width: Int, val height: Int)
}
