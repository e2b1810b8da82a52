/*
 * Tap on a whole item of a LoadMoreAdapter list: the adapter, the tapped view and its position.
 */
package com.dravorio.youicomponet.util.loadmore

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
