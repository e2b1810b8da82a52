/*
 * Clears stored messages in the repository, then cancels and drops the interceptor's job.
 */
package com.dravorio.message.helper.shumei

import com.dravorio.message.manager.ImRepoManager

/**
 * [ShuMieMessageYOInterceptor]的扩展方法，执行清除维护在客户端的消息状态
 */
internal fun ShuMieMessageYOInterceptor.clearLocalMessageState() {
    ImRepoManager.repo?.clearMessages()
    job?.cancel()
    job = null
}
