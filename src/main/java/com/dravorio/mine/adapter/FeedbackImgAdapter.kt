/*
 * Shows a grid of network images; tapping one opens the image preview at that index with the whole
 * list. The list changes only through setData, which redraws every row.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.databinding.ItemFeedBackImgBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.syrolio.discover.RouteNavigation
import app.ui.setSafeClickListener

class FeedbackImgAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holds the adapter's own copy of the paths: setData clears and refills it, so later changes
     * to the caller's list are not seen.
     */
    private val imageList = ArrayList<String>()

    class FeedbackImgItemViewHolder(val binding: ItemFeedBackImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedbackImgItemViewHolder {
        val binding = ItemFeedBackImgBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedbackImgItemViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return  imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedbackImgItemViewHolder
        val imgPath = imageList[position]
        FrescoImageHelper.showNetworkImage(viewHolder.binding.ivImg,imgPath)
        viewHolder.binding.ivImg.setSafeClickListener {
            // A fresh copy of imageList is passed, and position is the value captured when this
            // row was last bound.
            RouteNavigation.navigator.openImagePreview("",position, ArrayList(imageList))
        }
    }

    fun setData(list:MutableList<String>){
        imageList.clear()
        imageList.addAll(list)
        notifyDataSetChanged()
    }

}
