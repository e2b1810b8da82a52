/*
 * Shows one thumbnail per moment, choosing by priority: the first entry of the images string, else
 * the video cover with a play icon, else nothing. Both views get an explicit visibility on every
 * branch, which matters because holders are recycled across moments. Holders go through
 * bindClickListeners at creation.
 */
package com.syrolio.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.databinding.UserItemDynamiPicBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.discover.http.bean.MomentsListEntity
import crypto.StringDecoder

class UserDynamiPicListAdapter(
  val context: Context
) : LoadMoreAdapter<MomentsListEntity.ListEntity>() {
  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    viewHolder as MyViewHolder
    val bean = items[position]
    // TextUtils.isEmpty treats null and an empty string alike, so both fall through to the video
    // check.
    if (TextUtils.isEmpty(bean.images)) {
      if (bean.videos != null) {
        // Set visible again here because a recycled row may have been hidden by the no-media
        // branch.
        viewHolder.binding.mIv.visibility = View.VISIBLE
        viewHolder.binding.mIvVideoIcon.visibility = View.VISIBLE
        FrescoImageHelper.showNetworkImage(
            viewHolder.binding.mIv,
            bean.videos!!.videoCover
        )
      } else {
        // Neither images nor video: the whole thumbnail area and its play icon are hidden.
        viewHolder.binding.mIv.visibility = View.GONE
        viewHolder.binding.mIvVideoIcon.visibility = View.GONE
      }
    } else {
      viewHolder.binding.mIv.visibility = View.VISIBLE
      viewHolder.binding.mIvVideoIcon.visibility = View.GONE

      FrescoImageHelper.showNetworkImage(
          viewHolder.binding.mIv,
          bean.images!!.split(StringDecoder.decode("", ""))[0]
      )
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val binding =
      UserItemDynamiPicBinding.inflate(LayoutInflater.from(context), parent, false)
    val myViewHolder = MyViewHolder(binding)
    bindClickListeners(myViewHolder)
    return myViewHolder
  }

  class MyViewHolder(val binding: UserItemDynamiPicBinding) : RecyclerView.ViewHolder(binding.root)
}
