package listener

import com.dravorio.message.viewholder.chatim.IMMsgYOBaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

/** A message item asks its list for an action (the action is a flag: 1, 4, 16, 4096, ...). */
interface ItemActionListener {
    fun onItemAction(action: Int, message: IMMessage, holder: IMMsgYOBaseViewHolder)
}
