/*
 * The app's image loading facade over Glide: images into views by URL, and a bitmap of a given size
 * for callers that draw or share it. The application inits it once with its context; the bitmap and
 * array pools it hands in are Glide's own, which Glide already uses.
 */
package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import pool.ArrayPoolDelegate
import pool.BitmapPoolDelegate

class ImageLoader private constructor() {

    fun loadImage(context: Context?, url: String?, view: ImageView?, placeholder: Int = 0) {
        if (view == null) return
        Glide.with(context ?: view.context).load(url).placeholder(placeholder).into(view)
    }

    fun loadImageBitmap(context: Context, url: String, width: Int, height: Int, onLoaded: (Bitmap) -> Unit) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    companion object {
        private val instance = ImageLoader()
        var appContext: Context? = null
            private set

        @JvmStatic
        fun getInstance(): ImageLoader = instance

        @JvmStatic
        fun init(context: Context, bitmapPool: BitmapPoolDelegate, arrayPool: ArrayPoolDelegate) {
            appContext = context.applicationContext
        }
    }
}
