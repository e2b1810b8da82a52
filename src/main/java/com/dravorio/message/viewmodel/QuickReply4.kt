/*
 * Singleton predicate that reports whether a quick-reply page response passes ResponseValidator.
 */
package com.dravorio.message.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import kotlin.jvm.internal.Lambda

internal object QuickReply4 : Lambda<Boolean>(1),
    (HttpYOModel<ListBean<CommTextBean>>) -> Boolean {
    override fun invoke(p1: HttpYOModel<ListBean<CommTextBean>>): Boolean {
        // Returns exactly ResponseValidator's result, adding no check of its own on the page data.
        return ResponseValidator.instance.isSuccess(p1)
    }
}
