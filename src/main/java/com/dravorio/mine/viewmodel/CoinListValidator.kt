/*
 * Reports whether a paged coin-log response succeeded; the check is delegated entirely to
 * ResponseValidator's shared instance, with no extra conditions.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.BillBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

object CoinListValidator : (HttpYOModel<ListBean<BillBean>>) -> Boolean {
    override fun invoke(model: HttpYOModel<ListBean<BillBean>>) = ResponseValidator.instance.isSuccess(model)
}
