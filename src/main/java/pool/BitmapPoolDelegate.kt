/*
 * Where the image loader recycles bitmaps: the app hands in Glide's bitmap pool through it.
 */
package pool

import android.graphics.Bitmap

interface BitmapPoolDelegate {
    fun put(bitmap: Bitmap)

    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
