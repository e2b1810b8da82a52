/*
 * Wraps one download event in a single untyped value: a Failure, a Progress, or any other value
 * meaning success. The companion factories build each kind, and callers test isFailure and
 * isProgress before casting value.
 */
package com.callaro.fsnetwork.download.http

/**
 * 网络请求结果
 */


class HttpDownloadResult internal constructor(val value: Any?) {

    companion object {
        fun success(value: Any?): HttpDownloadResult =
            HttpDownloadResult(value)
        fun failure(exception: Throwable): HttpDownloadResult =
            HttpDownloadResult(createFailure(exception))
        /**
         * The process fraction is stored as given; the caller computes it.
         */
        fun progress(currentLength:Long,length:Long,process:Float): HttpDownloadResult =
            HttpDownloadResult(createProgress(currentLength, length, process))

    }


    val isFailure: Boolean get() = value is Failure

    /**
     * Anything that is neither Failure nor Progress, including null, counts as success.
     */
    val isProgress: Boolean get() = value is Progress
    /**
     * 获取失败异常
     */
    fun getExceptionOrNull(): Throwable? {
        // Returns null for progress and success results alike.
        return value.let {
            if (it is Failure) {
                it.exception
            } else {
                null
            }
        }
    }

    /**
     * 失败异常
     */
    data class Failure(
        val exception: Throwable
    )

    /**
     * 下载进度
     */
    internal data class Progress(
        val currentLength: Long,//当前下载长度
        val length: Long,       //下载总长度
        val process: Float      //下载进度
    )
}

internal fun createFailure(exception: Throwable) = HttpDownloadResult.Failure(exception)
internal fun createProgress(currentLength:Long,length:Long,process:Float) =
    HttpDownloadResult.Progress(currentLength, length, process)
