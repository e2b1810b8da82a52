/*
 * Downloads a voice module archive, checks its checksum, unzips it next to the download and writes
 * a marker file that shows the module is ready. downloadIfAbsent is the entry point: it returns at
 * once if the marker is present, and otherwise starts one download at a time, guarded by an atomic
 * flag. Progress goes out through a bus event with codes 0, 1, 2 and -2. Download errors clear the
 * flag and retry after ten seconds.
 */
package com.dravorio.call.utils

import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.callaro.fsnetwork.download.http.HttpDownloadUtil
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.FileUtils
import com.callaro.fsutils.util.PcmConverter
import crypto.StringDecoder
import app.log.AppLog
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VoiceModuleENUtils {

    // 状态值:
    // 0 下载中
    // 1 下载中或下载进度变化
    // 2 下载完成可以使用
    // -2 下载失败或文件校验失败
    private val downloading = AtomicBoolean()

    /**
     * The callback runs on the caller's thread when the module is already present, and otherwise
     * from the IO coroutine after a successful unzip; it is never called on failure.
     */
    fun downloadIfAbsent(callback: (String) -> Unit) {
        if (isDownloaded()) {
            callback.invoke(getFilePath())
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(2)
            return
        }

        val downloadPath = VoiceModuleManager.getVoiceModuleDir() + File.separator + ""
        val downloadParentPath = File(downloadPath).parentFile
        if (!downloadParentPath.exists()) {
            downloadParentPath.mkdirs()
        }
        // A call that arrives while a download is running only posts status 1, and its callback is
        // not kept.
        if (downloading.get()) {
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(1)
            return
        }
        // The flag is set before the coroutine launches, so a call made before the coroutine
        // starts still sees a download in progress.
        downloading.set(true)
        MainScope().launch {
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(0)
            HttpDownloadUtil.download(StringDecoder.decode("", ""),
                    downloadPath,
                    {
                        it.printStackTrace()
                        if (AppEnv.isTestMode()) {
                            AppLog.logInfoNoTag("" + it.message)
                        }
                        // The flag is cleared before the retry, so the recursive call is not
                        // turned away with status 1.
                        downloading.set(false)

                        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(-2)

                        // 下载失败后 10 秒重试
                        launch(Dispatchers.Main) {
                            delay(10000L)
                            downloadIfAbsent(callback)
                        }
                    },
                    { length, size, progress ->
                        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(1)
                    },
                    {
                        AppLog.logInfoNoTag("VoiceModuleUtils threadId=" + Thread.currentThread().id + " download onSuccess " + it.absolutePath + " ")
                        launch(Dispatchers.IO) {
                            val checksum = PcmConverter.checksum(it) ?: ""
                            // The downloaded file's checksum must match the expected value before
                            // anything is unzipped.
                            var isOk = checksum == StringDecoder.decode("", "")
                            if (isOk) {
                                val filename = it.absolutePath
                                val outputPath = it.parentFile.absolutePath
                                val unzipResult = AppUtils.unzip(filename,
                                        outputPath,
                                        true)
                                AppLog.logVerboseNoTag("")
                                isOk = unzipResult
                                if (unzipResult) {
                                    // The marker is written only after a successful unzip, so an
                                    // interruption before this point leads to a fresh download on
                                    // the next call.
                                    FileUtils.writeFileText(getAbsoluteFilePath(), StringDecoder.decode("", ""))
                                    callback.invoke(it.parentFile.getAbsolutePath() + File.separator + "")
                                } else {
                                    // When the unzip fails, both the archive and the extracted
                                    // path are removed so the next attempt starts clean; errors
                                    // from deleting are ignored.
                                    try {
                                        FileUtils.deleteFile(it.absolutePath)
                                    } catch (e: Exception) {
                                    }
                                    try {
                                        FileUtils.deleteFile(File(it.parentFile.getAbsolutePath() + File.separator + "").absolutePath)
                                    } catch (e: Exception) {
                                    }
                                }
                            } else {
                                try {
                                    FileUtils.deleteFile(it.absolutePath)
                                } catch (e: Exception) {
                                }
                            }
                            // The flag is cleared only after all file work is done. A checksum or
                            // unzip failure posts -2 but schedules no retry.
                            downloading.set(false)
                            if (isOk) {
                                BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(2)
                            } else {
                                BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(-2)
                            }
                        }
                    })
        }

    }

    /**
     * The module counts as ready only when the marker exists and is non-empty; a zero-length
     * marker counts as absent.
     */
    fun isDownloaded(): Boolean {
        var file = File(getAbsoluteFilePath())
        return file.exists() && file.length() > 0
    }

    private fun getAbsoluteFilePath(): String {
        return File(VoiceModuleManager.getVoiceModuleDir() + File.separator + "").absolutePath
    }

    fun getFilePath(): String {
        return VoiceModuleManager.getVoiceModuleDir() + File.separator + ""
    }
}
