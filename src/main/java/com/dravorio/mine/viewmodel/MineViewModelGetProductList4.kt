/*
 * Reports whether a YOProductBean list response is successful by handing the whole check to
 * ResponseValidator.instance.isSuccess.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.paymodel.bean.YOProductBean

private object MineViewModelGetProductList4 : (HttpYOModel<ArrayList<YOProductBean>>) -> Boolean {
    override fun invoke(p1: HttpYOModel<ArrayList<YOProductBean>>): Boolean = ResponseValidator.instance.isSuccess(p1)
}
