/*
 * Binds a network image to a Fresco view: the view's current controller is handed on as the old
 * one so it is reused, and the url is kept in the view's tag.
 */
package image

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

object ImageBinder {
    fun bindImage(view: SimpleDraweeView, url: String?) = bind(view, url, null)

    /** Decodes the image no larger than the view (once it has a size), for small previews. */
    fun bindThumbnail(view: SimpleDraweeView, url: String?) =
        bind(view, url, if (view.width > 0 && view.height > 0) ResizeOptions(view.width, view.height) else null)

    private fun bind(view: SimpleDraweeView, url: String?, resize: ResizeOptions?) {
        view.tag = url
        if (url.isNullOrEmpty()) {
            view.setImageURI(url)
            return
        }
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(resize).build()
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(view.controller)
            .build()
    }
}
