/*
 * Handler that shows the search response's msg as a delayed toast, falling back to an empty string
 * when msg is null.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 消息结果
 */
object SearchUserResult : (HttpYOModel<List<PersonsBean>>) -> Unit {
    override fun invoke(response: HttpYOModel<List<PersonsBean>>) {
        ToastHelper.toaster.showDelayed(response.msg ?: "")
    }
}
