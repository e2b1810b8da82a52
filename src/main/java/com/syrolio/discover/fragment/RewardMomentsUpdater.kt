/*
 * Marks a list item as rewarded, increments its donate amount, broadcasts the change on the
 * default EventBus and redraws that row through the fragment's adapter.
 */
package com.syrolio.discover.fragment

import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.http.bean.MomentsListEntity
import app.model.ChatStatus
import org.greenrobot.eventbus.EventBus
import crypto.StringDecoder

internal class RewardMomentsUpdater(
    private val listEntity: MomentsListEntity.ListEntity,
    private val id: Long,
    private val fragment: MomentsListFragment2,
    private val position: Int
) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(t: HttpYOModel<String>?) {
        // 修改打赏状态
        listEntity.isDonated = true
        listEntity.donateAmount = listEntity.donateAmount + 1

        // Uses count 3, the moment id in timestamp and the new donate amount in type; enabled is
        // not set here.
        val chatStatus = ChatStatus()
        chatStatus.count = 3
        chatStatus.timestamp = id
        chatStatus.type = listEntity.donateAmount
        EventBus.getDefault().post(chatStatus)
        val adapter = fragment.adapter
        adapter?.notifyItemChanged(
            fragment.adjustPosition(position),
            StringDecoder.decode("", "")
        )
    }
}
