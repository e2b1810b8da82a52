/*
 * Binds one RecommendBean to a list row, showing the avatar, nickname, online dot, age,
 * constellation and a gender flag. Views are looked up once in init and may be null, so every
 * write to them is null-safe. The row also keeps the call mode read from RealPeopleCallActivity at
 * bind time.
 */
package com.syrolio.home.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import resource.AppContext
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.syrolio.home.activity.RealPeopleCallActivity
import com.syrolio.home.http.bean.RecommendBean

class RealPeopleFSChatViewHolder(itemView: View) : ItemYOBaseHolder<RecommendBean>(itemView) {
    /**
     * Starts at 0 and is overwritten on each bind whenever RealPeopleCallActivity reports a
     * different mode.
     */
    var callMode = 0
    var avatarView: YOSafetySimpleDraweeView?
    var nameView: TextView?
    var onlineView: View?
    var genderView: ImageView?
    var ageView: TextView?
    var constellationView: TextView?
    var videoButton: View?

    init {
        avatarView = itemView.findViewById(R.id.fusu_online_chat_lm_iv_head_icon)
        nameView = itemView.findViewById(R.id.fusu_online_chat_lm_tv_user_name)
        onlineView = itemView.findViewById(R.id.real_people_video_item_online_view3)
        genderView = itemView.findViewById(R.id.fusu_video_chat_gender_iv)
        ageView = itemView.findViewById(R.id.fusu_video_chat_age_tv)
        constellationView = itemView.findViewById(R.id.fusu_constellation_video_chat_tv)
        videoButton = itemView.findViewById(R.id.fusu_online_chat_video_fl_btn)
    }


    override fun bind(entity: RecommendBean, position: Int) {
        super.bind(entity, position)
        // The row view carries the entity id as its tag, which replaces any tag left from an
        // earlier bind when the view is reused.
        itemView.tag = entity.id
        FrescoImageHelper.showImage(avatarView, entity.avatar)
        nameView?.text = "" + entity.nickname
        onlineView?.visibility = if (entity.online) View.VISIBLE else View.GONE
        // Age and the localized suffix are joined directly, so age 25 gives "25" followed by the
        // text of info_age.
        ageView?.text = "" + entity.age + AppContext.getString(R.string.info_age)
        constellationView?.text = entity.constellation + AppContext.getString(R.string.info_constellation_suffix)
        // Only gender 1 gets the male flag, and any other value shows the female flag.
        if (entity.gender == 1) {
            genderView?.setImageResource(R.drawable.fusu_video_chat_list_male_flag)
        } else {
            genderView?.setImageResource(R.drawable.fusu_video_chat_list_female_flag)
        }
        // Follow the call mode of the list on screen when it differs from this holder's mode
        if (RealPeopleCallActivity.getCallMode() != callMode) {
            callMode = RealPeopleCallActivity.getCallMode()
        }
    }
}
