/*
 * Wraps the footer item view of a RecyclerView; create inflates the footer layout and returns the
 * holder.
 */
package com.dravorio.youicomponet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.youicomponet.R

class CommonFooterYOHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): CommonFooterYOHolder {
            // Passing parent with attachToRoot false gives the view the parent's layout params and
            // leaves attaching it to RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.recycleview_item_footer_nomore,
                parent, false
            )
            return CommonFooterYOHolder(view)
        }
    }
}
