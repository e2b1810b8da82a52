/*
 * File helpers that report failure through return values instead of throwing. copyFile streams one
 * file to another through NIO channels and uses ensureFile to create the destination and its
 * folders. deleteFile renames a file before deleting it, and saveBitmap writes JPEG data.
 */
package app.files

import android.graphics.Bitmap
import android.text.TextUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

object FileUtils {

    /**
     * Returns the source length as the byte count, or -1 for an empty path, a missing source or
     * any error; equal paths return the length without copying.
     */
    fun copyFile(srcPath: String, dstPath: String): Long {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dstPath)) {
            return -1
        }
        var result: Long = -1
        val src = File(srcPath)
        if (!src.exists()) {
            return -1
        }
        if (srcPath == dstPath) {
            return src.length()
        }
        val fis: FileInputStream = try {
            FileInputStream(src)
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
        val inputChannel = fis.channel
        var outputChannel: FileChannel? = null
        try {
            // The early return still runs the finally block, which closes the input channel.
            val dstFile = ensureFile(dstPath) ?: return -1
            outputChannel = FileOutputStream(dstFile).channel
            val byteBuffer = ByteBuffer.allocateDirect(4096)
            // The 4096-byte buffer is filled by read, flipped so write drains it, then cleared for
            // the next read; read returns -1 at end of file.
            while (inputChannel.read(byteBuffer) != -1) {
                byteBuffer.flip()
                outputChannel!!.write(byteBuffer)
                byteBuffer.clear()
            }
            result = src.length()
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        } finally {
            try {
                inputChannel.close()
                outputChannel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Creates missing parent folders and the file; createNewFile leaves an existing file alone. On
     * an exception, any file at the path is deleted and null is returned.
     */
    fun ensureFile(path: String): File? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        val file = File(path)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        try {
            file.createNewFile()
            return file
        } catch (e: Exception) {
            if (file.exists()) {
                file.delete()
            }
        }
        return null
    }

    fun deleteFile(path: String): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        var result = false
        val file = File(path)
        if (file.exists()) {
            // The file is first moved to a timestamped name in the same folder, or kept under its
            // own name if renaming fails, and then deleted.
            result = renameToTemp(file).delete()
        }
        return result
    }

    fun fileExists(path: String): Boolean {
        return !TextUtils.isEmpty(path) && File(path).exists()
    }

    private fun renameToTemp(file: File): File {
        val to = "${file.parent}/${System.currentTimeMillis()}_tmp"
        val dest = File(to)
        return if (file.renameTo(dest)) {
            dest
        } else {
            file
        }
    }

    /**
     * Writes JPEG at quality 80 and returns false for a null bitmap, empty path, unopenable file
     * or a failed encode or close; with recycle set, any write attempt ends with the bitmap
     * recycled.
     */
    fun saveBitmap(bitmap: Bitmap?, filePath: String, recycle: Boolean): Boolean {
        bitmap ?: return false;
        if(TextUtils.isEmpty(filePath)) return false

        var os: OutputStream? = null
        var result = false
        try {

            os = BufferedOutputStream(FileOutputStream(filePath))
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os)
        } catch (e: FileNotFoundException) {
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                result = false
            }
            if (recycle) {
                bitmap.recycle()
            }
        }

        return result
    }
}
