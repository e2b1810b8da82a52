package com.brilerix.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.luck.picture.lib.entity.LocalMedia
import resource.AppContext
import java.io.File
import java.io.FileOutputStream

/**
 * Turns picked videos into VideoInfoBeans: each gets its local path and size at once; the first
 * also gets a cover, its first frame saved as a JPEG in the cache folder, on a worker thread.
 * Both answers reach the callback on the main thread; a cover that can't be read stays null.
 */
object VideoInfoManager {
    fun handleSelectedMedia(videos: List<LocalMedia>, callback: VideoInfoCallback) {
        val beans = ArrayList<VideoInfoBean>()
        for (media in videos) {
            val bean = VideoInfoBean()
            bean.localPath = if (TextUtils.isEmpty(media.realPath)) media.path else media.realPath
            bean.width = media.width
            bean.height = media.height
            beans.add(bean)
        }
        val main = Handler(Looper.getMainLooper())
        main.post { callback.onMediaSelected(beans) }
        val first = beans.firstOrNull() ?: return
        Thread {
            readCover(first)
            main.post { callback.onVideoReady(first) }
        }.start()
    }

    private fun readCover(bean: VideoInfoBean) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(bean.localPath)
            if (bean.width <= 0 || bean.height <= 0) {
                bean.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                bean.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            }
            val frame = retriever.getFrameAtTime(0) ?: return
            val cover = File(AppContext.getContext().cacheDir, "cover_" + File(bean.localPath!!).nameWithoutExtension + ".jpg")
            if (FileOutputStream(cover).use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }) {
                bean.coverPath = cover.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
    }
}
