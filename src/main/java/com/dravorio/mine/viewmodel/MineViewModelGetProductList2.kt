/*
 * Shows a delayed toast with the message of a YOProductBean list response, using an empty string
 * when the message is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.paymodel.bean.YOProductBean

private object MineViewModelGetProductList2 :(HttpYOModel<ArrayList<YOProductBean>>)-> Unit  {
    override fun invoke(context: HttpYOModel<ArrayList<YOProductBean>>) {
        ToastHelper.toaster.showDelayed(context.msg?:"")
    }
}
