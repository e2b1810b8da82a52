/*
 * Starts a video compression job through VideoSlimTaskNew and reports the outcome to the caller
 * through a single string callback. The output path is built from the given directory plus the
 * current time in milliseconds, with no extension, and it is captured by the listener. The
 * listener only logs at start and during progress, and only in test mode. On finish the callback
 * gets the output path on success or an empty string on failure, so callers must treat an empty
 * string as failure.
 */
package com.dravorio.mine.risk

import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import com.prilavia.videoslimmer.VideoSlimTaskNew
import crypto.StringDecoder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import callback.VideoCompressListener

abstract class VideoCompressor {

    companion object {
        fun compressVideo(
            scope: CoroutineScope,
            outputDirPath: String,
            inPath: String,
            callback: (String) -> Unit,
        ) {
            //确定输出地址
            val outPath = outputDirPath + File.separator + System.currentTimeMillis() + ""
            // The three numeric arguments are passed to VideoSlimTaskNew as they are, and this
            // code does not interpret them.
            VideoSlimTaskNew.compressVideo(scope, inPath, outPath, 200, 360, 2160000,
                object : VideoCompressListener {
                    //开始压缩
                    override fun onStart() {
                        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag(StringDecoder.decode(
                            "",
                            ""))
                    }

                    //压缩进度
                    override fun onProgress(progress: Float) {
                        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag("VideoSlimmer onProgress compressVideo2 视频压缩 onProgress progress=${progress}")
                    }

                    //压缩结束
                    override fun onFinish(success: Boolean) {
                        if (success) { //压缩成功
                            // The callback runs before the test-mode logging below, so the
                            // file-size lookups never delay the result.
                            callback(outPath)
                        } else { //压缩失败
                            callback("")
                        }

                        // File.length returns 0 for a file that does not exist, so a failed job
                        // may log an output size of 0.
                        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag("VideoSlimmer onFinish 视频压缩 result=$success, outputFileSize=${File(outPath).length()}, originalSize=${File(
                            inPath).length()},VideoCompressUtils compressVideo outputPath=$outPath,")
                        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag("VideoSlimmer onFinish 视频压缩 result=$success, outputFileSize=${File(outPath).length()}, originalSize=${File(
                            inPath).length()},VideoCompressUtils  videoPath=$inPath,")
                    }
                })
        }
    }

}
