/*
 * Returns the given remark-name model as is, under a nullable return type, though it never returns
 * null itself.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.RemarkNameBean
import com.dravorio.yonetwork.HttpYOModel

internal object QueryRemarkNullableIdentity :
    (HttpYOModel<MutableList<RemarkNameBean>>) -> HttpYOModel<MutableList<RemarkNameBean>>? {
    override fun invoke(model: HttpYOModel<MutableList<RemarkNameBean>>): HttpYOModel<MutableList<RemarkNameBean>>? {
        return model
    }
}
