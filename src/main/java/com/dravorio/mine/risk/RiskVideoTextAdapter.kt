/*
 * Shows a list of strings as rows, each with its text, a selected or unselected image, and a tag.
 * The image depends on whether the row's position equals selectedPosition, and one showTag flag
 * sets the tag for every row. Holders are built from the item binding and passed to
 * bindClickListeners once, when they are created.
 */
package com.dravorio.mine.risk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemDialogRiskVideoTextLayoutBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class RiskVideoTextAdapter(private val context: Context, private val showTag: Boolean) :
    LoadMoreAdapter<String>() {

    /**
     * Defaults to 0, so the first row starts selected; assigning it refreshes nothing by itself,
     * and rows change only when rebound.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskVideoViewHolder {
        // The row is inflated with parent but not attached, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        val viewHolder = RiskVideoViewHolder(
            binding = ItemDialogRiskVideoTextLayoutBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
        bindClickListeners(viewHolder)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RiskVideoViewHolder.
        with((holder as RiskVideoViewHolder)) {
            val data = items[position]
            binding.tvContent.text = data

            // With selectedPosition 2, row 2 gets the select image and every other row gets the
            // unselect one; both branches set the image because holders are recycled.
            if (selectedPosition == position) {
                binding.ivImg.setImageResource(R.mipmap.risk_video_text_select)
            } else {
                binding.ivImg.setImageResource(R.mipmap.risk_video_text_unselect)
            }

            if (showTag) {
                binding.tvTag.visibility = View.VISIBLE
            } else {
                binding.tvTag.visibility = View.GONE
            }

        }
    }


    class RiskVideoViewHolder(
        val binding: ItemDialogRiskVideoTextLayoutBinding

    ) : RecyclerView.ViewHolder(binding.root)
}
