package com.dravorio.message.viewholder.chatim;

/** The view types of the message list: one a kind of message, plus the head and foot loaders. */
public enum FuSuMsgType {
    UNKOWN_MSG(0),
    TEXT(1),
    IMAGE(2),
    AUDIO(3),
    VIDEO(4),
    VIDEO_VOICE_CALL(5),
    NOTIFICATION(6),
    TIP_NOTIFICATION(7),
    GIFT(8),
    UserInfo(9),
    SAY_HI(10),
    SUMMON_ONLNE(11),
    SYSTEM_RISK_TIP(12),
    SYSTEM_MESSAGES(13),
    GIVE_DRESS_UP_MSG(14),
    TacitQuestion(15),
    TeamInvite(16),
    RedPacket(17),
    PERSON_RED_PACKET(18),
    OnlyOnceMsg(19),
    LoveTree(20),
    MsgGameShare(21),
    ShareLiveRoom(22),
    HEAD_FETCH_TYPE_VIEW(1000),
    FOOT_LOAD_MORE_TYPE_VIEW(1001);

    private final int value;

    FuSuMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
