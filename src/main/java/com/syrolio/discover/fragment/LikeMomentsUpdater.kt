/*
 * Applies a finished like or unlike to a list item: flips its liked flag, adjusts the like count,
 * broadcasts the new state on the default EventBus and asks the fragment's adapter to redraw that
 * row.
 */
package com.syrolio.discover.fragment

import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.http.bean.MomentsListEntity
import app.model.ChatStatus
import org.greenrobot.eventbus.EventBus
import crypto.StringDecoder

internal class LikeMomentsUpdater(
    private val isLike: Boolean,
    private val listEntity: MomentsListEntity.ListEntity,
    private val id: Long,
    private val fragment: MomentsListFragment2,
    private val position: Int
) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(t: HttpYOModel<String>?) {
        // isLike 为请求前的点赞状态，这里切换状态并同步点赞数
        if (isLike) {
            listEntity.isDug = false
            // The count never drops below zero: 5 becomes 4, but 0 stays 0.
            if (listEntity.digCount > 0) {
                listEntity.digCount = listEntity.digCount - 1
            }
        } else {
            listEntity.isDug = true
            listEntity.digCount = listEntity.digCount + 1
        }
        // Carries count 1, the moment id in timestamp, the updated like count in type and the new
        // liked state in enabled.
        val chatStatus = ChatStatus()
        chatStatus.count = 1
        chatStatus.timestamp = id
        chatStatus.type = listEntity.digCount
        chatStatus.enabled = !isLike
        EventBus.getDefault().post(chatStatus)
        val adapter = fragment.adapter
        adapter?.notifyItemChanged(
            fragment.adjustPosition(position),
            if (isLike) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        )
    }
}
