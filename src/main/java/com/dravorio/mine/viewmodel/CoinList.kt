/*
 * Adds a paged coin-log call to UserApiService; index and pageSize pass through toString, so 1 and
 * 20 become "1" and "20".
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.BillBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

suspend fun UserApiService.getCoinList(index: Int, pageSize: Int): HttpYOModel<ListBean<BillBean>> = getCoinLogList(index.toString(), pageSize.toString())
