/*
 * Shows a list of AI roles. AsyncListDiffer holds the list: submitRoles hands it a new list, the
 * differ works out the changes, and the adapter gets fine-grained updates. Binding waits until a
 * row attaches to the window, where the role under that position is bound to a
 * MsgAiRoleViewHolder. A row tap passes through a fast-click guard, then a coroutine on the main
 * thread reports the role and the avatar image id to clickListener.
 */
package com.dravorio.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import listener.AvatarClickListener
import com.dravorio.message.viewholder.MsgAiRoleViewHolder
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yootala.R
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MsgAiRolesYOAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Roles count as the same item when yxId matches; row counts and lookups read currentList, not
     * a local copy.
     */
    val contentList = AsyncListDiffer(this,
        object : DiffUtil.ItemCallback<AiInfoDetailBean>() {
            override fun areItemsTheSame(oldItem: AiInfoDetailBean, newItem: AiInfoDetailBean): Boolean {
                return oldItem.yxId == newItem.yxId
            }
            override fun areContentsTheSame(oldItem: AiInfoDetailBean, newItem: AiInfoDetailBean): Boolean {
                // Always false, so every kept role is sent as a change and rebound. For example,
                // old [A(yxId 1), B(2)] and new [B(2), C(3)] give: A removed, B moved and changed,
                // C inserted.
                return false
            }
        }
    )

    var clickListener: AvatarClickListener? = null

    /**
     * The diff runs off the main thread; currentList and getItemCount reflect the new list only
     * after the differ applies it.
     */
    fun submitRoles(list: List<AiInfoDetailBean>) {
        contentList.submitList(list)
    }

    fun getCurrentRoles(): List<AiInfoDetailBean> {
        return contentList.currentList
    }



    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return  contentList.currentList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Binding is done in onViewAttachedToWindow; rebind here only if the view is already attached.
        if (!holder.itemView.isAttachedToWindow) return
        onViewAttachedToWindow(holder)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(R.layout.item_fs_rv_msg_ai_role_layout, parent, false)
        return MsgAiRoleViewHolder(rootView)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder.absoluteAdapterPosition >= 0 && holder.absoluteAdapterPosition < itemCount) {

            if (holder is MsgAiRoleViewHolder) {
                // bean is captured here, so a later tap reports the role that was bound at attach
                // even if the list has been resubmitted since.
                val bean = contentList.currentList[holder.absoluteAdapterPosition]
                holder.bind(bean, holder.absoluteAdapterPosition)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Ignore repeated fast clicks; the launched job is bound to the view.
                        if (!ClickGuard.isFastClick(view!!)){
                            // The coroutine runs on Dispatchers.Main, so the listener is called on
                            // the UI thread after the current click handler returns.
                            viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                                clickListener?.onAvatarClick(
                                    bean,
                                    R.id.fs_msg_ai_avatar_img
                                )
                            }, view)
                        }
                    }
                })
            }
        }

    }

}
