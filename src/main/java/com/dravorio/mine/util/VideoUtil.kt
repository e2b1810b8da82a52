package com.dravorio.mine.util

import android.graphics.Bitmap
import app.files.FileUtils
import java.io.File

object VideoUtil {
    /** Saves the recorded video [video] as [target]; gives its path, or null when that failed. */
    @JvmStatic
    fun convertVideoCoverToBitmap(video: File, target: File): String? = FileCopyUtils.copyFile(video, target)

    /** Writes the cover [bitmap] as a JPEG to [target]; gives its path, or null when that failed. */
    @JvmStatic
    fun convertVideoCoverToBitmap(bitmap: Bitmap, target: File): String? =
        if (FileUtils.saveBitmap(bitmap, target.absolutePath, false)) target.absolutePath else null
}
