/*
 * Handles the delete-moment response. On success it removes the first adapter item whose id
 * matches, posts a ChatStatus event carrying the id, and finishes the activity; a failed response
 * does nothing.
 */
package com.syrolio.discover.fragment

import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.http.bean.MomentsListEntity
import app.model.ChatStatus
import org.greenrobot.eventbus.EventBus
import app.util.ResponseValidator

class DeleteMomentResultHandler(
    private val fragment: MomentsDetailFragment2,
    private val id: Long
) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) {
        // 删除成功后移除对应条目并发送删除事件
        if (ResponseValidator.isSuccess(model)) {
            // The non-null assertion makes a missing adapter throw here.
            val adapter = fragment.adapter!!
            val items = adapter.items
            val itemSize = items.size

            // 遍历并删除，注意：删除会导致下标改变，不能直接for循环进行删除操作
            for (i in 0 until itemSize) {
                // Every item is cast to ListEntity, so an item of any other type throws.
                val data = items.get(i) as MomentsListEntity.ListEntity
                if (data.id == id) {
                    // 动态删除item视图
                    fragment.adapter?.removeItem(i)
                    // Stopping right after the removal keeps the loop from reading indices that
                    // shifted or now lie past the shrunken list.
                    break
                }
            }
            val chatStatus = ChatStatus()
            chatStatus.count = 2
            chatStatus.timestamp = id
            EventBus.getDefault().post(chatStatus)
            // The activity finishes even when no item matched the id.
            fragment.finishActivity()
        }
    }

}
