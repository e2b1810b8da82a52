/*
 * Hands the response's msg to ToastHelper.toaster.showDelayed, passing an empty string in its
 * place when msg is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * <pre>
 *     desc:   弹出提示语
 * </pre>
 */
internal object RealNameMessageToast : (HttpYOModel<Any>) -> Unit {
    override fun invoke(documentModel: HttpYOModel<Any>) {
        ToastHelper.toaster.showDelayed(documentModel.msg?:"")
    }
}
