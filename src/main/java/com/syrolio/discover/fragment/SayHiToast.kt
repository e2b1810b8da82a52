/*
 * Always toasts the response message, showing an empty string when msg is null.
 */
package com.syrolio.discover.fragment

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

internal object SayHiToast : (HttpYOModel<String>) -> Unit {
    override operator fun invoke(t: HttpYOModel<String>) {
        ToastHelper.showToast(t.msg?:"")
    }
}
