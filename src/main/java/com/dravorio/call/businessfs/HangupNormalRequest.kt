/*
 * Sends normal-call hangup parameters to CallApi.quitCall and returns its hangup response
 * unchanged.
 */
package com.dravorio.call.businessfs

import app.call.api.CallApi
import com.dravorio.call.bean.common.CallHangupBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun CallApi.hangupNormalRequest(params: HashMap<String, Any?>): HttpYOModel<CallHangupBean?>? =
    quitCall(params)
