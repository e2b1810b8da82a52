/*
 * Progress of an app update download (UpgradeUtils passes the updater's callbacks on to it): start,
 * bytes so far of the total, finish with the downloaded file, error, cancel.
 */
package download

import java.io.File

interface DownloadListener {
    fun onStart(path: String?)

    fun onProgress(progress: Long, total: Long, isChange: Boolean)

    fun onDownloading(isDownloading: Boolean) {}

    fun onShowTip(apkFile: Boolean) {}

    fun onFinish(file: File?)

    fun onError(e: Exception?)

    fun onCancel()
}
