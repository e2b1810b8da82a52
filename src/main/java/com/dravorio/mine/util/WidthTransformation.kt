package com.dravorio.mine.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation that scales the picture to [width] pixels wide, keeping its aspect ratio. */
class WidthTransformation(private val width: Int, context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (width <= 0 || toTransform.width == width) return toTransform
        val height = (toTransform.height.toLong() * width / toTransform.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(toTransform, width, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((javaClass.name + width).toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is WidthTransformation && other.width == width

    override fun hashCode(): Int = javaClass.name.hashCode() * 31 + width
}
