/*
 * Pass-through mapper for remark-name query results: the same model instance comes back, with no
 * copying and no check on its code or data.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.RemarkNameBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 返回入参 model 不变的函数 `(HttpYOModel) -> HttpYOModel`.
 */
internal object QueryRemarkIdentity :
    (HttpYOModel<MutableList<RemarkNameBean>>) -> HttpYOModel<MutableList<RemarkNameBean>> {
    override fun invoke(model: HttpYOModel<MutableList<RemarkNameBean>>): HttpYOModel<MutableList<RemarkNameBean>> {
        return model
    }
}
