/*
 * Sign-calendar success predicate that delegates entirely to ResponseValidator.isSuccess, so the
 * rule for success is defined there.
 */
package com.syrolio.home.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.FsSignGiftBean
import com.dravorio.yonetwork.HttpYOModel

internal object HomeViewModelGetSignCalendar4 : (HttpYOModel<FsSignGiftBean>) -> Boolean {
    override fun invoke(it: HttpYOModel<FsSignGiftBean>): Boolean {
        return ResponseValidator.isSuccess(it)
    }
}
