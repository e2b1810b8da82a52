/*
 * Suspend extension that passes the query map unchanged to getOnlineRecommendList and returns its
 * response, adding no parameters of its own.
 */
package com.syrolio.home.viewmodel

import app.home.HomeApiService
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.RecommendBean

internal suspend fun HomeApiService.onlineListRequest(
    map: HashMap<String, Any>
): HttpYOModel<ListBean<RecommendBean>> = getOnlineRecommendList(map)
