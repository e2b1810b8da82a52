/*
 * Suspending wrapper that calls getProductList with the given parameter map and returns its
 * product-list response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.paymodel.bean.YOProductBean

private suspend fun UserApiService.getYOProductList(context: Map<String, String>):HttpYOModel<ArrayList<YOProductBean>>{
    return getProductList(context)
}
