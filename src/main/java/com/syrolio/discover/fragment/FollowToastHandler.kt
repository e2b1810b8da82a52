/*
 * Follow response callback. `follow` is the state before the request, so true toasts the cancel
 * message and false the follow message.
 */
package com.syrolio.discover.fragment

import app.model.FollowEvent
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import resource.AppContext

@Suppress("unused")
private class FollowToastHandler(private val follow: Boolean, private val userId: String) :
    (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) {
        ToastHelper.showToast(
            AppContext.context.getString(
                if (follow) {
                    R.string.cancel_success
                } else {
                    R.string.follow_success
                }
            )
        )
        // Posts the inverted flag so subscribers get the state after the request for this user;
        // this runs for any model, including null.
        EventBus.getDefault().post(FollowEvent(!follow, userId))
    }
}
