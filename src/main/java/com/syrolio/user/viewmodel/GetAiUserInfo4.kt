/*
 * Shows the exception's message as a toast, turned into text by a string template.
 */
package com.syrolio.user.viewmodel

import com.dravorio.youicomponet.util.ToastHelper

object GetAiUserInfo4 : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        ToastHelper.showToast("${it.message}")
    }
}
