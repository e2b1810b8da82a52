/*
 * Binds a LikeMeBean.ListEntity to a friend row, reading everything from its followed user. The
 * row tag, nickname, avatar, online dot, chat button style, avatar frame and nickname color are
 * set in that order. If followed is null, each null-safe branch falls to its default: a null name
 * and avatar are passed to the views, the dot and frame are hidden, the flash chat style is used
 * and the name takes the regular color.
 */
package com.dravorio.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dravorio.mine.http.bean.LikeMeBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.hjq.shape.view.ShapeView

class MsgSessionFriendViewHolder(
    itemView: View
) : ItemYOBaseHolder<LikeMeBean.ListEntity>(itemView) {

    val avatarView: YOSafetySimpleDraweeView = itemView.findViewById(R.id.fs_msg_session_friend_avatar_img)
    private val avatarFrameView: YOSafetySimpleDraweeView = itemView.findViewById(R.id.fs_msg_session_friend_avatar_vip_img)
    private val nicknameView: TextView = itemView.findViewById(R.id.fs_msg_session_friend_nickname_tv)
    private val onlineStatusView: ShapeView = itemView.findViewById(R.id.fs_session_friend_online_view_status)

    val chatLayout: LinearLayout = itemView.findViewById(R.id.home_msg_friend_chat_layout)
    private val chatButtonView: ImageView = itemView.findViewById(R.id.home_msg_friend_btn_to_chat)
    private val chatTextView: TextView = itemView.findViewById(R.id.home_msg_friend_tv_item_chat_text)

    override fun bind(item: LikeMeBean.ListEntity, position: Int) {
        super.bind(item, position)
        val friendsEntity = item.followed
        itemView.tag = friendsEntity?.id
        // The frame is hidden up front and then decided again below from avatarFrame.
        avatarFrameView.visibility = View.GONE;
        nicknameView.text = friendsEntity?.name;
        avatarView.setImageURI(friendsEntity?.avatar)
        onlineStatusView.visibility = if (friendsEntity?.online == true) View.VISIBLE else View.GONE

        // Only isFirstChat equal to true shows the greeting icon, text and background; false or
        // null show the flash chat set. Each branch sets all three views, so recycled rows are
        // fully restyled.
        if (friendsEntity?.isFirstChat == true) {
            chatButtonView.setImageResource(R.drawable.ic_home_hi_hand)
            chatTextView.setText(R.string.greet_sb)
            chatLayout.setBackgroundResource(R.drawable.ic_home_item_hi_bg)
        } else {
            chatButtonView.setImageResource(R.drawable.ic_home_item_chat)
            chatTextView.setText(R.string.flash_chat)
            chatLayout.setBackgroundResource(R.drawable.ic_home_item_flash_chat_bg)
        }

        if (friendsEntity?.avatarFrame != null) {
            avatarFrameView.visibility = View.VISIBLE;
            avatarFrameView.setImageURI(friendsEntity.avatarFrame)
        } else {
            avatarFrameView.visibility = View.GONE;
        }

        // As in the interaction row, the VIP color needs vip to be exactly true.
        val vip_color = itemView.context.getColor(
            if (friendsEntity?.vip == true) R.color.color_F762B2
            else R.color.color_1B1B1E
        )
        nicknameView.setTextColor(vip_color)

    }
}
