/*
 * Each constant pairs an upload endpoint path with fixed request parameters, and its methods turn
 * a file path into a File and pass it, together with the shared YOHttpManager instance and the
 * host, to the asynchronous, newer asynchronous or synchronous upload overloads that take a
 * manager. The multi-file method runs uploads one after another on an IO coroutine, where each
 * finished upload starts the next, and a shared listener turns per-file progress into progress
 * over all files.
 */
package com.dravorio.yonetwork.util

import com.dravorio.yonetwork.YOHttpManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

enum class HttpFSUploadType(
    private val url: String,
    private val param: Map<String, String> = mapOf()
) {
    IMAGE("upload/image/fs"),
    VOICE("upload/voice/fs"),
    VIDEO("upload/media/fs");

    val host: String = ""

    /**
     * Used only by the multi-file chain, so that each step there is a single asynchronous upload.
     */
    private fun uploadFSNext(
        path: String,
        callback: (UploadResult) -> Unit,
        listener: ((loaded: Long, total: Long, progress: Float, bodyByteLength: Long) -> Unit)?
    ) {
        YOHttpManager.instance.uploadFSAsync(
            host = host,
            url = url,
            param = param,
            file = File(path),
            onRequestBack = callback,
            onProgress = listener
        )
    }

    fun uploadFSAsync(
        path: String,
        onRequestBack: (UploadResult) -> Unit,
        listener: ((loaded: Long, total: Long, progress: Float, bodyByteLength: Long) -> Unit)? = null
    ) {

        YOHttpManager.instance.uploadFSAsync(
            host = host,
            url = url,
            param = param,
            file = File(path),
            onRequestBack = onRequestBack,
            onProgress = listener
        )
    }

    fun uploadFSAsyncNew(
        path: String,
        onRequestBack: (UploadResult) -> Unit,
        listener: ((loaded: Long, total: Long, progress: Float, bodyByteLength: Long) -> Unit)? = null
    ) {
        YOHttpManager.instance.uploadFSAsyncNew(
            host = host,
            url = url,
            param = param,
            file = File(path),
            onRequestBack = onRequestBack,
            onProgress = listener
        )
    }

    /**
     * Stops at the first failed result, so onRequestBack receives every result gathered so far,
     * with the failure last. A new MainScope is created for each call that does not pass its own
     * scope.
     */
    fun uploadFSMultiFile(
        onRequestBack: (List<UploadResult>) -> Unit,
        listener: ((loaded: Long, total: Long, progress: Float, bodyByteLength: Long) -> Unit)?,
        paths: Array<String>,
        coroutineScope: CoroutineScope = MainScope(),
    ): Job {
        return coroutineScope.launch(Dispatchers.IO) {
            val list = mutableListOf<UploadResult>()
            if (paths.isEmpty()) {
                onRequestBack(list)
                return@launch
            }
            var index = -1
            // Sum of all file sizes, used as the denominator of the combined percentage.
            var totalLength = 0L
            paths.forEach {
                totalLength += File(it).length()
            }
            var totalSum: Long = 0L
            var lastSum = 0L
            // Folds the per-file progress into progress over all files
            val totalListener: (Long, Long, Float, Long) -> Unit = { loaded, total, p, reqTotal ->
                totalSum += loaded - lastSum
                val p = totalSum.toFloat() / totalLength * 100f
                lastSum = loaded
                listener?.invoke(totalSum, totalLength, p, reqTotal)
            }
            // An object rather than a lambda, so that this refers to the collector, which passes
            // itself as the callback for the next file.
            val collector = object : (UploadResult) -> Unit {
                override fun invoke(result: UploadResult) {
                    list.add(result)
                    if (list.size == paths.size || !result.success) {
                        onRequestBack(list)
                    } else {
                        index++
                        lastSum = 0L
                        uploadFSNext(paths[index], this, totalListener)
                    }
                }
            }
            // index starts at -1, so this first increment selects paths[0].
            index++
            uploadFSNext(paths[index], collector, totalListener)
        }
    }

    /**
     * Blocks the calling thread until the upload returns, and may return null.
     */
    fun uploadFSSync(
        path: String,
        listener: ((loaded: Long, total: Long, progress: Float, bodyByteLength: Long) -> Unit)? = null
    ): UploadResult? {
        return YOHttpManager.instance.uploadFSSync(
            host = host,
            url = url,
            param = param,
            file = File(path),
            onProgress = listener
        )
    }
}
