/*
 * Runs one video compression on the IO dispatcher of a caller-supplied coroutine scope and reports
 * it to a listener. The listener gets onStart first, then progress through a ProgressForwarder
 * while the work runs, then onFinish with the compressor's result. If an exception is thrown,
 * onFinish gets false instead.
 */
package com.prilavia.videoslimmer

import callback.VideoCompressListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class VideoSlimTaskNew {
    companion object {
        //压缩视频
        fun compressVideo(
            coroutineScope: CoroutineScope,
            srcPath: String,
            destPath: String,
            outputWidth: Int,
            outputHeight: Int,
            bitrate: Int,
            listener: VideoCompressListener
        ) {
            coroutineScope.launch(Dispatchers.IO) {
                listener.onStart()
                try {
                    val isSuccess = VideoCompressor().compress(
                        srcPath,
                        destPath,
                        outputWidth,
                        outputHeight,
                        bitrate,
                        ProgressForwarder(listener)
                    )
                    listener.onFinish(isSuccess)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onFinish(false)
                }
            }
        }
    }
}
