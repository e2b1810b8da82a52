/*
 * Toasts the response message, or an empty string when msg is null.
 */
package com.syrolio.home.adapter

import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.yonetwork.HttpYOModel

val SayHiLogger = { data: HttpYOModel<String> ->
    ToastHelper.showToast(data.msg ?: "")
}
