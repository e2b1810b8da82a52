/*
 * Identifies where a call or recharge flow was started; each scene carries a fixed Int type from 1
 * to 17.
 */
package com.dravorio.youicomponet.plugin.call

/**
 * type is not the ordinal: GIFT_GUIDE has ordinal 0 but type 1, so lookups by number must compare
 * type.
 */
enum class TriggerScene(val type: Int) {
    GIFT_GUIDE(1), //打开礼物面板的引导
    VIDEO_CALL_GUIDE(2),
    USER_ACTIVE_RECHARGE(3), //用户主动点击充值
    SEND_MSG(4),//私聊页互动的发消息
    BROADCAST_SEND_GIFT(5), //公聊页发送礼物入口
    SEND_GIFT(6), //私聊页的赠送礼物入口
    VIP_PAGE(7), //vip（超级电话）付费页
    HOME_CHAT_PAGE(8),//公聊页发起通话
    USER_DETAIL_PAGE(9),//个人详情页发起通话
    P2P_CHAT_PAGE(10), //私聊页发起通话
    HOME_FOLLOW_PAGE(11),//关注页发起通话
    CALL_END_PAGE(12),//快速匹配页再次通话
    CALL_Ai_AUDIO_PAGE(13),//AI音色视频通
    CALL_Ai_TO_VIDEO_CALL_PAGE(14),//AI音色视频通转真视视频
    CALL_Ai_TO_VOICE_CALL_PAGE(15),//AI音色视频通转语音线上服
    REPORT_EXCEPTION_VIDEO_CALL(16),//视频通投诉后，不让转语音
    FS_HOME_RECOMMEND_VIDEO_CALL(17),//飞屏引导视频通
    ;
}
