/*
 * Success predicate for a non-null search-user response, decided entirely by the shared
 * ResponseValidator instance.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 通用响应校验
 */
object SearchUserCheck : (HttpYOModel<List<PersonsBean>>) -> Boolean {
    override fun invoke(response: HttpYOModel<List<PersonsBean>>) = ResponseValidator.instance.isSuccess(response)
}
