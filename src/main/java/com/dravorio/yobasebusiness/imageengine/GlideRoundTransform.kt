/*
 * Rounds the corners of images loaded through Glide. transform centre-crops the source with
 * TransformationUtils, then paints the result through a bitmap shader into a pooled ARGB_8888
 * bitmap as a rounded rectangle. Each instance keeps its own radius and hands it to the shared
 * drawing code in the companion object while holding the companion's lock.
 */
package com.dravorio.yobasebusiness.imageengine

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class GlideRoundTransform @JvmOverloads constructor(context: Context?, dp: Int = 4) : BitmapTransformation() {
    /**
     * Every instance writes the same fixed bytes followed by its radius, so the key varies with dp.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
        messageDigest.update(ByteBuffer.allocate(4).putFloat(cornerRadius).array())
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideRoundTransform && other.cornerRadius == cornerRadius
    }

    override fun hashCode(): Int {
        return 31 * 1215856288 + cornerRadius.hashCode()
    }

    private val cornerRadius: Float

    init {
        // Converts dp to pixels with the system density, e.g. density 3.0 and the default dp 4
        // give a 12 px radius.
        cornerRadius = Resources.getSystem().displayMetrics.density * dp
    }


    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

        val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        synchronized(Companion) {
            radius = cornerRadius
            return drawRoundedBitmap(pool, bitmap)!!
        }
    }

    companion object {
        private var radius = 0.0f
        private val cacheKeyBytes =
            "com.shh.tl"
                .toByteArray(Charsets.UTF_8)

        private fun drawRoundedBitmap(pool: BitmapPool, bitmap: Bitmap?): Bitmap? {
            if (bitmap == null) return null
            val output = pool[bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888]
            val canvas = Canvas(output)
            val paint = Paint()
            // CLAMP tiling maps the bitmap one-to-one onto a rect of its own size, so only the
            // corner areas outside the rounded shape are left unpainted.
            val shader: Shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.shader = shader
            paint.isAntiAlias = true
            val rect = RectF(
                0.0f, 0.0f,
                bitmap.width.toFloat(), bitmap.height.toFloat()
            )
            canvas.drawRoundRect(rect, radius, radius, paint)
            return output
        }
    }
}
