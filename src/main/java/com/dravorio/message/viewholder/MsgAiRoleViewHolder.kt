/*
 * Binds an AI role row with a nickname and an avatar. A bean whose yxId matches the decoded marker
 * string is shown as a create-character entry, with a fixed label, colour and local image. Any
 * other bean shows its own nickname in the ffffff colour, with its avatar loaded by Fresco.
 */
package com.dravorio.message.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import resource.AppContext
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import crypto.StringDecoder

class MsgAiRoleViewHolder(itemView: View) : ItemYOBaseHolder<AiInfoDetailBean>(itemView) {

    private val avatarView: YOSafetySimpleDraweeView = itemView.findViewById(R.id.fs_msg_ai_avatar_img)
    private val nicknameView: TextView = itemView.findViewById(R.id.fs_msg_ai_nickname_tv)


    override fun bind(entity: AiInfoDetailBean, position: Int) {
        super.bind(entity, position)
        // Set first, then overwritten with the create-character label in the marker branch.
        nicknameView.text = entity.nickname
        if (entity.yxId == StringDecoder.decode("", "")) {
            // Both branches set the text colour, so a recycled row never keeps the colour left
            // from its previous bind.
            nicknameView.setTextColor(ContextCompat.getColor(AppContext.appContext(), R.color.color_72F4FC))
            nicknameView.setText(AppContext.getString(R.string.im_contact_list_top_create_character))

            // Loads a bundled mipmap, so the bean's avatar URL is ignored for this entry.
            FrescoImageHelper.showResourceImage(avatarView, R.mipmap.im_msg_create_character_add)
        } else {
            nicknameView.setTextColor(ContextCompat.getColor(AppContext.appContext(), R.color.color_ffffff))
            FrescoImageHelper.showImage(avatarView, entity.avatar)
        }
    }
}
