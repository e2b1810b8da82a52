/*
 * Bitmap helpers for PNG encoding, JPEG size reduction, sampled decoding from a content Uri and
 * saving to a file. decodeScaled passes its sampled bitmap to compressToJpeg, so a Uri ends up as
 * a bitmap decoded again from JPEG bytes.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object BitmapUtils {

    /**
     * Encodes the whole bitmap as lossless PNG in memory.
     */
    fun Bitmap.toPngBytes(): ByteArray {
        val baos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        return bytes
    }

    /**
     * 质量压缩，尽量使文件小于100kb（质量最低压到60）
     */
    fun compressToJpeg(image: Bitmap): Bitmap? {
        val sizeMB = 100 //压缩限制KB
        val baos = ByteArrayOutputStream()
        var quality = 100
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos) // 质量压缩方法
        // The loop stops once the size divided by 1024 is at most 100, so up to 103423 bytes still
        // passes, or once quality is no longer above 50.
        while (baos.toByteArray().size / 1024 > sizeMB && quality > 50) { // 循环判断如果压缩后文件大小大于指定大小,再次压缩
            baos.reset() // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10 // 每次都减少10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray()) // 把压缩后的数据baos存放到ByteArrayInputStream中
        // The caller gets a new bitmap decoded from the JPEG bytes, not the input bitmap.
        return BitmapFactory.decodeStream(isBm, null, null) // 把ByteArrayInputStream数据生成图片
    }

    fun decodeScaled(ac: Context, uri: Uri?): Bitmap? {
        val cr = ac.contentResolver
        var input: InputStream?
        var scaledBitmap: Bitmap? = null
        var options = BitmapFactory.Options()

        //如果设置为true，解码器将返回null（不返回位图），但是能读到原始图片的长宽等信息
        options.inJustDecodeBounds = true

        // 抖动处理 true 这个属性表明是否使用抖动效果，抖动可以增加颜色的丰富程度，在PNG图片质量不是很好的情况下使用抖动效果，可以得到比较平滑的效果，不过会导致图片变大。
        options.inDither = true

        //设置解析质量 RGB_565比ARGB_8888占用内存小一倍
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        input = cr.openInputStream(uri!!)

        // Because inJustDecodeBounds is set, this pass only fills outWidth and outHeight. A value
        // of -1 there means the stream could not be decoded, so null is returned.
        BitmapFactory.decodeStream(input, null, options)
        input!!.close()
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        if (originalWidth == -1 || originalHeight == -1) return null

        //图片分辨率以480x800为标准
        val be = when {
            //获取宽或者高的压缩比
            originalWidth > originalHeight && originalWidth > 480
            -> (originalWidth / 480f).toInt()

            originalWidth < originalHeight && originalHeight > 800
            -> (originalHeight / 800f).toInt()

            else -> 1
        }

        // For example, 1920x1080 gives 1920 / 480 = 4, and 1080x1920 gives 1920 / 800 = 2.4,
        // truncated to 2. Square images and images within the limits use 1, and limit never goes
        // below 1.
        var limit = be
        if (be <= 0) {
            limit = 1
        }
        options = BitmapFactory.Options()
        options.inSampleSize = limit // inSampleSize 一个大于1的正整数，表示缩放比例
        options.inDither = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // The stream is opened again because the bounds pass consumed and closed the first one.
        input = ac.contentResolver.openInputStream(uri)
        scaledBitmap = BitmapFactory.decodeStream(input, null, options)
        input!!.close()
        return compressToJpeg(scaledBitmap!!)
    }

    /**
     * Returns the result of compress, or false after printing the stack trace when opening or
     * writing the file throws.
     */
    fun saveAsPng(bmp: Bitmap, file: File): Boolean {
        try {
            val out = FileOutputStream(file)
            val saved = bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            return saved
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }


    val pictures = Environment.DIRECTORY_PICTURES

}
