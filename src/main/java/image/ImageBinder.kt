/*
 * Binds image URLs to Fresco drawee views: a plain network load, one with a placeholder drawable,
 * and a thumbnail load resized to the view's laid-out size.
 */
package image

import android.net.Uri
import android.text.TextUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

object ImageBinder {
    @JvmStatic
    fun bindImage(view: SimpleDraweeView, url: String?) {
        // Records the URL asked for in the view's tag; bindThumbnail sets it too, so the tag holds
        // the latest URL from either path.
        view.tag = url
        // Passing the current controller lets Fresco reuse it instead of allocating a new one on
        // each bind.
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .setOldController(view.controller)
            .build()
    }

    @JvmStatic
    fun bind(view: SimpleDraweeView?, url: String?) {
        view?.let { bindImage(it, url) }
    }

    @JvmStatic
    fun loadImage(view: SimpleDraweeView, url: String?) = bindImage(view, url)

    @JvmStatic
    fun loadImage(view: SimpleDraweeView, url: String?, placeholderRes: Int) {
        // The placeholder is set on the view's hierarchy, so it stays for later binds of the same
        // view.
        view.hierarchy.setPlaceholderImage(placeholderRes)
        bindImage(view, url)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(view: SimpleDraweeView, url: String?, placeholderRes: Int) =
        loadImage(view, url, placeholderRes)

    @JvmStatic
    fun bindThumbnail(view: SimpleDraweeView, url: String?) {
        view.tag = url
        // An empty URL, or a view not laid out yet (width or height 0), gets a full-size load,
        // because there is no size to resize to.
        if (TextUtils.isEmpty(url) || view.width <= 0 || view.height <= 0) {
            bindImage(view, url)
            return
        }
        // The decode is scaled toward the view's size, e.g. a 200x200 view.
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setResizeOptions(ResizeOptions(view.width, view.height))
            .build()
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(view.controller)
            .build()
    }
}
