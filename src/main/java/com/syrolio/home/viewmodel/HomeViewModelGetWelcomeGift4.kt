/*
 * Welcome-gift success predicate that delegates entirely to ResponseValidator.isSuccess, so what
 * counts as success is decided there.
 */
package com.syrolio.home.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.yonetwork.HttpYOModel

internal object HomeViewModelGetWelcomeGift4 : (HttpYOModel<List<FsWelcomeGiftBean>>) -> Boolean {
    override fun invoke(it: HttpYOModel<List<FsWelcomeGiftBean>>): Boolean {
        return ResponseValidator.isSuccess(it)
    }
}
