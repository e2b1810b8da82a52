/*
 * Downloads a voice module archive once, unpacks it into the voice module directory and writes a
 * marker file; a non-empty marker is what counts as downloaded. downloadFile returns at once
 * through the callback when the marker exists, and otherwise lets only one download run at a time,
 * using an AtomicBoolean. Progress is posted as integer codes on a BusEventStore event. A failure
 * clears the flag and schedules another downloadFile call. On success, the file type is checked on
 * the IO dispatcher, the archive is unzipped, the marker is written and the callback gets the
 * unpacked path.
 */
package com.dravorio.call.utils

import app.log.AppLog
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.callaro.fsnetwork.download.http.HttpDownloadUtil
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.FileUtils
import com.callaro.fsutils.util.PcmConverter
import crypto.StringDecoder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VoiceModuleCNUtils {

    /**
     * Set when a download starts and cleared in both the error path and the finish path, so the
     * next call can start again.
     */
    private var downloading = AtomicBoolean(false)

    /**
     * The callback runs on the caller's thread in the early-return case and on an IO worker after
     * unzipping. It is not invoked when a download is already running or when the download fails.
     */
    fun downloadFile(callback: (path: String?) -> Unit) {
        if (isDownloaded()) {
            callback.invoke(getModulePath())
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(2)
            return
        }
        // The parent folder is created before any download starts, so it exists before the
        // download writes into it.
        val newPath = VoiceModuleManager.getVoiceModuleDir() + File.separator + ""
        val newFolder = File(newPath).parentFile
        if (!newFolder.exists()) {
            newFolder.mkdirs()
        }
        // A call made while a download is running only posts 1 and returns, so its callback is
        // dropped.
        if (downloading.get()) {
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(1)
            return
        }
        downloading.set(true)
        // This coroutine is the scope for the retry and unzip coroutines that are launched from
        // the callbacks below.
        MainScope().launch {
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
                .postValue(0)
            HttpDownloadUtil.download(
                StringDecoder.decode("", ""), newPath,
                { throwable ->
                    throwable.printStackTrace()
                    // Cleared before the delayed retry, so the retried downloadFile passes the
                    // guard instead of posting 1 and returning.
                    downloading.set(false)
                    // Retry the download after 10 seconds
                    launch(Dispatchers.Main) {
                        delay(1000L * 10)
                        downloadFile(callback)
                    }
                    BusEventStore.getOrCreateEvent(
                        StringDecoder.decode("", "")
                    ).postValue(-2)
                },
                { curLen, serverLen, progress ->
                    BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(1)
                },
                { file ->
                    AppLog.logInfoNoTag(
                        "VoiceModuleUtils threadId=${Thread.currentThread().id} download onSuccess ${file.absolutePath} "
                    )
                    launch(Dispatchers.IO) {
                        val type = PcmConverter.getTypeFromFile(file)
                        // A null type is compared as an empty string, so it falls into the delete
                        // branch and is reported as a failure.
                        val flag = if ((type ?: "") == StringDecoder.decode("", "")) {
                            val success = AppUtils.unzip(
                                file.absolutePath, file.parentFile.absolutePath, true
                            )
                            AppLog.logVerboseNoTag(
                                ""
                            )
                            if (success) {
                                // The marker is written only after a successful unzip, so a failed
                                // unzip leaves isDownloaded false and the next call downloads
                                // again.
                                FileUtils.writeFileText(
                                    getAbsoluteModulePath(),
                                    StringDecoder.decode("", "")
                                )
                                callback.invoke(file.parentFile.absolutePath + File.separator + "")
                                true
                            } else {
                                // Delete failures are swallowed so that the code still reaches the
                                // flag reset and the -2 post.
                                try {
                                    FileUtils.deleteFile(file.absolutePath)
                                } catch (e: Exception) {
                                }
                                try {
                                    FileUtils.deleteFile(File(file.parentFile.absolutePath + File.separator + "").absolutePath)
                                } catch (e: Exception) {
                                }
                                false
                            }
                        } else {
                            try {
                                FileUtils.deleteFile(file.absolutePath)
                            } catch (e: Exception) {
                            }
                            false
                        }
                        // Cleared on both branches before the final code (2 or -2) is posted.
                        downloading.set(false)
                        if (flag) {
                            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(2)
                        } else {
                            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue(-2)
                        }
                    }
                })
        }
    }

    fun getModulePath(): String {
        return VoiceModuleManager.getVoiceModuleDir() + File.separator + ""
    }

    /**
     * Same location as getModulePath, but resolved through File to an absolute path; isDownloaded
     * and the marker write use this form.
     */
    fun getAbsoluteModulePath(): String {
        return File(VoiceModuleManager.getVoiceModuleDir() + File.separator + "").absolutePath
    }

    fun isDownloaded(): Boolean {
        val file = File(getAbsoluteModulePath())
        // A zero-length marker counts as not downloaded.
        return file.exists() && file.length() > 0
    }
}
