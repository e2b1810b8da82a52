/*
 * Shows UserAttributesBean entries as label and value rows, each built from the bean's name, its
 * res drawable at the label's start, and nameValue. Rows come from the items list of the
 * LoadMoreAdapter base, and the count is exactly that list's size.
 */
package com.syrolio.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.databinding.UserItemRvBaseInfoBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.user.bean.UserAttributesBean
import ui.widgets.setStartDrawable

class MyBaseInfoAdapter(val context: Context
) : LoadMoreAdapter<UserAttributesBean>() {

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
    viewHolder as MyViewHolder
    val bean = items[position]
    viewHolder.binding.mStvTypeName.setText(bean.name)
    // bean.res goes straight to the setStartDrawable extension from ui.widgets.
    viewHolder.binding.mStvTypeName.setStartDrawable(bean.res)
    viewHolder.binding.mStvTypeNameValue.setText(bean.nameValue)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    // Inflates with the adapter's own context, not parent.context; attachToRoot is false because
    // RecyclerView attaches the row itself.
    val binding =
      UserItemRvBaseInfoBinding.inflate(LayoutInflater.from(context), parent, false)
    return MyViewHolder(binding)
  }

  class MyViewHolder(val binding: UserItemRvBaseInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
