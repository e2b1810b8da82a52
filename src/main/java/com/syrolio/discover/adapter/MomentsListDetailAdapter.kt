/*
 * Reuses all of MomentsListAdapter2's row binding, with each bind going through the parent
 * implementation.
 */
package com.syrolio.discover.adapter

import androidx.recyclerview.widget.RecyclerView

class MomentsListDetailAdapter : MomentsListAdapter2() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as MomentsListAdapter2.MomentsListViewHolder
    }
}
