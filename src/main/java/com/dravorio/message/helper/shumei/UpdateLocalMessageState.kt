/*
 * Stops the poll timer, posts true to the LiveData and sets the querying flag. Then it either
 * clears local state on an IO coroutine or cancels the job immediately.
 */
package com.dravorio.message.helper.shumei

import app.log.AppLog
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import crypto.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [ShuMieMessageYOInterceptor]的扩展方法，执行维护在客户端的消息状态的更新
 * @param scope 可被调用协程的作用域
 * @param liveData 发送消息的LiveData对象
 * @param result 为true时在后台清除本地消息状态，否则取消当前任务
 */
internal fun ShuMieMessageYOInterceptor.updateLocalMessageState(
    scope: CoroutineScope,
    liveData: OnceYOLiveData<Boolean>,
    result: Ref.BooleanRef
) {
    cancelTimer()   //取消定时任务的计时器
    liveData.value = true
    isQuerying = true
    if (result.element) {
        // Clearing runs in the background, so it can finish after this function returns.
        scope.launch(Dispatchers.IO) {
            clearLocalMessageState()
        }
    } else {
        //结果为false时，取消正在运行的任务
        job?.cancel()
        job = null
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
    }
}
