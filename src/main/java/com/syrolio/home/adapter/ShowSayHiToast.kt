/*
 * Shows a response's msg as a toast, using an empty string when msg is null.
 */
package com.syrolio.home.adapter

import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.yonetwork.HttpYOModel

object ShowSayHiToast : (HttpYOModel<String>) -> Unit {


    override fun invoke(it: HttpYOModel<String>) {
        ToastHelper.showToast(it.msg ?: "")
   }

}
