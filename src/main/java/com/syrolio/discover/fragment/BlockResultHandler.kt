/*
 * Response callback for a block request: a successful response flips the entry's block flag and
 * toasts the message matching the new state, while failed or null responses leave the entry
 * unchanged and show nothing.
 */
package com.syrolio.discover.fragment

import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.discover.http.bean.MomentsListEntity

@Suppress("unused")
private class BlockResultHandler(
    private val listEntity: MomentsListEntity.ListEntity,
    private val fragment: MomentsListFragment2
) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any>?) {
        if (ResponseValidator.instance.isSuccess(model)) {
            // The flag is toggled rather than set, and the toast below reads it after the flip, so
            // true means the user is now blocked.
            listEntity.isBlock = !listEntity.isBlock
            ToastHelper.showToast(
                fragment.getString(
                    if (listEntity.isBlock) {
                        R.string.user_Block_success
                    } else {
                        R.string.user_Block_cancel
                    }
                )
            )
        }
    }
}
