/*
 * Shows a grid or list of image URIs, one picture per item in `items`. onCreateViewHolder inflates
 * the picture binding and registers the LoadMoreAdapter click handling once per holder.
 * onBindViewHolder then loads the URI for that position into the image view.
 */
package com.syrolio.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.databinding.MomentsItemMomentsMultiPicture2Binding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class MomentsMultiPictureAdapter2 : LoadMoreAdapter<String>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MultiPicViewHolder).binding
        val uri = items[position]
        // Each item is a raw URI string passed straight to setImageURI, so the view loads whatever
        // address the list holds.
        binding.momentsItemMultiPirtureIv.setImageURI(uri)
    }

    /**
     * The return type is narrowed to MultiPicViewHolder, which onBindViewHolder's cast relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiPicViewHolder {
        val binding =
                MomentsItemMomentsMultiPicture2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MultiPicViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    class MultiPicViewHolder(val binding: MomentsItemMomentsMultiPicture2Binding) : RecyclerView.ViewHolder(binding.root)
}
