/*
 * Generic base for RecyclerView holders of items of type T. Subclasses override bind to fill the
 * view from an entity and its position, and release to let go of resources; both are no-ops here.
 * The nested footer holder inflates the footer layout.
 */
package com.dravorio.youicomponet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.youicomponet.R

abstract class ItemYOBaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(entity: T, position: Int) {}

    open fun release() {}

    class CommonFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): CommonFooterHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycleview_item_footer_nomore,
                    parent, false
                )
                return CommonFooterHolder(view)
            }
        }
    }

    companion object
}
