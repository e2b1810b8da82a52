/*
 * The forms in which MineViewModel calls the HTTP manager and its live data. request with
 * onFailed (code, message, model), onFinish and lifecycleCoroutineScope stands for
 * YOHttpManager.request with onFail, onComplete and scope; postLiveData is postValue.
 * request with successCallback (every answer), failCallback, codeErrorCallback and errorCallback, as the
 * risk SMS dialog calls it: a failed answer carrying a non-zero code goes to codeErrorCallback where one is
 * given, any other failed answer to failCallback.
 * ADYOReportManager.getAaid: no advertising-id service runs here, so there is no id to add.
 */
package com.dravorio.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dravorio.yologinbase.adreport.ADYOReportManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.RequestCallback2
import com.dravorio.yonetwork.YOHttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun <S, T> YOHttpManager.request(
    serviceClass: Class<S>,
    api: suspend (S) -> HttpYOModel<T>?,
    lifecycleCoroutineScope: CoroutineScope? = null,
    onStart: (() -> Unit)? = null,
    onFailed: ((Int, String?, HttpYOModel<T>) -> Unit)? = null,
    onSuccess: ((HttpYOModel<T>) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onError: ((Exception) -> Unit)? = null,
    retryStrategy: Class<out RequestCallback2<*>>? = null
): Job = request(
    serviceClass, api, onStart = onStart, onSuccess = onSuccess,
    onFail = onFailed?.let { failed -> { model: HttpYOModel<T> -> failed(model.code, model.msg, model) } },
    onComplete = onFinish, onError = onError, retryStrategy = retryStrategy, scope = lifecycleCoroutineScope
)

fun <S, T> YOHttpManager.request(
    serviceClass: Class<S>,
    api: suspend (S) -> HttpYOModel<T>?,
    successCallback: ((HttpYOModel<T>?) -> Unit)? = null,
    failCallback: ((HttpYOModel<T>) -> Unit)? = null,
    codeErrorCallback: ((HttpYOModel<T>) -> Unit)? = null,
    errorCallback: ((Exception) -> Unit)? = null
): Job = request(
    serviceClass, api, onResult = successCallback, onError = errorCallback,
    onFail = { model -> (if (model.code != 0) codeErrorCallback ?: failCallback else failCallback)?.invoke(model) }
)

fun <T> MutableLiveData<T>.postLiveData(value: T?) = postValue(value)

fun ADYOReportManager.getAaid(): String? = null
