/*
 * Streams a file from a URL to a local path and reports each step through three callbacks. A flow
 * on the IO dispatcher fetches the body, copies it in 8 KB chunks and emits a progress result per
 * chunk, then a success result holding the File, or a failure result on any exception. Collection
 * runs in the caller's context and routes each result to onProgress, onSuccess or onFailure by its
 * kind.
 */
package com.callaro.fsnetwork.download.http

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object HttpDownloadUtil {
    suspend fun download(
        url: String,
        outputFile: String,
        onFailure: suspend (Throwable) -> Unit = {},
        onProgress: suspend (Long,Long,Float) -> Unit = { _, _, _ -> },
        onSuccess: suspend (File) -> Unit = {}
    ) {
        flow {
            try {
                val responseBody = HttpDownloadKit.apiService.fetch(url)
                val contentLength = responseBody.contentLength()
                val inputStream: InputStream = responseBody.byteStream()
                val outputStream = try {
                    FileOutputStream(outputFile)
                } catch (e: Throwable) {
                    inputStream.close()
                    throw e
                }
                val downloadedFile = File(outputFile)
                val buffer = ByteArray(8192)
                var bytesRead: Int
                var totalBytesRead = 0
                val bis = BufferedInputStream(inputStream, buffer.size)
                try {
                    while (bis.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {

                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        // The fraction is bytes so far over contentLength, e.g. 4096 of 16384 bytes
                        // gives 0.25.
                        emit(HttpDownloadResult.progress(totalBytesRead.toLong(),contentLength,totalBytesRead / contentLength.toFloat()))
                    }
                } finally {
                    bis.close()
                    outputStream.close()
                    inputStream.close()
                }
                emit(HttpDownloadResult.success(downloadedFile))
            } catch (exception: Exception) {
                // Errors from the request, opening the output file and the copy all end here, so
                // the flow completes normally.
                emit(HttpDownloadResult.failure(exception))
            }
        }.flowOn(Dispatchers.IO)
            .collect {
                if (it.isFailure) {
                    it.getExceptionOrNull()?.let {
                        onFailure(it)
                    }
                } else if (it.isProgress) {
                    val progress: HttpDownloadResult.Progress = it.value as HttpDownloadResult.Progress
                    onProgress(progress.currentLength,progress.length, progress.process)
                } else {
                    onSuccess(it.value as File)
                }
            }
    }
}
