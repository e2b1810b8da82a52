/*
 * Starts an app download through AppUpdater for a URL and relays the download's events to a
 * DownloadListener. Each startUpdate call builds a fresh config and updater and replaces any
 * earlier one in mAppUpdater. The nested UpdateListener maps each updater callback one-to-one onto
 * the listener.
 */
package com.callaro.fslogin.util

import android.content.Context

import com.king.app.updater.AppUpdater
import com.king.app.updater.UpdateConfig
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager

import download.DownloadListener


import java.io.File

class UpgradeUtils(private val mContext: Context) {
    private lateinit var mAppUpdater: AppUpdater
    fun startUpdate(url: String?, callback: DownloadListener) {
        val updateConfig = UpdateConfig()
        updateConfig.setUrl(url)
        mAppUpdater = AppUpdater(mContext, updateConfig)
            .setHttpManager(OkHttpManager.getInstance())
            .setUpdateCallback(UpdateListener(callback))
        mAppUpdater.start()
    }

    class UpdateListener(private val listener: DownloadListener) : UpdateCallback {
        override fun onStart(url: String) {
            listener.onStart(url)
        }

        /**
         * The max and progress values and the change flag pass through unchanged.
         */
        override fun onProgress(max: Long, progress: Long, isChange: Boolean) {
            listener.onProgress(max, progress, isChange)
        }

        override fun onDownloading(isEnable: Boolean) {
            listener.onDownloading(isEnable)
        }

        override fun onFinish(file: File) {
            listener.onFinish(file)
        }

        override fun onError(e: java.lang.Exception) {
            listener.onError(e)
        }

        override fun onCancel() {
            listener.onCancel()
        }

    }
}
