/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The message store. Messages sent, saved or received are kept here (by uuid); each session keeps
 * its latest message and unread count (the session list); history and sessions are queried from
 * what is kept. Nothing goes to a server: a message sent while logged in is reported sent at once,
 * one sent while logged out fails. Messages from others come in through receiveMessages (or
 * receiveMessagesFor an account, kept till it logs in); a P2P message sent reaches its peer's store so.
 * Each account has its own store, as on a phone.
 */
public class MsgService {
    private static final Comparator<IMMessage> BY_TIME = (a, b) -> Long.compare(a.getTime(), b.getTime());

    private Map<String, IMMessage> messages = new LinkedHashMap<>();
    private Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
    private Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    /** Each account's store (messages, sessions, pinned sessions), as a phone keeps one per account; the maps above are the logged-in one's. */
    private final Map<String, Object[]> stores = new HashMap<>();
    private final List<MsgAttachmentParser> parsers = new ArrayList<>();
    private IMMessageFilter filter;
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    private long nextServerId = 1;

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    /** At log-in: the store becomes that account's (an empty one for an account not seen before); what waited for it is delivered. */
    public synchronized void useAccount(String account) {
        Object[] store = storeOf(account);
        ((Set<?>) store[3]).clear();
        use(store);
    }

    /** An account's store: messages, sessions, pinned sessions, and the uuids of messages kept for it while it was away (still offline on the server). */
    private Object[] storeOf(String account) {
        return stores.computeIfAbsent(account, a -> new Object[] {new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>(), new HashSet<>()});
    }

    @SuppressWarnings("unchecked")
    private void use(Object[] store) {
        messages = (Map<String, IMMessage>) store[0];
        recents = (Map<String, LocalRecentContact>) store[1];
        stickTop = (Map<String, StickTopSessionInfo>) store[2];
    }

    /** Messages for an account (the entry a local server replacement hands them to): received now if it is logged in, else kept in its store (unread) for its next log-in. */
    @SuppressWarnings("unchecked")
    public void receiveMessagesFor(String account, List<IMMessage> incoming) {
        synchronized (this) {
            if (!account.equals(NIMClient.getService(AuthService.class).getAccount())) {
                Object[] mine = {messages, recents, stickTop};
                Object[] theirs = storeOf(account);
                use(theirs);
                for (IMMessage m : incoming) {
                    m.setDirect(MsgDirectionEnum.In);
                    m.setStatus(MsgStatusEnum.success);
                    preload(m);
                    store(m);
                    updateSession(m, true);
                    ((Set<String>) theirs[3]).add(m.getUuid());
                }
                use(mine);
                return;
            }
        }
        receiveMessages(incoming);
    }

    // ---- sending and storing ----

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        boolean online = NIMClient.getStatus() == StatusCode.LOGINED;
        synchronized (this) {
            message.setDirect(MsgDirectionEnum.Out);
            message.setFromAccount(NIMClient.getService(AuthService.class).getAccount());
            message.setStatus(online ? MsgStatusEnum.success : MsgStatusEnum.fail);
            if (online) {
                message.setServerId(nextServerId++);
                if (message.getAttachment() instanceof FileAttachment) {
                    message.setAttachStatus(AttachStatusEnum.transferred);
                }
            }
            store(message);
            updateSession(message, false);
        }
        observe().fire(MsgServiceObserve.STATUS, message);
        if (online && message.getSessionType() == SessionTypeEnum.P2P && !message.getSessionId().equals(message.getFromAccount())) {
            IMMessage copy = MessageBuilder.createFromJson(MessageBuilder.convertMessageToJson(message));
            copy.setSessionId(message.getFromAccount());
            copy.setLocalExtension(null);
            copy.setConfig(message.getConfig());
            receiveMessagesFor(message.getSessionId(), Collections.singletonList(copy));
        }
        return online ? LocalFuture.success(null) : LocalFuture.failed(ResponseCode.RES_EXCEPTION);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return saveMessageToLocalEx(message, notify, message.getTime());
    }

    /** Keeps a message made here (a tip, say) at the given time; notify hands it to the receive observers. */
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        synchronized (this) {
            message.setTime(time);
            store(message);
            updateSession(message, message.getDirect() == MsgDirectionEnum.In);
        }
        if (notify) {
            observe().fire(MsgServiceObserve.RECEIVE, Collections.singletonList(message));
        }
        return LocalFuture.success(null);
    }

    /**
     * Messages from others arrive here (the entry a local server replacement hands them to): those
     * the filter lets through are kept, raise their session unread count unless it is the open
     * chat or their config says not to, and go to the receive observers.
     */
    public void receiveMessages(List<IMMessage> incoming) {
        List<IMMessage> accepted = new ArrayList<>();
        synchronized (this) {
            for (IMMessage m : incoming) {
                if (filter != null && filter.shouldIgnore(m)) {
                    continue;
                }
                m.setDirect(MsgDirectionEnum.In);
                m.setStatus(MsgStatusEnum.success);
                preload(m);
                store(m);
                updateSession(m, true);
                accepted.add(m);
            }
        }
        if (!accepted.isEmpty()) {
            observe().fire(MsgServiceObserve.RECEIVE, accepted);
        }
    }

    /** Another side took a message back: it goes, and the revoke observers hear of it. */
    public void receiveRevoke(String uuid, String revokeAccount) {
        IMMessage m;
        synchronized (this) {
            m = messages.remove(uuid);
            if (m != null) {
                refreshSession(m.getSessionId(), m.getSessionType());
            }
        }
        if (m != null) {
            observe().fire(MsgServiceObserve.REVOKE, new RevokeMsgNotification(m, revokeAccount, 1, null));
        }
    }

    /** A custom notification came in: it is not kept, only handed to its observers. */
    public void receiveCustomNotification(CustomNotification notification) {
        observe().fire(MsgServiceObserve.CUSTOM_NOTIFICATION, notification);
    }

    /** An incoming file (picture, voice, video) is fetched as it arrives, as the SDK preloads attachments by default: here, when its file is on this machine. */
    private static void preload(IMMessage m) {
        if (m.getAttachment() instanceof FileAttachment && ((FileAttachment) m.getAttachment()).getPath() != null
                && new File(((FileAttachment) m.getAttachment()).getPath()).exists()) {
            m.setAttachStatus(AttachStatusEnum.transferred);
        }
    }

    private void store(IMMessage m) {
        messages.put(m.getUuid(), m);
    }

    private void updateSession(IMMessage m, boolean countUnread) {
        LocalRecentContact rc = recents.get(key(m.getSessionId(), m.getSessionType()));
        if (rc == null) {
            rc = new LocalRecentContact(m.getSessionId(), m.getSessionType());
            recents.put(key(m.getSessionId(), m.getSessionType()), rc);
        }
        if (rc.last == null || rc.last.getTime() <= m.getTime()) {
            rc.last = m;
        }
        boolean chatting = m.getSessionId() != null && m.getSessionId().equals(chattingAccount)
                && m.getSessionType() == chattingType;
        if (countUnread && !chatting && (m.getConfig() == null || m.getConfig().enableUnreadCount)) {
            rc.unreadCount++;
        }
    }

    /** After messages went: the session shows its latest remaining message. */
    private void refreshSession(String sessionId, SessionTypeEnum type) {
        LocalRecentContact rc = recents.get(key(sessionId, type));
        if (rc != null) {
            List<IMMessage> left = sessionMessages(sessionId, type);
            rc.last = left.isEmpty() ? null : left.get(left.size() - 1);
        }
    }

    public synchronized void updateIMMessage(IMMessage message) {
        if (messages.containsKey(message.getUuid())) {
            store(message);
        }
    }

    public synchronized void updateIMMessageStatus(IMMessage message) {
        updateIMMessage(message);
    }

    // ---- history ----

    private List<IMMessage> sessionMessages(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : messages.values()) {
            if (m.getSessionType() == type && m.getSessionId() != null && m.getSessionId().equals(sessionId)) {
                list.add(m);
            }
        }
        Collections.sort(list, BY_TIME);
        return list;
    }

    /**
     * Up to limit messages of the anchor session next to the anchor (older for QUERY_OLD, newer
     * for QUERY_NEW), the anchor left out; an anchor with time 0 stands for now. asc gives them
     * oldest first, else newest first.
     */
    public synchronized List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        long at = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> picked = new ArrayList<>();
        List<IMMessage> all = sessionMessages(anchor.getSessionId(), anchor.getSessionType());
        if (old) {
            Collections.reverse(all);
        }
        for (IMMessage m : all) {
            if (picked.size() >= limit) {
                break;
            }
            if (!m.getUuid().equals(anchor.getUuid()) && (old ? m.getTime() <= at : m.getTime() >= at)) {
                picked.add(m);
            }
        }
        Collections.sort(picked, asc ? BY_TIME : Collections.reverseOrder(BY_TIME));
        return picked;
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return LocalFuture.query(() -> queryMessageListExBlock(anchor, direction, limit, asc));
    }

    /** Messages of one type in the anchor session, older than the anchor (time 0: all), newest first. */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        List<IMMessage> picked = new ArrayList<>();
        for (IMMessage m : queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)) {
            if (m.getMsgType() == type && picked.size() < limit) {
                picked.add(m);
            }
        }
        return LocalFuture.success(picked);
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage m = messages.get(uuid);
            if (m != null) {
                list.add(m);
            }
        }
        return list;
    }

    public synchronized void deleteChattingHistory(IMMessage message) {
        if (messages.remove(message.getUuid()) != null) {
            refreshSession(message.getSessionId(), message.getSessionType());
        }
    }

    /** ignore: whether the deletion is kept only here (no other device to tell anyway). */
    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        deleteChattingHistory(message);
    }

    public void deleteChattingHistory(List<IMMessage> list, boolean ignore) {
        for (IMMessage m : list) {
            deleteChattingHistory(m);
        }
    }

    /** Deletes the messages of a session whose time lies in [start, end]. */
    public synchronized void deleteRangeHistory(String sessionId, SessionTypeEnum type, long start, long end) {
        for (IMMessage m : sessionMessages(sessionId, type)) {
            if (m.getTime() >= start && m.getTime() <= end) {
                messages.remove(m.getUuid());
            }
        }
        refreshSession(sessionId, type);
    }

    public synchronized void clearChattingHistory(String sessionId, SessionTypeEnum type) {
        deleteRangeHistory(sessionId, type, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /**
     * Takes back a message this side sent (it must have been sent: serverId set), from the peer's store too; one still
     * offline for the peer (not delivered: the peer has not logged in since) no longer counts as unread there.
     */
    public InvocationFuture<Void> revokeMessage(IMMessage message, String pushContent, Map<String, Object> payload, boolean shouldUpdateUnreadCount) {
        synchronized (this) {
            IMMessage kept = messages.get(message.getUuid());
            if (kept == null || kept.getServerId() == 0) {
                return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
            }
            deleteChattingHistory(kept);
            Object[] mine = {messages, recents, stickTop};
            Object[] theirs = storeOf(kept.getSessionId());
            use(theirs);
            if (messages.remove(kept.getUuid()) != null) {
                LocalRecentContact rc = recents.get(key(kept.getFromAccount(), kept.getSessionType()));
                if (((Set<?>) theirs[3]).remove(kept.getUuid()) && rc != null && rc.unreadCount > 0 && (kept.getConfig() == null || kept.getConfig().enableUnreadCount)) {
                    rc.unreadCount--;
                }
                refreshSession(kept.getFromAccount(), kept.getSessionType());
            }
            use(mine);
        }
        return LocalFuture.success(null);
    }

    /** Nothing to fetch from: done when the file is here, failed when it is not. */
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        MsgAttachment a = message.getAttachment();
        boolean here = a instanceof FileAttachment && ((FileAttachment) a).getPath() != null
                && new File(((FileAttachment) a).getPath()).exists();
        message.setAttachStatus(here ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
        updateIMMessage(message);
        observe().fire(MsgServiceObserve.STATUS, message);
        return here ? LocalFuture.success(null) : LocalFuture.failed(ResponseCode.RES_ENONEXIST);
    }

    /**
     * Marks the sender's own messages of the session, up to this one, as read by the peer. The incoming ones keep their
     * status here: "read" on a received message is the app's own mark (a voice message played).
     */
    @SuppressWarnings("unchecked")
    public synchronized InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        Map<String, IMMessage> sent = stores.containsKey(sessionId) ? (Map<String, IMMessage>) stores.get(sessionId)[0] : Collections.emptyMap();
        for (IMMessage m : sessionMessages(sessionId, message.getSessionType())) {
            if (m.getDirect() == MsgDirectionEnum.In && m.getTime() <= message.getTime() && sent.containsKey(m.getUuid())) {
                sent.get(m.getUuid()).setRemoteRead(true);
            }
        }
        return LocalFuture.success(null);
    }

    // ---- sessions ----

    /** The open chat: its session counts no unread messages while open. */
    public synchronized void setChattingAccount(String account, SessionTypeEnum type) {
        chattingAccount = account;
        chattingType = type;
        clearUnreadCount(account, type);
    }

    public synchronized void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        LocalRecentContact rc = recents.get(key(sessionId, type));
        if (rc != null) {
            rc.unreadCount = 0;
        }
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (LocalRecentContact rc : recents.values()) {
            total += rc.unreadCount;
        }
        return total;
    }

    /** Sessions with their latest message first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>();
        for (LocalRecentContact rc : recents.values()) {
            if (rc.last != null) {
                list.add(rc);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return LocalFuture.success(queryRecentContactsBlock());
    }

    /** A page of sessions after the anchor (older ones for QUERY_OLD); no anchor: from the newest. */
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        List<RecentContact> all = queryRecentContactsBlock();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            Collections.reverse(all);
        }
        List<RecentContact> page = new ArrayList<>();
        boolean after = anchor == null;
        for (RecentContact rc : all) {
            if (page.size() >= limit) {
                break;
            }
            if (after) {
                page.add(rc);
            } else if (rc.getContactId().equals(anchor.getContactId()) && rc.getSessionType() == anchor.getSessionType()) {
                after = true;
            }
        }
        return LocalFuture.success(page);
    }

    public synchronized RecentContact queryRecentContact(String sessionId, SessionTypeEnum type) {
        LocalRecentContact rc = recents.get(key(sessionId, type));
        return rc == null || rc.last == null ? null : rc;
    }

    /** Keeps the tag and extension given on a session. */
    public synchronized void updateRecent(RecentContact contact) {
        LocalRecentContact rc = recents.get(key(contact.getContactId(), contact.getSessionType()));
        if (rc != null && rc != contact) {
            rc.setTag(contact.getTag());
            rc.setExtension(contact.getExtension());
        }
    }

    /** Makes the message the latest of its session (creating the session if needed). */
    public synchronized void updateRecentByMessage(IMMessage message, boolean notify) {
        updateSession(message, false);
    }

    public synchronized void deleteRecentContact(RecentContact contact) {
        recents.remove(key(contact.getContactId(), contact.getSessionType()));
    }

    public synchronized InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        long now = System.currentTimeMillis();
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, type, ext, now, now);
        stickTop.put(key(sessionId, type), info);
        return LocalFuture.success(info);
    }

    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        return stickTop.remove(key(sessionId, type)) != null ? LocalFuture.success(null) : LocalFuture.failed(ResponseCode.RES_ENONEXIST);
    }

    public synchronized List<StickTopSessionInfo> queryStickTopSessionBlock() {
        return new ArrayList<>(stickTop.values());
    }

    // ---- parsers and filters ----

    public synchronized void registerIMMessageFilter(IMMessageFilter messageFilter) {
        filter = messageFilter;
    }

    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        parsers.add(parser);
    }

    /** The attachment of a custom message body, by the last parser registered that makes one. */
    public synchronized MsgAttachment parseAttachment(String body) {
        for (int i = parsers.size() - 1; i >= 0; i--) {
            MsgAttachment a = parsers.get(i).parse(body);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    static Map<String, Object> toMap(JSONObject o) {
        if (o == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            map.put(k, o.opt(k));
        }
        return map;
    }
}
