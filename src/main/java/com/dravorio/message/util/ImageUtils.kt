/*
 * Turns image files and drawables into bitmaps, thumbnails and recompressed copies stored through
 * PathManager, FileStore and StorageNames. getCompressedImageFile runs compressToFile, which
 * downsamples to a pixel budget, applies EXIF rotation and writes the result. The two thumbnail
 * builders run compressScaledToFile, which sizes the image with computeScaledSize before decoding,
 * rotating and encoding it. Both encoders recycle their bitmaps after writing and report success
 * as a Boolean, and the thumbnail builders delete their output file when encoding fails.
 * ImageUtils keeps no state of its own; thumbWidth and thumbHeight are recomputed from
 * ScreenMetrics on every read.
 */
package com.dravorio.message.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.text.TextUtils
import com.dravorio.yoim.common.storage.StorageYOType
import com.callaro.fsutils.util.FileUtils
import crypto.StringDecoder
import files.FileStore
import app.log.AppLog
import app.storage.PathManager
import resource.AppContext
import storage.StorageNames
import app.ui.ScreenMetrics
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import kotlin.math.sqrt

object ImageUtils {

    /**
     * Lowercases value with the default locale and compares it with a decoded constant; null or
     * empty input gives false before anything is decoded.
     */
    @JvmStatic
    fun isEqualIgnoreCaseValue(value: String?): Boolean {
        if (TextUtils.isEmpty(value)) return false
        val t = value!!.lowercase(Locale.getDefault())
        return t == StringDecoder.decode("", "")
    }

    /**
     * Only a BitmapDrawable yields a bitmap, the drawable's backing one; null or any other
     * drawable type gives null.
     */
    fun drawableToBitmap(d: Drawable?): Bitmap? {
        return if (d == null) null else if (d !is BitmapDrawable) null else d.bitmap
    }

    /**
     * Loads the resource through the application context. Any exception, including the non-null
     * assertion in loadBitmapRgb565 when the resource is not a BitmapDrawable, is printed and
     * turned into null.
     */
    fun loadResourceBitmap(id: Int): Bitmap? {
        return try {
            val r = AppContext.get().resources
            loadBitmapRgb565(r, id)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies the drawable's bitmap into a new immutable RGB_565 bitmap, so the resource's own
     * bitmap is left untouched; throws when the resource is not a BitmapDrawable.
     */
    fun loadBitmapRgb565(resources: Resources, id: Int): Bitmap {
        val bitmap = drawableToBitmap(resources.getDrawable(id))
        val rgb565Bitmap = bitmap!!.copy(Bitmap.Config.RGB_565, false)
        return rgb565Bitmap
    }

    /**
     * Truncated on each read: a short side of 1080 gives 556.
     */
    val thumbWidth: Int
        get() = (ScreenMetrics.shortSide * 0.515625).toInt()
    /**
     * With the same short side of 1080 this gives 256.
     */
    val thumbHeight: Int
        get() = (ScreenMetrics.shortSide * 0.2375).toInt()

    /**
     * Maps an EXIF orientation value to degrees for Matrix.postRotate. Only the three pure
     * rotations count, so normal, undefined, flipped and transposed orientations all give 0.
     */
    fun getExifRotation(value: Int): Float {
        var rotation = 0.0f
        when (value) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90.0f
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180.0f
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270.0f
        }
        return rotation
    }

    /**
     * Decodes only the header, so no pixel memory is allocated; the result is the type
     * BitmapFactory detects.
     */
    fun getImageMimeType(src: String?): String {
        // read dimension
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(src, options)
        return options.outMimeType
    }

    /**
     * Returns a recompressed copy in the image directory named from userTag and the source file's
     * extension. Gives null when outFileName fails isImageFile, the file can't be created or
     * compression fails. Unless forceRecompress is set, an existing non-empty file at that path is
     * returned as is, without checking its content.
     */
    fun getCompressedImageFile(
        userTag: String, srcFile: File,
        outFileName: String, forceRecompress: Boolean
    ): File? {
        val fullFileName: String = srcFile.getPath()
        if (!isImageFile(outFileName)) {
            return null
        }
        val dirPath: String = PathManager.instance.getImageDirPath()
        val newFullFilePath: String = dirPath + userTag + "" +
                FileUtils.getFileExtension(fullFileName)

        // check exists
        if (!forceRecompress) {
            val f: File = File(newFullFilePath)
            if (f.exists() && f.length() > 0) {
                AppLog.logVerboseNoTag("" + f.absolutePath + "" + newFullFilePath.length)
                return f
            }
        }
        val outFile = FileStore.instance.ensureFile(newFullFilePath)
        if (outFile == null) {
            return null
        }
        // Bounded to an area of about 720 × 720 pixels and encoded as JPEG at quality 60.
        return if (compressToFile(
                srcFile, outFile, 720,
                Bitmap.CompressFormat.JPEG, 60
            )
        ) outFile else null
    }

    /**
     * Works on the shorter and longer source sides: scaledWidth bounds the longer side and
     * scaledHeight the shorter. A source that fits keeps its size, and a too-long one shrinks
     * until its long side equals scaledWidth. A too-thin one has its short side raised to
     * scaledHeight. With a 556 by 256 box, 2000×1000 gives 556×278 and 400×300 stays 400×300.
     */
    fun computeScaledSize(srcWidth: Float, srcHeight: Float, scaledWidth: Float,
                          scaledHeight: Float): Size2 {
        var srcWidth = srcWidth
        var srcHeight = srcHeight
        var scaledWidth = scaledWidth
        var scaledHeight = scaledHeight
        if (srcWidth <= 0f || srcHeight <= 0f) {
            return Size2(scaledHeight.toInt(), scaledHeight.toInt())
        }
        // from here on srcWidth is the shorter side and srcHeight the longer one
        val swapped = srcHeight < srcWidth
        if (swapped) {
            val t = srcWidth
            srcWidth = srcHeight
            srcHeight = t
        }
        // Short side below scaledHeight. It becomes scaledHeight and the long side grows by the
        // same factor, capped at scaledWidth; 100×1000 in a 556 by 256 box gives 256×556.
        if (srcWidth < scaledHeight) {
            srcHeight *= scaledHeight / srcWidth
            if (!(srcHeight > scaledWidth)) {
                scaledWidth = srcHeight
            }
        } else if (srcHeight > scaledWidth) {
            // Long side too long. The short side shrinks by the factor that brings the long side
            // to scaledWidth, but never below scaledHeight, so 2000×1000 ends at 556 by 278.
            val temp = srcWidth * (scaledWidth / srcHeight)
            if (!(temp < scaledHeight)) {
                scaledHeight = temp
            }
        } else {
            // The source fits on both sides, so it keeps its own size.
            scaledHeight = srcWidth
            scaledWidth = srcHeight
        }
        // Up to here scaledWidth holds the long side. For a portrait or square source the pair is
        // swapped back, so the result keeps the source orientation.
        if (!swapped) {
            val t = scaledHeight
            scaledHeight = scaledWidth
            scaledWidth = t
        }
        return Size2(scaledWidth.toInt(), scaledHeight.toInt())
    }

    /**
     * Lowercases the name and reports whether it contains any of five decoded substrings anywhere
     * in the string, not only as a suffix.
     */
    fun isImageFile(files: String): Boolean {
        val files1 = files.lowercase(Locale.getDefault())
        if (files1.contains(StringDecoder.decode("", ""))) {
            return true
        }
        if (files1.contains(StringDecoder.decode("", ""))) {
            return true
        }
        if (files1.lowercase(Locale.getDefault()).contains(StringDecoder.decode("", ""))) {
            return true
        }
        if (files1.lowercase(Locale.getDefault()).contains(StringDecoder.decode("", ""))) {
            return true
        }
        return if (files1.lowercase(Locale.getDefault()).contains(StringDecoder.decode("", ""))) {
            true
        } else false
    }

    /** Copies file into the image folder as md5 + extension; an existing copy stays unless overwrite. Null when it can't. */
    fun copyWithMd5Name(md5: String, file: File, extension: String?, overwrite: Boolean): File? {
        // An empty md5 or unreadable source gives null before any path is built; a null extension
        // adds no suffix.
        if (TextUtils.isEmpty(md5) || !file.canRead()) return null
        val target = File(PathManager.getImageDirPath() + md5 + (extension ?: ""))
        if (target.exists() && !overwrite) return target
        return if (files.FileCopier.copyFile(file.absolutePath, target.absolutePath)) target else null
    }

    /**
     * Builds the thumbnail path with StorageNames and fits the image into the thumbWidth ×
     * thumbHeight box through compressScaledToFile as JPEG quality 60. Returns the path string
     * rather than a File.
     */
    fun createDefaultThumbnailName(file: File): String? {
        val fileName: String = file.getName()
        val thumbnailFileName: String =
            StorageNames.instance.buildThumbName(fileName, StorageYOType.TYPE_THUMB_IMAGE)
        val thumbnailFile = FileStore.instance.ensureFile(thumbnailFileName)
        if (thumbnailFile == null) {
            return null
        }
        val successful = compressScaledToFile(
            file, thumbnailFile,
            thumbWidth, thumbHeight, Bitmap.CompressFormat.JPEG, 60
        )
        // A failed encode may leave a partial or empty file behind, so it is deleted before
        // returning null.
        if (!successful) {
            FileStore.instance.deleteFile(thumbnailFileName)
            return null
        }
        return thumbnailFileName
    }

    /**
     * Same steps as createDefaultThumbnailName with a caller-given box; per computeScaledSize,
     * width bounds the longer image side and height the shorter.
     */
    fun createSizedThumbnailName(file: File, width: Int, height: Int): String? {
        val fileName: String = file.getName()
        val thumbnailFileName: String =
            StorageNames.instance.buildThumbName(fileName, StorageYOType.TYPE_THUMB_IMAGE)
        val thumbnailFile = FileStore.instance.ensureFile(thumbnailFileName)
        if (thumbnailFile == null) {
            return null
        }
        val successful = compressScaledToFile(
            file, thumbnailFile,
            width, height, Bitmap.CompressFormat.JPEG, 60
        )
        if (!successful) {
            FileStore.instance.deleteFile(thumbnailFileName)
            return null
        }
        return thumbnailFileName
    }

    /**
     * Returns null for an empty path or a null bitmap. Gives back the same bitmap when EXIF shows
     * no rotation or can't be read, and otherwise a new rotated bitmap.
     */
    fun rotateBitmapByExif(imgFile: String?, bitmap: Bitmap?): Bitmap? {
        if (TextUtils.isEmpty(imgFile) || bitmap == null) {
            return null
        }
        try {
            // get picture rotation info
            val eif = ExifInterface(imgFile!!)
            val orientation = eif.getAttributeInt(
                StringDecoder.decode("", ""),
                ExifInterface.ORIENTATION_NORMAL
            )
            val rotation = getExifRotation(orientation)
            if (rotation != 0f) {
                val matrix = Matrix()
                matrix.postRotate(rotation)
                val rotated = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix,
                    false
                )
                // The input is recycled once the rotated copy exists, so callers must use the
                // returned bitmap and not touch the one passed in.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                return rotated
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Decodes srcFile downsampled, applies EXIF rotation, and shrinks it to roughly longEdge²
     * pixels in area while keeping its aspect ratio, then writes it to outFile. Any exception or
     * OutOfMemoryError gives false.
     */
    fun compressToFile(
        srcFile: File, outFile: File?,
        longEdge: Int, format: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        try {
            // The budget is an area, not a side length: 720 gives 518400 pixels, so a wide image
            // can end with one side longer than longEdge.
            val maxPixel = longEdge * longEdge
            // 先用采样率的方式
            val inSampleSize = BitmapSampler.INSTANCE.calculateSampleSizeForFile(
                srcFile.absolutePath,
                maxPixel
            )
            val sampledBitmap =
                BitmapUtil.decodeSampled(srcFile.path, inSampleSize)
                    ?: return false
            val sfsScale: Float

            // images of this mime type are not rotated
            val mimeType = getImageMimeType(srcFile.absolutePath)
            // For a mime type equal to the decoded constant, EXIF is skipped and rotation stays 0;
            // every other type reads the orientation tag.
            if (!TextUtils.isEmpty(mimeType) && mimeType == StringDecoder.decode(
                    "",
                    ""
                )
            ) {
                sfsScale = 0f
            } else {
                val exifInterface = ExifInterface(srcFile.absolutePath)
                val orientation = exifInterface.getAttributeInt(
                    StringDecoder.decode("", ""),
                    ExifInterface.ORIENTATION_NORMAL
                )
                sfsScale = getExifRotation(orientation)
            }
            val longEdgeF = longEdge.toFloat()
            // Area-based factor. A sampled 1500×1000 image with longEdge 720 gives sqrt(518400 /
            // 1500000) ≈ 0.588, about 882×588. A value of 1 or more means the sample is already
            // small enough, and no upscaling is done.
            val scale = sqrt(
                (longEdgeF * longEdgeF /
                    (sampledBitmap.width.toFloat() * sampledBitmap.height)).toDouble()
            ).toFloat()
            val outBitmap: Bitmap
            // 判断是否有旋转需要, 采样后如果图片没有原来大, 不进行拉伸
            if (sfsScale != 0f || scale < 1) {
                try {
                    val matrix = Matrix()
                    if (sfsScale != 0f) {
                        matrix.postRotate(sfsScale)
                    }
                    if (scale < 1) {
                        matrix.postScale(scale, scale)
                    }
                    outBitmap = Bitmap.createBitmap(
                        sampledBitmap, 0, 0, sampledBitmap.width,
                        sampledBitmap.height, matrix, true
                    )
                } catch (e: OutOfMemoryError) {
                    // 捕获OutOfMemoryError异常，当加载的图片过大时，抛出此异常
                    val op: OutputStream = BufferedOutputStream(FileOutputStream(outFile))
                    // When the transformed copy can't be allocated, the sampled bitmap is written
                    // unrotated and unscaled, and the call still reports success.
                    sampledBitmap.compress(format, quality, op)
                    op.flush()
                    op.close()
                    if (!sampledBitmap.isRecycled) {
                        sampledBitmap.recycle()
                    }
                    return true
                }
            } else {
                // With no rotation and no shrinking, the sampled bitmap itself is written, so
                // outBitmap and sampledBitmap are the same object.
                outBitmap = sampledBitmap
            }
            val op: OutputStream = BufferedOutputStream(FileOutputStream(outFile))
            outBitmap.compress(format, quality, op)
            op.flush()
            op.close()
            // Both checks are needed so that when outBitmap is sampledBitmap it is recycled only
            // once.
            if (!sampledBitmap.isRecycled) {
                sampledBitmap.recycle()
            }
            if (!outBitmap.isRecycled) {
                outBitmap.recycle()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reads the source size, picks a target with computeScaledSize, decodes close to it, then
     * rotates and scales before writing outFile. Only OutOfMemoryError and IOException become
     * false. Other exceptions propagate after the finally block has closed the stream and recycled
     * the bitmaps.
     */
    fun compressScaledToFile(
        srcFile: File,
        outFile: File?,
        width: Int,
        height: Int,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        var op: OutputStream? = null
        var bmp: Bitmap? = null
        var bmpOut: Bitmap? = null
        try {
            val size = BitmapUtil.getSizeFromFile(srcFile)
            val scaledSize = computeScaledSize(
                size[0].toFloat(), size[1]
                    .toFloat(), width.toFloat(), height.toFloat()
            )
            bmp = BitmapUtil.decodeToSize(
                srcFile.path, scaledSize.getWidth(),
                scaledSize.getHeight()
            )
            // The default of 1 is ORIENTATION_NORMAL, so a file without the tag is not rotated.
            val orientation: Int = ExifInterface(srcFile.absolutePath).getAttributeInt(
                StringDecoder.decode("", ""), 1
            )
            val srcRotation = getExifRotation(orientation)
            val matrix = Matrix()
            matrix.postRotate(srcRotation)

            // 如果小图则不用放大
            val scaled: Float
            if (bmp!!.width >= height && bmp.height <= width
                || bmp.width >= height && bmp.height <= width
            ) {        // 在大容差下
                scaled = 1.0f
            } else if (bmp.width == scaledSize.getWidth() && bmp.height == scaledSize.getHeight()) {
                scaled = 1.0f
            } else {
                // The decoded bitmap differs from the target, so the larger axis factor is used.
                // The source region is narrowed on the other axis to match the target after
                // scaling. Bitmap 300×200 to 556×278 gives a factor of about 1.853 and a 300×150
                // region from the top-left, cutting the rest.
                val widthScale: Float = scaledSize.getWidth().toFloat() / bmp.width
                val heightScale: Float = scaledSize.getHeight().toFloat() / bmp.height
                if (widthScale >= heightScale) {
                    scaled = widthScale
                    scaledSize.setWidth(bmp.width)
                    scaledSize.setHeight((scaledSize.getHeight() / scaled).toInt())
                } else {
                    scaled = heightScale
                    scaledSize.setWidth((scaledSize.getWidth() / scaled).toInt())
                    scaledSize.setHeight(bmp.height)
                }
            }
            matrix.postScale(scaled, scaled)
            // When neither rotation nor scaling applies, the decoded bitmap is written as is.
            // Otherwise createBitmap takes the region at (0,0) sized by scaledSize and applies the
            // rotation, then the scale.
            bmpOut = if (srcRotation == 0.0f && scaled == 1.0f) {
                bmp
            } else {
                Bitmap.createBitmap(
                    bmp, 0, 0, scaledSize.getWidth(),
                    scaledSize.getHeight(), matrix, true
                )
            }
            op = BufferedOutputStream(FileOutputStream(outFile))
            bmpOut!!.compress(format, quality, op)
            op.flush()
            // Returning here still runs the finally block, so the stream is closed and the bitmaps
            // recycled before the caller sees true.
            return true
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (op != null) {
                try {
                    op.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // bmpOut may be the same object as bmp; the isRecycled checks keep it from being
            // recycled twice.
            if (bmp != null && !bmp.isRecycled) {
                bmp.recycle()
            }
            if (bmpOut != null && !bmpOut.isRecycled) {
                bmpOut.recycle()
            }
        }
        return false
    }

    /**
     * Mutable width and height pair; compressScaledToFile overwrites both on its scaling path.
     */
    class Size2(private var width: Int, private var height: Int) {
        fun getHeight(): Int {
            return height
        }

        fun getWidth(): Int {
            return width
        }

        fun setHeight(height: Int) {
            this.height = height
        }

        fun setWidth(height: Int) {
            this.width = height
        }
    }
}
