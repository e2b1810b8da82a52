/*
 * Toasts the result of a follow toggle and posts a FollowEvent with the new state; follow holds
 * the state before the request, so true shows cancel success and posts false.
 */
package com.syrolio.discover.fragment

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import app.model.FollowEvent
import org.greenrobot.eventbus.EventBus
import resource.AppContext

class FollowResultHandler(
    private val follow: Boolean,
    private val userId: String
) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) {
        val msgId = if (follow) {
            R.string.cancel_success
        } else {
            R.string.follow_success
        }
        // The model is never checked, so the toast and event fire for any response.
        ToastHelper.showToast(AppContext.context().getString(msgId))
        // 发送关注的事件
        EventBus.getDefault().post(FollowEvent(!follow, userId))
    }
}
