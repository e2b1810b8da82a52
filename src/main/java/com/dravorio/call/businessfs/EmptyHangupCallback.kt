/*
 * Shared hangup response handler that ignores every response, for callers needing no result.
 */
package com.dravorio.call.businessfs

import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.yonetwork.HttpYOModel

object EmptyHangupCallback : (HttpYOModel<CallHangupBean>?) -> Unit {
    override fun invoke(p1: HttpYOModel<CallHangupBean>?) {}
}
