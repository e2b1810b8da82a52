/*
 * Ties the message list's scrolling to the panel's state. A drag sets the panel's scroll lock.
 * When scrolling stops, the lock is lifted only if the bottom is visible. If the list then rests
 * at the bottom while the pending Ait message is off screen, that message is cleared and passed to
 * the message proxy as updated. Every scroll step also reports to the panel the gap between the
 * last row and the list's bottom content edge.
 */
package com.dravorio.message.panel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog

class InitRecyclerViewScrollListener(
    private val offset: Int,
    private val panel: MsgYOPanel
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                panel.setScrollLocked(true)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (panel.isBottomVisibleStatic()) {
                    panel.setScrollLocked(false)
                }
                if (panel.isAtBottom()) {
                    AppLog.logVerboseNoTag(panel.pendingAitMsg.toString())
                    // The null check runs first, so checkPendingAitVisible is consulted only while
                    // a message is pending.
                    if (panel.pendingAitMsg != null && !panel.checkPendingAitVisible()) {
                        panel.clearAitMsgStatic()
                        panel.msgProxy?.onMessageUpdated(panel.pendingAitMsg, false)
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // With no children there is no last row to measure, so the unread index is left
            // unchanged.
            if (recyclerView.childCount > 0) {
                val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
                // The gap runs from the last child's bottom, pushed down by offset, to the bottom
                // padding edge. For example, height 1000, paddingBottom 20, child bottom 900 and
                // offset 30 give 1000 - 20 - 930 = 50; a negative value means the row reaches past
                // that edge.
                val bottomEdge = lastChild.bottom + offset
                panel.setUnreadIndex(recyclerView.height - recyclerView.paddingBottom - bottomEdge)
            }
        }
    }
}
