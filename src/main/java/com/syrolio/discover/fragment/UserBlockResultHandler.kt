/*
 * On a successful block request, it flips the entry's block flag and toasts the matching message;
 * any other response leaves the flag unchanged.
 */
package com.syrolio.discover.fragment

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.discover.http.bean.MomentsListEntity
import app.util.ResponseValidator

class UserBlockResultHandler(
    private val listEntity: MomentsListEntity.ListEntity,
    private val fragment: MomentsDetailFragment2
) : (HttpYOModel<Any>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any>?) {
        if (ResponseValidator.isSuccess(model)) {
            // The flag is toggled locally, not read from the response, so false becomes true and
            // the toast shows user_Block_success.
            listEntity.isBlock = !listEntity.isBlock
            ToastHelper.showToast(
                (if (listEntity.isBlock) R.string.user_Block_success else R.string.user_Block_cancel).let(
                    fragment::getString
                )
            )
        }
    }

}
