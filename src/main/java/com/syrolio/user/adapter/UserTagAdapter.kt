/*
 * Lists user tags as selectable text rows built from a view binding, and adds no click wiring of
 * its own. The item count follows the inherited items list. Each bind copies the tag name onto the
 * row and mirrors isSelect onto the view's selected state.
 */
package com.syrolio.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yobasecomponet.login.model.UserTagBean
import com.dravorio.yootala.databinding.UserItemTagBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class UserTagAdapter(val context: Context) : LoadMoreAdapter<UserTagBean>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        val vh = (holder as AlbumViewHolder)
        vh.binding.mStvTypeName.text = bean.name
        // Setting isSelected on every bind, including to false, keeps a recycled row from keeping
        // the previous tag's selected look.
        vh.binding.mStvTypeName.isSelected = bean.isSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = UserItemTagBinding.inflate(layoutInflater, parent, false)
        return AlbumViewHolder(binding)
    }

    class AlbumViewHolder(val binding: UserItemTagBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
