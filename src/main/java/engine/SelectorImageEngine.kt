package engine

import com.luck.picture.lib.engine.ImageEngine

/** The picture selector's image engine under the name its launchers ask for: GlideImageEngine. */
object SelectorImageEngine {
    @JvmStatic
    fun createEngine(): ImageEngine = GlideImageEngine.getInstance()

    @JvmStatic
    fun create(): ImageEngine = createEngine()
}
