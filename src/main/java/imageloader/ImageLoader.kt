/*
 * The app's image loading facade over Glide: the application hands it Glide's bitmap and array pools
 * at start-up; screens load a URL into an ImageView (with an optional placeholder) or fetch a bitmap
 * of a given size for a callback.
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

    fun loadImage(context: Context?, url: String?, imageView: ImageView?, placeholderRes: Int = 0) {
        if (context == null || imageView == null) return
        val request = Glide.with(context).load(url)
        (if (placeholderRes != 0) request.placeholder(placeholderRes).error(placeholderRes) else request)
            .into(imageView)
    }

    fun loadImageBitmap(context: Context, url: String, width: Int, height: Int, callback: (Bitmap) -> Unit) {
        Glide.with(context).asBitmap().load(url).override(width, height)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    companion object {
        private val instance = ImageLoader()

        var bitmapPool: BitmapPoolDelegate? = null
            private set
        var arrayPool: ArrayPoolDelegate? = null
            private set

        @JvmStatic
        fun getInstance(): ImageLoader = instance

        @JvmStatic
        fun init(context: Context, bitmapPool: BitmapPoolDelegate, arrayPool: ArrayPoolDelegate) {
            this.bitmapPool = bitmapPool
            this.arrayPool = arrayPool
            Glide.get(context.applicationContext)
        }
    }
}
