/*
 * Delete response callback: removes the list item whose id matches the deleted moment, refreshes
 * the empty view, then posts a ChatStatus event with count 2 and the moment id as its timestamp.
 */
package com.syrolio.discover.fragment

import app.model.ChatStatus
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.http.bean.MomentsListEntity
import org.greenrobot.eventbus.EventBus

@Suppress("unused")
private class MomentsDeleteHandler(
    private val fragment: MomentsListFragment2,
    private val id: Long
) : (HttpYOModel<String>?) -> Unit {
    override fun invoke(model: HttpYOModel<String>?) {
        // Throws if the fragment has no adapter; each item is cast to ListEntity, so any other
        // item type throws.
        val items = fragment.adapter!!.items
        // Remove the deleted moment from the list
        for ((index, item) in items.withIndex()) {
            if ((item as MomentsListEntity.ListEntity).id == id) {
                fragment.adapter?.removeItem(index)
                break
            }
        }
        fragment.updateEmptyView()
        EventBus.getDefault().post(ChatStatus().also {
            it.count = 2
            it.timestamp = id
        })
    }
}
