/*
 * Bridges Luban's compression listener to the picker's key-value callback. It maps each source
 * path to the absolute path of its compressed file, or to null when compression fails, and logs
 * the outcome.
 */
package com.dravorio.yologinbase.activity

import com.callaro.fsutils.util.AppUtils
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import app.log.AppLog
import top.zibin.luban.OnNewCompressListener
import java.io.File

// compress结果回调
internal class CompressResultCallback(
    var listener: OnKeyValueResultCallbackListener?, private val activity: YOTakePhotoActivity
): OnNewCompressListener {
    override fun onStart() {
        // unused
    }

    override fun onSuccess(srcPath: String?, compress: File) {
        // The listener is notified before logging. The log line adds the compressed file's length
        // in bytes.
        listener?.onCallback(srcPath, compress.absolutePath)
        AppLog.logVerbose(
            activity.logTag, AppUtils.formatLogMessage(
                "" + this.hashCode() + "," + "srcPath=" + srcPath + ", compressPath=" + compress.absolutePath + "," + File(
                    compress.absolutePath
                ).length()
            )
        )
    }

    override fun onError(srcPath: String?, e: Throwable?) {
        // A null value tells the picker that srcPath has no compressed file.
        listener?.onCallback(srcPath, null)
        AppLog.logVerbose(activity.logTag, "onStartCompress onError srcPath=" + srcPath + ", " + "e=" + e?.message)
    }
}
