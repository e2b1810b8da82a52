package com.syrolio.home.viewmodel

import app.home.HomeApiService
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.RecommendBean
import java.util.HashMap

/** Requests the hot list with the given query [map]. */
suspend fun HomeApiService.requestHotsList(map: HashMap<String, Any>): HttpYOModel<ListBean<RecommendBean>> {
    return getAnchorHotList(map)
}
