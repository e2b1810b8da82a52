/*
 * Sets the message-filter icon as the view model's header view, then announces that choice on an
 * event bus.
 */
package com.dravorio.message.fragment

import android.view.View
import com.dravorio.message.viewmodel.HomeContactViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import crypto.StringDecoder

internal suspend fun fsEventMsgFilterTask(
    view: View,
    fragment: HomeContactBaseFragment,
) {
    val homeContactIVM: HomeContactViewModel = fragment.viewModel
    val binding = fragment.binding
    homeContactIVM.setHeaderView(binding.fsMsgFilterIv)

    // Posts the icon's resource id so that bus subscribers can tell which header control fired.
    BusEventStore.with<Int>(StringDecoder.decode("", "")).postValue(R.id.fs_msg_filter_iv)
}
