/*
 * Groups a user's languages, media lists, tags, quick replies, rules, intimacy, state, unlock
 * values and risk tip into one Serializable data class. Collections and nested beans default to
 * fresh empty instances instead of null, so readers need no null checks; state is the only
 * nullable field.
 */
package com.dravorio.mine.http.bean

import com.dravorio.message.bean.IntimacyBean
import com.dravorio.message.bean.MineVideoEntity
import com.dravorio.message.bean.UserLanguageBean
import com.dravorio.message.bean.risk.ChatMsgTopTipBean
import com.dravorio.yobasecomponet.login.model.UserTagBean
import com.callaro.fsutils.IYOKeep
import java.io.Serializable
import java.util.ArrayList

data class UserCenterBean(
    val languages: UserLanguageBean = UserLanguageBean(),
    val photoVideos: ArrayList<MineVideoEntity> = ArrayList(),   // 视频
    var photos: ArrayList<MinePictureEntity> = ArrayList(), // 照片
    var userTags: ArrayList<UserTagBean> = ArrayList(),   // 标签
    var useTag: ArrayList<UserTagBean> = ArrayList(),   // 标签
    var speedReply: ArrayList<SpeedReplyBean> = ArrayList(),  // 快捷短语
    var rules: ArrayList<Rules> = ArrayList(),
    var intimacy: IntimacyBean = IntimacyBean(),       // 亲密度
    var state: String? = null,
    var unlockImage: Int = -1,
    var unlockCall: Int = -1,
    val riskText: ChatMsgTopTipBean = ChatMsgTopTipBean()    // 风控提示
) : IYOKeep, Serializable
