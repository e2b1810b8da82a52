/*
 * Scans device images and videos through MediaStore and emits them as flows of MediaBucket lists,
 * one list per page of at most pageSize items, with each page grouped by bucket name.
 * cursorImageByPage and cursorVideoByPage each check a permission, build a query with
 * MediaCursorConfigBuilder, run it through CursorUtils and skip rows whose file is not on disk.
 * The video scan also runs a second thumbnail query for each row and falls back to a path under
 * the cache root. cursorWithFlow is separate: it calls a caller-supplied page loader on
 * Dispatchers.IO until that loader returns an empty page.
 */
package com.syrolio.util

import android.content.Context
import android.provider.MediaStore
import com.callaro.fsutils.permission.YOPermission
import com.callaro.fsutils.util.FileUtils
import crypto.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.storage.PathManager
import java.io.File

fun cursorImageByPage(context: Context, pageSize: Int): Flow<List<MediaBucket>> = flow {
    try {
        // Without the permission the flow completes without emitting anything.
        if (!YOPermission.hasPermission(StringDecoder.decode("", ""))) {
            arrayListOf<ImageItem>()
            return@flow
        }
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val configBuilder = MediaCursorConfigBuilder(imageUri)
        val shortProjection = CursorUtils.shortProjection
        configBuilder.setProjection(shortProjection)
        configBuilder.setSelection(
            StringDecoder.decode("", "") to CursorUtils.idColumn,
            StringDecoder.decode("", "") to CursorUtils.nameColumn,
            StringDecoder.decode("", "") to CursorUtils.typeColumn
        )
        // A null cursor also ends the flow with no emission.
        val cursor = CursorUtils.queryCursor(context, configBuilder.build()) ?: return@flow
        cursor.use { c ->
            // Groups one page of images by bucket and emits the buckets
            val emitItem: suspend (List<ImageItem>) -> Unit = { items ->
                val buckets = items.groupBy { it.bucketName }
                    .map { (bucketName, bucketImages) ->
                        MediaBucket(bucketName, bucketImages as MutableList<ImageItem>)
                    }
                emit(buckets)
            }
            var imageEntries = arrayListOf<ImageItem>()
            while (c.moveToNext()) {
                val filePath = c.readColumnValue(StringDecoder.decode("", ""))
                // Rows whose file is missing on disk are skipped; a null path throws here, and the
                // outer catch then ends the flow quietly.
                if (!File(filePath!!).exists()) continue
                // A row with no id is dropped, while missing bucket fields become empty strings,
                // so such images group under the bucket name "".
                val imageId = c.readColumnValue(StringDecoder.decode("", "")) ?: continue
                val bucketId = c.readColumnValue(StringDecoder.decode("", "")) ?: ""
                val bucketName = c.readColumnValue(StringDecoder.decode("", "")) ?: ""
                val displayName = c.readColumnValue(StringDecoder.decode("", ""))
                val imageEntry = ImageItem(imageId, filePath, displayName!!, bucketId, bucketName)
                imageEntries.add(imageEntry)
                // With pageSize 50 and 120 existing images, this emits pages of 50, 50 and then 20
                // in the tail check below; a pageSize of 0 or less emits every image on its own.
                if (imageEntries.size >= pageSize) {
                    emitItem(imageEntries)
                    imageEntries = arrayListOf()
                }
            }
            // Emits the last partial page; buckets are grouped per page, so one bucket name can
            // appear in several emissions.
            if (imageEntries.isNotEmpty()) {
                emitItem(imageEntries)
            }
        }
    } catch (e: Exception) {
        // A failed scan ends the flow without an error
    }
}

fun cursorVideoByPage(context: Context, pageSize: Int): Flow<List<MediaBucket>> = flow {
    try {
        if (!YOPermission.hasPermission(StringDecoder.decode("", ""))) {
            arrayListOf<RequestEntry>()
            return@flow
        }
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val configBuilder = MediaCursorConfigBuilder(videoUri)
        val longProjection = CursorUtils.longProjection
        configBuilder.setProjection(longProjection)
        val cursor = CursorUtils.queryCursor(context, configBuilder.build()) ?: return@flow
        cursor.use {
            // Groups one page of videos by bucket and emits the buckets
            val emitItem: suspend (List<RequestEntry>) -> Unit = { items ->
                val buckets = items.groupBy { entry -> entry.bucketName }
                    .map { (bucketName, bucketVideos) ->
                        MediaBucket(bucketName, bucketVideos as MutableList<RequestEntry>)
                    }
                emit(buckets)
            }
            var videoEntries = arrayListOf<RequestEntry>()
            while (it.moveToNext()) {
                val imagePath = it.readColumnValue(StringDecoder.decode("", ""))
                if (!File(imagePath!!).exists()) continue
                val imagePath2 = it.readColumnValue(StringDecoder.decode("", "")) ?: continue
                val bucketId = it.readColumnValue(StringDecoder.decode("", "")) ?: ""
                val bucketName = it.readColumnValue(StringDecoder.decode("", "")) ?: ""
                val name = it.readColumnValue(StringDecoder.decode("", ""))
                // Rows without this value are skipped before any entry is built; the value is
                // mapped through CursorUtils.versionCodeOf.
                val imageType = it.readColumnValue(StringDecoder.decode("", "")) ?: continue
                val videoDuration = it.readColumnValue(StringDecoder.decode("", ""))
                val imageVersionCode = CursorUtils.versionCodeOf(imageType)
                val videoEntry = RequestEntry(imagePath2, imagePath, name!!, bucketId, bucketName, videoDuration, imageVersionCode)
                videoEntries.add(videoEntry)
                val thumbnailUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI
                val tcb = MediaCursorConfigBuilder(thumbnailUri)
                tcb.setProjection(CursorUtils.minimalProjection)
                tcb.setSelection((StringDecoder.decode("", "") to imagePath2))
                // Runs one extra query for each video, keyed by the value read into imagePath2, so
                // a scan of many videos opens as many thumbnail cursors.
                CursorUtils.queryCursor(context, tcb.build())?.use tcbClose@{ tc ->
                    if (!tc.moveToFirst()) {
                        return@tcbClose
                    }
                    val videoThumbnailPath = tc.readColumnValue(StringDecoder.decode("", ""))
                    videoEntry.content = videoThumbnailPath
                }
                // Without a system thumbnail, a path in the cache folder is used instead
                if (videoEntry.content.isBlank()) {
                    // Prefers category and uses fallbackName when category is null.
                    val sourcePath = videoEntry.category ?: videoEntry.fallbackName
                    // The path depends only on the cache root and the name FileNameUtils.fromPath
                    // derives from sourcePath.
                    val appCacheDirPath =
                        PathManager.instance.cacheRootPath + StringDecoder.decode("", "") +
                            FileNameUtils.fromPath(sourcePath) + StringDecoder.decode("", "")
                    FileUtils.createFile(appCacheDirPath)
                    videoEntry.content = appCacheDirPath
                }
                // The page check comes after the thumbnail step, so every emitted entry already
                // has content set.
                if (videoEntries.size >= pageSize) {
                    emitItem(videoEntries)
                    videoEntries = arrayListOf()
                }
            }
            if (videoEntries.isNotEmpty()) {
                emitItem(videoEntries)
            }
        }
    } catch (e: Exception) {
        // Any exception during the scan ends the video flow without an error, as in the image
        // scan.
        arrayListOf<RequestEntry>()
    }
}

// Calls cursorBlock with an increasing page index until it returns an empty page
fun cursorWithFlow(
    cursorBlock: suspend CoroutineScope.(Int) -> List<MediaBucket>
): Flow<List<MediaBucket>> = flow {
    coroutineScope {
        var times = 0
        while (true) {
            // Only the loader runs on Dispatchers.IO; emit runs outside withContext, in the
            // collector's context, as Flow requires.
            val nextPages = withContext(Dispatchers.IO) { cursorBlock(times) }
            if (nextPages.isNotEmpty()) {
                emit(nextPages)
            }
            times++
            if (nextPages.isEmpty()) {
                break
            }
        }
    }
}
