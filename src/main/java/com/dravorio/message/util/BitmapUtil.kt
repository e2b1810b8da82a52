package com.dravorio.message.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import app.files.FileUtils
import app.ui.ScreenMetrics
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * Bitmap decoding and sizing helpers.
 */
object BitmapUtil {

    /** Returns {width, height} of a stream without decoding the full bitmap. */
    @JvmStatic
    fun getSizeFromStream(stream: InputStream?): IntArray {
        val size = IntArray(2)

            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(stream, null, options)
            size[0] = options.outWidth
            size[1] = options.outHeight

        return size
    }

    /**
     * Recycles [BitmapFactory.Options.inBitmap] when it is not [originBitmap], then decodes
     * [imagePath] with [options] if [originBitmap] is null.
     */
    fun decodeWithReuse(
        originBitmap: Bitmap?,
        options: BitmapFactory.Options,
        imagePath: String?
    ): Bitmap? {
        val SDK_INT = Build.VERSION.SDK_INT
        if (originBitmap != options.inBitmap) {
            if (options.inBitmap != null) {
                options.inBitmap.recycle()
                options.inBitmap = null
            }
        }
        var bitmap: Bitmap? = originBitmap // 拿到解码的位图.
        if (originBitmap == null) {
            try {
                bitmap = BitmapFactory.decodeFile(imagePath, options)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    /** Reads the intrinsic size of [file] as [width, height] without allocating a bitmap. */
    fun getSizeFromFile(file: File?): IntArray {
        val size = IntArray(2)
        val `is`: InputStream = try {
            FileInputStream(file)
        } catch (fileNotFoundException: FileNotFoundException) {
            fileNotFoundException.printStackTrace()
            return size
        }
        try {
            val streamSize = getSizeFromStream(`is`)
            size[0] = streamSize[0]
            size[1] = streamSize[1]
        } catch (fileNotFoundException: FileNotFoundException) {
            fileNotFoundException.printStackTrace()
        } finally {
            try {
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return size
    }

    /** Reads {width, height} of the image at [imagePath] without decoding its pixels. */
    fun getSizeFromPath(imagePath: String?): IntArray {
        val size = IntArray(2)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imagePath, options)
        size[0] = options.outWidth
        size[1] = options.outHeight
        return size
    }

    /**
     * Decodes [imagePath] as RGB_565 with the given [inSampleSize]; returns null when the
     * decode runs out of memory.
     */
    fun decodeSampled(imagePath: String?, inSampleSize: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            this.inSampleSize = inSampleSize
        }
            try {
                bitmap = BitmapFactory.decodeFile(imagePath, options)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return null
            }
            return decodeWithReuse(bitmap, options, imagePath)
    }

    /** Decodes [filePath] with a sample size computed for [reqW] x [reqH]. */
    fun decodeToSize(filePath: String?, reqW: Int, reqH: Int): Bitmap? {
        return decodeSampled(filePath, calcSampleSize(filePath, reqW, reqH))
    }


    /** Decodes [imagePath] so the result is a reasonable on-screen image (bounds from [decodeFit]). */
    fun decodeBitmap(imagePath: String?): Bitmap? {
        return decodeFit(imagePath)
    }

    /**
     * Decodes [imagePath] with a sample size chosen from screen-based targets; if decoding
     * returns null, retries up to five times with a larger sample size.
     */
    fun decodeFit(imagePath: String?, clippedRangeTexture: Boolean = true): Bitmap? {
        val overflowReries = arrayOf<IntArray>(
            intArrayOf(ScreenMetrics.shortSide * 2, ScreenMetrics.height),
            intArrayOf(ScreenMetrics.shortSide, ScreenMetrics.height * 2),
            intArrayOf(
                (ScreenMetrics.shortSide * 1.414).toInt(),
                (ScreenMetrics.height * 1.414).toInt()
            )
        )

        // Choose the target band (wide/tall/other) by the image's aspect ratio.
        val originSize = getSizeFromPath(imagePath)
        val optimumSize = pickSizeTarget(originSize, overflowReries, 5f)

        val sizeW = originSize[0]
        val sizeH = originSize[1]
        val optimumSizeW = optimumSize[0]
        val optimumSizeH = optimumSize[1]
        // Step 1: sample size from the image dimensions and the target band.
        var sampleSize = BitmapSampler.INSTANCE.calculateInSampleSize(sizeW, sizeH, optimumSizeW, optimumSizeH)
        if (clippedRangeTexture) {
            // Step 2: adjust the sample size for the image dimensions.
            sampleSize = BitmapSampler.INSTANCE.calculateTextureSampleSize(sampleSize, sizeW, sizeH)
        }

        // Step 3: decode; if the result is null, raise sampleSize and try again.
        var bitmap = decodeSampled(imagePath, sampleSize)
        var chance = 5
        while (bitmap == null && chance > 0) {
            chance--
            sampleSize++
            bitmap = decodeSampled(imagePath, sampleSize)
        }
        return bitmap
    }

    /**
     * Saves a thumbnail of the video at [videoPath] to [thumbImagePath]. Returns false if the
     * file already exists or no thumbnail could be created.
     */
    fun saveVideoThumbnail(videoPath: String?, thumbImagePath: String?): Boolean {
        val fsHelper = FileUtils
        if (!fsHelper.fileExists(thumbImagePath!!)) {
            val bitmap = ThumbnailUtils.createVideoThumbnail(
                videoPath!!,
                MediaStore.Images.Thumbnails.MINI_KIND
            )
            if (bitmap != null) {
                fsHelper.saveBitmap(bitmap, thumbImagePath, true)
                return true
            }
        }
        return false
    }

    /** Computes the sample size for decoding [spath] to [reqW] x [reqH] without decoding pixels. */
    fun calcSampleSize(spath: String?, reqW: Int, reqH: Int): Int {
        val size = getSizeFromPath(spath)
        return BitmapSampler.INSTANCE.calculateInSampleSize(size[0], size[1], reqW, reqH)
    }

    /** Maps the width/height ratios of [clipSize] against [maxHW] to a [width, height] target band. */
    fun pickSizeTarget(
        clipSize: IntArray,
        sizeTarget: Array<IntArray>,
        maxHW: Float
    ): IntArray {
        val heightProportion = if (clipSize[1] == 0) 0f else clipSize[0].toFloat() / clipSize[1]
        val widthProportion = if (clipSize[0] == 0) 0f else clipSize[1].toFloat() / clipSize[0]
        return if (heightProportion >= maxHW) {
            // Width >= maxHW times height: wide strip, pick sizeTarget[0].
            sizeTarget[0]
        } else { // 如倍数大于width的倍数 则取竖屏的值 否则去正方形的值.
            if (widthProportion >= maxHW) {
                sizeTarget[1]
            } else { // 正方形的值
                sizeTarget[2]
            }
        }
    }
}
