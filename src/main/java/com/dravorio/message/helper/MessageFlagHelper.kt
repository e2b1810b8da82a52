package com.dravorio.message.helper

import com.dravorio.message.helper.shumei.ShuMieMessageYOInterceptor
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Messages whose text the content check replaced carry a flag in their remote extension. */
object MessageFlagHelper {
    @JvmStatic
    fun isFlagged(message: IMMessage): Boolean =
        message.remoteExtension?.get(ShuMieMessageYOInterceptor.FLAG_KEY) == 1
}
