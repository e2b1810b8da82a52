/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of message events. register=true adds one (once), false removes it. MsgService
 * calls fire() as the events happen; observers hear them on the main thread.
 */
public class MsgServiceObserve {
    static final String RECEIVE = "receive";
    static final String STATUS = "status";
    static final String REVOKE = "revoke";
    static final String CUSTOM_NOTIFICATION = "customNotification";
    static final String BROADCAST = "broadcast";
    static final String ATTACHMENT_PROGRESS = "attachmentProgress";
    static final String RECEIPT = "receipt";
    static final String TEAM_RECEIPT = "teamReceipt";
    static final String DELETE_SELF = "deleteSelf";
    static final String DELETE_SELF_BATCH = "deleteSelfBatch";
    static final String DELETE_HISTORY = "deleteHistory";

    private final Map<String, List<Observer<?>>> observers = new HashMap<>();

    /**
     * In the NetEase SDK, MsgServiceObserve is an interface obtained through NIMClient.getService.
     * This stub is a plain class with an in-memory list for each event name. Registering the same
     * observer twice still leaves one entry, so a single call with register=false removes it.
     */
    private synchronized void observe(String event, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            observers.put(event, list);
        }
        if (!register) {
            list.remove(observer);
        } else if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void fire(String event, Object value) {
        List<Observer<?>> list;
        synchronized (this) {
            list = observers.get(event);
        }
        if (list == null) {
            return;
        }
        LocalFuture.onMain(() -> {
            for (Observer o : list) {
                o.onEvent(value);
            }
        });
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(RECEIVE, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe(STATUS, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        observe(REVOKE, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        observe(CUSTOM_NOTIFICATION, observer, register);
    }

    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        observe(BROADCAST, observer, register);
    }

    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        observe(ATTACHMENT_PROGRESS, observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        observe(RECEIPT, observer, register);
    }

    public void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> observer, boolean register) {
        observe(TEAM_RECEIPT, observer, register);
    }

    public void observeDeleteMsgSelf(Observer<IMMessage> observer, boolean register) {
        observe(DELETE_SELF, observer, register);
    }

    public void observeDeleteMsgSelfBatch(Observer<List<IMMessage>> observer, boolean register) {
        observe(DELETE_SELF_BATCH, observer, register);
    }

    public void observeDeleteSessionHistoryMsgs(Observer<List<SessionMsgDeleteOption>> observer, boolean register) {
        observe(DELETE_HISTORY, observer, register);
    }
}
