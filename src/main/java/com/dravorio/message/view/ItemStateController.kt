/*
 * Shows one of three sub-views of a RecyclerView item (content, action or status) according to the
 * integer `state`, hiding the other two. Subclasses supply the view ids. `applyState` must be
 * called after `state` is set and each time a holder is bound, because nothing else reads `state`.
 * A status id of 0 means the item has no status view: its visibility calls are skipped, and
 * `isEnabledOrForced` reports true.
 */
package com.dravorio.message.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemStateController {
    abstract fun getContentViewId(): Int

    abstract fun getStatusViewId(): Int

    abstract fun getActionViewId(): Int

    abstract fun getExtraViewId(): Int

    /**
     * The default of 1 matches no branch in applyState, so views keep their layout visibility
     * until state becomes 2, 3 or 4.
     */
    var state: Int = 1

    companion object ItemStateCompanion

    private var showAlways = false

    /**
     * This is true whenever the subclass has no status view (id 0); otherwise it reflects the last
     * setForceVisible call, which defaults to false.
     */
    val isEnabledOrForced: Boolean
        get() =
            if (getStatusViewId() == 0) {
                true
            } else {
                showAlways
            }

    fun setForceVisible(force: Boolean) {
        showAlways = force
    }

    fun setViewVisible(
        holder: RecyclerView.ViewHolder,
        viewId: Int,
        visible: Boolean,
    ): ItemStateController {
        // requireViewById throws if the id is not in the item layout, so content and action ids
        // must always be real ids; only the status id is checked for 0.
        val view: View = holder.itemView.requireViewById<View>(viewId)
        view.visibility = if (visible) View.VISIBLE else View.GONE
        // Returning this lets callers chain several visibility calls on one controller.
        return this
    }

    private fun setStatusVisible(
        holder: RecyclerView.ViewHolder,
        visible: Boolean,
    ) {
        val statusViewId = getStatusViewId()
        if (statusViewId != 0) {
            setViewVisible(holder, statusViewId, visible)
        }
    }

    private fun setContentVisible(
        holder: RecyclerView.ViewHolder,
        visible: Boolean,
    ) {
        setViewVisible(holder, getContentViewId(), visible)
    }

    private fun setActionVisible(
        holder: RecyclerView.ViewHolder,
        visible: Boolean,
    ) {
        setViewVisible(holder, getActionViewId(), visible)
    }

    fun applyState(holder: RecyclerView.ViewHolder) {
        // Any other mode leaves the views as they are.
        when (state) {
            // State 2 shows content only, state 3 action only and state 4 status only; with a
            // status id of 0, state 4 leaves all three hidden.
            2 -> {
                setContentVisible(holder, true)
                setActionVisible(holder, false)
                setStatusVisible(holder, false)
            }

            3 -> {
                setContentVisible(holder, false)
                setActionVisible(holder, true)
                setStatusVisible(holder, false)
            }

            4 -> {
                setContentVisible(holder, false)
                setActionVisible(holder, false)
                setStatusVisible(holder, true)
            }
        }
    }
}
