package com.dravorio.message.fswebsocket.message;

/** Kinds of chat messages on the socket, by their type code. */
public enum MsgYOType {
    SINGLE_CHAT(1),
    GROUP_CHAT(2),
    ALL_NET_CHAT(3),
    SERVER_MSG_SENT_STATUS_REPORT(4);

    private final int msgType;

    MsgYOType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }
}
