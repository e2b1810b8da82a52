/*
 * Decides whether a paged report-list response succeeded by delegating entirely to
 * ResponseValidator's shared instance; it holds no state.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.match.bean.ZlCeShiReportBean

object CeShiReportValidator : (HttpYOModel<ListBean<ZlCeShiReportBean>>) -> Boolean {
    override fun invoke(model: HttpYOModel<ListBean<ZlCeShiReportBean>>) = ResponseValidator.instance.isSuccess(model)
}
