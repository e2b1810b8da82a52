/*
 * Shows the response message as a toast when it is non-empty; a null or empty msg shows nothing.
 */
package com.syrolio.discover.fragment

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import android.text.TextUtils

/**
 * 点赞 toast 回调
 *
 */
internal object LikeMomentsToast : (HttpYOModel<String>) -> Unit {
    override operator fun invoke(t: HttpYOModel<String>) {
        if (!TextUtils.isEmpty(t.msg)) {
            ToastHelper.showToast(t.msg!!)
        }
    }
}
