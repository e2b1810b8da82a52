package com.brilerix.util

import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import app.files.FileUtils
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.luck.picture.lib.entity.LocalMedia
import resource.AppContext
import java.io.File

/**
 * Reads each picked video off the main thread: its local path, its size and a cover (the first
 * frame, saved as a JPEG in the cache folder, which the upload needs), then hands the list and the
 * first video to the callback on the main thread.
 */
object VideoInfoManager {
    fun handleSelectedMedia(media: List<LocalMedia>, callback: VideoInfoCallback) {
        Thread {
            val list = ArrayList(media.map { read(it) })
            Handler(Looper.getMainLooper()).post {
                callback.onInfoListReady(list)
                callback.onInfoReady(list.firstOrNull())
            }
        }.start()
    }

    private fun read(media: LocalMedia): VideoInfoBean {
        val info = VideoInfoBean()
        info.localPath = media.realPath ?: media.path
        info.width = media.width
        info.height = media.height
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(info.localPath)
            val cover = File(AppContext.get().cacheDir, "cover_" + File(info.localPath!!).nameWithoutExtension + ".jpg")
            if (FileUtils.saveBitmap(retriever.getFrameAtTime(0), cover.absolutePath, true)) {
                info.coverPath = cover.absolutePath
            }
        } catch (e: Exception) {
            // A video that can't be read keeps no cover, and the upload then refuses it
        } finally {
            retriever.release()
        }
        return info
    }
}
