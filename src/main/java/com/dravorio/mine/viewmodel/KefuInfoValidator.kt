/*
 * Decides whether a ServiceOnline53Bean response counts as successful by delegating entirely to
 * the shared ResponseValidator instance's isSuccess check.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.yonetwork.HttpYOModel

object KefuInfoValidator : (HttpYOModel<ServiceOnline53Bean>) -> Boolean {
    override fun invoke(result: HttpYOModel<ServiceOnline53Bean>): Boolean {
        return ResponseValidator.instance.isSuccess(result)
    }
}
