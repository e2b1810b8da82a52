/*
 * Routes the user after the online-service request returns: nothing happens unless the validator
 * accepts the response. An open service leads to its URL, and a closed service or missing data
 * leads to a P2P chat with the configured service account.
 */
package com.dravorio.message.fragment

import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.RouteNavigation
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.util.AccountConfig
import app.util.ResponseValidator

/** Opens the online service page when it is enabled, otherwise a P2P chat with the service account. */
internal class OnlineServiceHandler(
    private val fragment: ChatP2PFragment
) : (HttpYOModel<ServiceOnline53Bean>?) -> Unit {
    override fun invoke(model: HttpYOModel<ServiceOnline53Bean>?) {
        if (ResponseValidator.instance.isSuccess(model)) {
            if (model?.data != null && model.data!!.isOpen) {
                // If the service is open but has no URL, nothing is opened and no chat is started.
                model?.data?.url?.let { RouteNavigation.navigator.openUrl(it) }
            } else {
                // The fragment must still be attached here, because requireActivity throws
                // otherwise.
                YOChatHostActivity.ChatHostLauncher(
                    fragment.requireActivity(), AccountConfig.getServiceAccount(),
                    sessionType = SessionTypeEnum.P2P).launch()
            }
        }
    }
}
