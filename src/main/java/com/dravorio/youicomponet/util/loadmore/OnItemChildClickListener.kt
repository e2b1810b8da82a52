/*
 * Tap on one of the child views an adapter registered with addChildClickIds: the adapter, the
 * tapped child and the item's position.
 */
package com.dravorio.youicomponet.util.loadmore

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
