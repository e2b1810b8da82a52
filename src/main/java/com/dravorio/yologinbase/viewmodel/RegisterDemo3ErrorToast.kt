/*
 * Turns any exception into an HttpComException and shows its mMessage, converted to text, as a
 * delayed toast.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException

internal object RegisterDemo3ErrorToast : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        val e = HttpComException.from(it)
        ToastHelper.showDelayed(e.mMessage.toString())
    }
}
