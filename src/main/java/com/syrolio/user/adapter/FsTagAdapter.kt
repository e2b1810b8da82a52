/*
 * Shows a list of AiTagItem entries, one row each, with the item's name in the mTvTag text view of
 * the user_item_ai_tag layout.
 */
package com.syrolio.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.syrolio.home.http.bean.AiTagItem

/**
 * items is a public var that can be null; a null list gives zero rows, and binding reads the list
 * at call time, so a caller that swaps it must refresh the adapter itself.
 */
class FsTagAdapter(var items: List<AiTagItem>?) :
    RecyclerView.Adapter<FsTagAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and nullable, so a row lacking mTvTag just keeps its text
         * unset instead of failing.
         */
        var tagView: TextView? = itemView.findViewById(R.id.mTvTag);
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_item_ai_tag, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let {
            holder.tagView?.text = it[position].name
        }

    }

}
