/*
 * Reports call state through CallApi.reportJoinFail, returning its string response unchanged.
 */
package com.dravorio.call.businessfs

import app.call.api.CallApi
import com.dravorio.yonetwork.HttpYOModel

suspend fun CallApi.reportCallStateRequest(params: HashMap<String, Any>): HttpYOModel<String?>? =
    reportJoinFail(params)
