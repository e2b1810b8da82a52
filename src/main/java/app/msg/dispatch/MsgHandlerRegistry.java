/*
 * Maps incoming message type codes to the handler objects that process them. The table is filled
 * once, in a static block when the class loads, and is read through getHandler. Four types are
 * registered, and the sent-status report type goes to a logging handler.
 */
package app.msg.dispatch;

import android.util.SparseArray;

import com.dravorio.message.fswebsocket.message.MsgYOType;

import app.chat.AllNetChatMessenger;
import app.chat.GroupChatMessenger;
import app.chat.MessageHandler;
import app.chat.LogMessenger;
import app.chat.SingleChatMessenger;

public final class MsgHandlerRegistry {

    public static final MsgHandlerRegistry INSTANCE = new MsgHandlerRegistry();

    public static final int HANDLER_CAPACITY = 8;

    /**
     * This map is public and mutable, so an entry put here from elsewhere replaces the one from
     * the static block for the same key.
     */
    public static final SparseArray<MessageHandler> handlers = new SparseArray<>();

    static {
        handlers.put(MsgYOType.SINGLE_CHAT.getMsgType(), new SingleChatMessenger());
        handlers.put(MsgYOType.GROUP_CHAT.getMsgType(), new GroupChatMessenger());
        handlers.put(MsgYOType.ALL_NET_CHAT.getMsgType(), new AllNetChatMessenger());
        handlers.put(MsgYOType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType(),
                new LogMessenger());
    }

    /**
     * Returns null for any type code with no registered handler, so callers must check the result
     * before dispatching.
     */
    public static final MessageHandler getHandler(int msgType) {
        return handlers.get(msgType);
    }
}
