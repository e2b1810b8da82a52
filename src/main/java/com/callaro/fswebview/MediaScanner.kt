/*
 * Asks the media scanner to index one file as soon as it is created, and tells the listener when
 * the scan is done.
 */
package com.callaro.fswebview

import android.content.Context
import android.media.MediaScannerConnection

class MediaScanner(context: Context, path: String, listener: MediaScanListener?) {

    fun interface MediaScanListener {
        fun onScanFinish()
    }

    init {
        MediaScannerConnection.scanFile(context, arrayOf(path), null) { _, _ -> listener?.onScanFinish() }
    }
}
