/*
 * Shows an exception's message as a toast, or empty text when there is none.
 */
package com.syrolio.user.viewmodel

import com.dravorio.youicomponet.util.ToastHelper

object GetAiList4 : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        ToastHelper.showToast(it.message ?: "")
    }
}
