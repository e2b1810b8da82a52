/*
 * Lists PhotoFSBean items in a RecyclerView and binds each row only once its view is attached to
 * the window. onBindViewHolder forwards to onViewAttachedToWindow only when the view is already
 * attached. Otherwise the attach callback does the binding. Binding also sets a click listener
 * that drops fast clicks and reports the tapped item to itemClickListener from a main-thread
 * coroutine. replaceItems swaps the whole list and refreshes every row.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.PhotoFSBean
import com.dravorio.message.viewholder.chatim.UserPhotoViewHolder
import com.dravorio.yootala.R
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import listener.ContactActionListener

class UserFUSUChatPhotosAdapter:RecyclerView.Adapter<UserPhotoViewHolder>(){

    val items= ArrayList<PhotoFSBean>()
    var itemClickListener:ContactActionListener<PhotoFSBean>?=null
    var selectionEnabled:Boolean=false

    override fun onBindViewHolder(holder: UserPhotoViewHolder, position: Int) {
        // A detached view is skipped here because onViewAttachedToWindow binds it once it
        // attaches.
        if (!holder.itemView.isAttachedToWindow) {
            return
        }
        onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPhotoViewHolder {
        val itemview=LayoutInflater.from(parent.context).inflate(R.layout.veluna_user_photos_item_layout,parent,false)
        val userPhotoViewHolder=UserPhotoViewHolder(itemview)
        return userPhotoViewHolder
    }

    override fun onViewAttachedToWindow(holder: UserPhotoViewHolder) {
        // The holder may have no position (-1) or point past a list that has shrunk, and both
        // cases return before items is indexed.
        if (holder.absoluteAdapterPosition < 0 ||

            holder.absoluteAdapterPosition >= itemCount){
            return
        }

        val item =items.get(holder.absoluteAdapterPosition)
        holder.bind(item,holder.absoluteAdapterPosition)

        holder.getPhotoView()?.setOnClickListener{view ->
            if (ClickGuard.isFastClick(view)) {
                // 如果是快速点击，直接返回
                return@setOnClickListener
            }else{
                viewLifecycleJob(GlobalScope.launch(Dispatchers.Main){
                    // The item is captured at bind time, but the position is read when the click
                    // runs.
                    itemClickListener?.onItemClick(item,holder.absoluteAdapterPosition,R.id.im_chat_user_info_photos_item_iv)
                },view)
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceItems(newList: List<PhotoFSBean>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

}
