/*
 * Exposes the tag-list request as getAiTagList on UserApiService and passes params through
 * unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.AiTagBean

suspend fun UserApiService.getAiTagList(params: Map<String, String>): HttpYOModel<AiTagBean> = getTagList(params)
