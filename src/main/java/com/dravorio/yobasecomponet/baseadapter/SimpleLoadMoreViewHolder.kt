/*
 * Binds the three load-more views by id from the item layout at construction; each id must exist,
 * because assigning a missing view to these non-null properties throws.
 */
package com.dravorio.yobasecomponet.baseadapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.dravorio.yobasecomponet.R

class SimpleLoadMoreViewHolder(itemView: View) : LoadMoreViewHolder(itemView) {
    override val failView: FrameLayout = itemView.findViewById<FrameLayout>(R.id.load_more_load_fail_view)!!
    override val endView: FrameLayout = itemView.findViewById<FrameLayout>(R.id.load_more_load_end_view)!!
    override val loadingView: LinearLayout = itemView.findViewById<LinearLayout>(R.id.load_more_loading_view)!!
}
