/*
 * Keeps the header and body maps given at construction and passes them unchanged to checkViolation
 * on every invocation with a ChatApi.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.message.bean.risk.ZTYOResultBean
import com.dravorio.yonetwork.HttpYOModel

internal class CheckMsgRequest(
    private val headerMap: Map<String, String>,
    private val bodyParams: Map<String, String>,
) {
    suspend operator fun invoke(api: ChatApi): HttpYOModel<ZTYOResultBean> =
        api.checkViolation(headerMap, bodyParams)
}
