/*
 * A suspending extension that passes the parameter map to addQuickReply and returns its response
 * model.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import app.network2.ChatApi

suspend fun ChatApi.sendQuickReply(params: HashMap<String, String>): HttpYOModel<Any> = addQuickReply(params)
