package com.dravorio.message.fswebsocket.event;

/** Kinds of events pushed over the socket and handed round by YOPropertyObservable. */
public enum EventID {
    MOMENTS_LIKE,
    MSG_CHAT_GUIDE,
    MSG_QUICK_MATCH_ERROR,
    HIDE_CHAT_PHRASES,
    MSG_TACIT_QUESTION,
    MSG_SIGN_IN_DATA,
    TV_WALL_DATA,
    USER_FLOAT_DATA,
    FAS_UPDATA,
    TASK_CENTER,
    MONEY_FLOAT_DATA,
    RED_PACKET,
    MSG_AI_MATCH_RESULT,
    MSG_FINISH_MATCH_PAGE,
    LIVE_CALLP2P_START,
    LIVE_CALLP2P_HANGUP
}
