/*
 * Base RecyclerView adapter that owns the item list behind paged loading and wires optional item
 * and child-view click listeners. Subclasses create and bind view holders and call
 * bindClickListeners, so taps report the holder's current adapter position.
 */
package com.dravorio.youicomponet.util.loadmore

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreAdapter<ITEM> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ITEM>()
    val childClickIds: LinkedHashSet<Int> = linkedSetOf()

    var mOnItemClickListener: OnItemClickListener? = null
    @JvmField
    var onItemChildClickListener: OnItemChildClickListener? = null


    /**
     * Ids keep insertion order, and the set ignores duplicates.
     */
    fun addChildClickIds(vararg viewIds: Int) {
        viewIds.forEach {
            childClickIds += it
        }
    }

    fun insertItems(index: Int, list: ArrayList<ITEM>) {
        this.items.addAll(index, list)
        this.notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<ITEM>) {
        this.items.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * The listeners are checked only when this runs for a holder, so they must be set first.
     * Positions are read at tap time, and taps on a holder with no position are dropped.
     */
    fun bindClickListeners(viewHolder: RecyclerView.ViewHolder) {
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { v: View ->
                val position = viewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mOnItemClickListener?.onItemClick(this, v, position)
            }
        }
        if (onItemChildClickListener != null) {
            for (viewId in childClickIds) {
                // Ids not present in this item's layout are skipped because findViewById returns
                // null for them.
                viewHolder.itemView.findViewById<View?>(viewId)?.apply {
                    if (!isClickable) isClickable = true
                    setOnClickListener { v: View ->
                        val position = viewHolder.bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }
                        this@LoadMoreAdapter.dispatchChildClick(v, position)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unlike the other mutators, this one sends a single-item removal notice so the list can
     * animate; position must lie within items.
     */
    fun removeItem(position: Int) {
        this.items.removeAt(position)
        notifyItemRemoved(position);

    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents with the given elements; the adapter keeps its own list rather than
     * the one passed in.
     */
    fun setItems(list: ArrayList<ITEM>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    fun dispatchChildClick(v: View, position: Int) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener!!.onItemChildClick(this, v, position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }
}
