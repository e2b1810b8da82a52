/*
 * No-op consumer for remark-name query results; it accepts null and discards whatever model it
 * gets.
 */
package com.dravorio.message.viewmodel

import com.dravorio.message.bean.RemarkNameBean
import com.dravorio.yonetwork.HttpYOModel

internal object QueryRemarkIgnore : (HttpYOModel<MutableList<RemarkNameBean>>?) -> Unit {
    override fun invoke(model: HttpYOModel<MutableList<RemarkNameBean>>?) {
    }
}
