package image

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

/** Hears a Fresco image load (override what is needed). */
open class FrescoImageListener : BaseControllerListener<ImageInfo>()
