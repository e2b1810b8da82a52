/*
 * Suspend extension on ChatApi that passes the params map to getBatchUserFields and returns its
 * list of RealManStatusBean unchanged.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.message.bean.RealManStatusBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend   fun ChatApi.fetchRealManStatus(params:MutableMap<String,String>): HttpYOModel<List<RealManStatusBean>> {
    return getBatchUserFields(params)
}
