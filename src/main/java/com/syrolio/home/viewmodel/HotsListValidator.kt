/*
 * Treats a hot list response as valid exactly when ResponseValidator.instance.isSuccess accepts
 * it; the list contents are not inspected here.
 */
package com.syrolio.home.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.home.http.bean.RecommendBean

/** HotsList  方法实现 */
object HotsListValidator : (HttpYOModel<ListBean<RecommendBean>>) -> Boolean {
    override fun invoke(bean: HttpYOModel<ListBean<RecommendBean>>): Boolean {
        return ResponseValidator.instance.isSuccess(bean)
    }
}
