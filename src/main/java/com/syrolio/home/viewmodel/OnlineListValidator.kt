/*
 * Treats an online recommendation list response as usable exactly when ResponseValidator.isSuccess
 * accepts it; the list contents, empty or not, are not checked here.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.RecommendBean
import app.util.ResponseValidator

internal object OnlineListValidator : (HttpYOModel<ListBean<RecommendBean>>) -> Boolean {
    override fun invoke(response: HttpYOModel<ListBean<RecommendBean>>): Boolean {
        return ResponseValidator.isSuccess(response)
    }
}
