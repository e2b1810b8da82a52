/*
 * Holds chat message helpers that build a session key, collect message ids into a set, and record
 * a local tip when a message is withdrawn. The tip text comes from RevokeTipText, and the tip is
 * saved through the SDK message service. The shared instance is created through a holder class.
 */
package app.chat2;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ChatMessageHelper {
    public static ChatMessageHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The key is the session type's numeric value, a pipe, then the id. For example, type value 0
     * with id "abc" gives "0|abc". An empty id or a null type gives an empty string.
     */
    public static String buildSessionKey(String sessionId, SessionTypeEnum sessionType) {
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            return "";
        }
        return String.valueOf(sessionType.getValue()) + "|" + sessionId;
    }

    public static Set collectUuids(Collection collection) {
        if (collection == null || collection.size() == 0) {
            return new HashSet(0);
        }
        // Sizing the set at double the input size keeps it under the default load factor, so it
        // never rehashes while being filled. Each element must be an IMMessage or the cast throws,
        // and duplicate uuids collapse to one entry.
        HashSet hashSet = new HashSet(collection.size() << 1);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            hashSet.add(((IMMessage) it.next()).getUuid());
        }
        return hashSet;
    }

    public void sendRevokeTip(IMMessage withdrawMsg, String account) {
        if (withdrawMsg == null) {
            return;
        }
        IMMessage tipMessage = MessageBuilder.createTipMessage(withdrawMsg.getSessionId(), withdrawMsg.getSessionType());
        tipMessage.setContent(RevokeTipText.buildRevokeText(withdrawMsg, account));
        tipMessage.setStatus(MsgStatusEnum.success);
        // Turning off the unread count means the tip never raises the session's unread counter.
        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableUnreadCount = false;
        tipMessage.setConfig(customMessageConfig);
        // The tip is stored with the withdrawn message's own time, so it sorts where that message
        // sat in the history.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tipMessage, true, withdrawMsg.getTime());
    }

    /**
     * The JVM creates INSTANCE the first time getInstance touches this class, which gives lazy,
     * thread-safe creation without locking.
     */
    public abstract static class SingletonHolder {
        public static final ChatMessageHelper INSTANCE = new ChatMessageHelper();
    }
}
