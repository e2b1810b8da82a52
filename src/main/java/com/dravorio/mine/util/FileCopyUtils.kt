package com.dravorio.mine.util

import app.files.FileUtils
import java.io.File

object FileCopyUtils {
    /** Copies [src] to [dst]; gives the copy's path, or null when the copy failed. */
    @JvmStatic
    fun copyFile(src: File, dst: File): String? =
        if (FileUtils.copyFile(src.absolutePath, dst.absolutePath) >= 0) dst.absolutePath else null
}
