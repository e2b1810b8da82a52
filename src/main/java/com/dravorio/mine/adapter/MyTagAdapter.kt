/*
 * Lists user tags by name in a RecyclerView, taking the item list and click wiring from
 * LoadMoreAdapter. onCreateViewHolder inflates a tag row and registers the base class's click
 * handling once per holder. onBindViewHolder then only writes the tag name.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yobasecomponet.login.model.UserTagBean
import com.dravorio.yootala.databinding.ItemTagMyBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class MyTagAdapter(val context: Context) : LoadMoreAdapter<UserTagBean>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left as it is rather than cast.
        if (holder !is AlbumViewHolder) {
            return
        }
        try {
            // Positions past the end are skipped, and any exception while setting the text is
            // printed and swallowed, so the row keeps its earlier text.
            if (items.size > position) {
                holder.binding.mStvTypeName.text = items[position].name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlbumViewHolder {
        val binding = ItemTagMyBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Click handling is attached once here, when the holder is created, not on every bind.
        return AlbumViewHolder(binding).apply {
            bindClickListeners(this)
        }
    }

    class AlbumViewHolder(val binding: ItemTagMyBinding) : RecyclerView.ViewHolder(binding.root)
}
