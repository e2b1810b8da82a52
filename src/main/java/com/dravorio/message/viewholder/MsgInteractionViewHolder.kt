/*
 * Fills one interaction list row from a FriendsBean.ListEntity. The row's tag becomes the entity
 * id, then the nickname, avatar, intimacy value, online dot, optional avatar frame and nickname
 * color are set in turn. Every view gets a value on each bind, so a recycled row never keeps the
 * previous entity's state.
 */
package com.dravorio.message.viewholder

import android.view.View
import android.widget.TextView
import com.dravorio.mine.http.bean.FriendsBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.hjq.shape.view.ShapeView

class MsgInteractionViewHolder(
    itemView: View
) : ItemYOBaseHolder<FriendsBean.ListEntity>(itemView) {

    val avatarView: YOSafetySimpleDraweeView = itemView.findViewById(R.id.fs_msg_session_interaction_avatar_img)
    private val avatarFrameView: YOSafetySimpleDraweeView = itemView.findViewById(R.id.fs_msg_session_interaction_avatar_vip_img)
    private val nicknameView: TextView = itemView.findViewById(R.id.fs_msg_session_interaction_nickname_tv)
    private val onlineStatusView: ShapeView = itemView.findViewById(R.id.fs_session_interaction_online_view_status)

    private val levelView: TextView = itemView.findViewById(R.id.home_msg_interaction_level_tv)

    override fun bind(item: FriendsBean.ListEntity, position: Int) {
        super.bind(item, position)
        val friendsEntity = item
        itemView.tag = friendsEntity?.id
        nicknameView.text = friendsEntity?.nickname
        avatarView.setImageURI(friendsEntity?.avatar)
        // The level text shows the intimacy value converted with toString, not a separate level
        // field.
        levelView.text = friendsEntity.intimacy.toString()
        onlineStatusView.visibility = if (friendsEntity?.online == true) View.VISIBLE else View.GONE

        // Both branches set the visibility, so a row reused from an entity that had a frame hides
        // it when this one has none.
        if (friendsEntity?.avatarFrame != null) {
            avatarFrameView.visibility = View.VISIBLE;
            avatarFrameView.setImageURI(friendsEntity.avatarFrame)
        } else {
            avatarFrameView.visibility = View.GONE;
        }

        // The VIP color applies only when vip is exactly true; false or null both take the regular
        // color.
        val vip_color = itemView.context.getColor(
            if (friendsEntity?.vip == true) com.dravorio.yootala.R.color.color_F762B2
            else com.dravorio.yootala.R.color.color_1B1B1E
        )
        nicknameView.setTextColor(vip_color)

    }
}
