/*
 * Saves the bitmap as a quality-80 JPEG at path and, only when compress reports success and
 * videoInfo is set, stores path as its coverPath.
 */
package com.dravorio.mine.activity

import android.graphics.Bitmap
import java.io.FileOutputStream
import java.io.IOException

fun compressVideoCover(activity: VideoAuthActivity, coverBitmap: Bitmap, path: String) {
    try {
        val compressed: Boolean = FileOutputStream(path).use {
            coverBitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        if (compressed) {
            if (activity.videoInfo != null) {
                val bean = activity.videoInfo

                bean!!.coverPath = path
            }
        }
    } catch (e: IOException) {
        // IO failures are only printed, so coverPath keeps its previous value.
        e.printStackTrace()
    }
}
