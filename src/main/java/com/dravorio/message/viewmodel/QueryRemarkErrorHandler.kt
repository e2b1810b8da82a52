/*
 * Maps any exception from the remark-name query to a null model, so the caller sees a failure as a
 * missing result.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.RemarkNameBean
import com.dravorio.yonetwork.HttpYOModel

internal object QueryRemarkErrorHandler :
    (java.lang.Exception) -> HttpYOModel<MutableList<RemarkNameBean>>? {
    override fun invoke(e: java.lang.Exception): HttpYOModel<MutableList<RemarkNameBean>>? {
        return null
    }
}
