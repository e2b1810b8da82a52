/*
 * Keeps an in-memory set of pinned session keys, built from the IM SDK's stick-top list plus a
 * fixed group of P2P accounts. The static synchronized methods share the class lock, so reload's
 * clear-and-refill, single updates and lookups do not interleave with one another. getSessionMap
 * turns the set back into a map from session id to SessionTypeEnum by splitting each key.
 */
package com.dravorio.message.helper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.AccountConfig;
import chat.SessionKeys;
import crypto.StringDecoder;

public abstract class StickTopSessionHelper {
    public static final Set<String> stickTopSessions = new HashSet<>();

    /**
     * False when the key built from the contact is empty; otherwise plain membership in
     * stickTopSessions.
     */
    public synchronized static boolean isStickTopContact(RecentContact contact) {
        String s = SessionKeys.buildSessionKey(contact.getContactId(), contact.getSessionType());
        if(TextUtils.isEmpty(s))return false;
        return stickTopSessions.contains(s);

    }

    public synchronized static boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        String s = SessionKeys.buildSessionKey(sessionId, sessionType);
        if(TextUtils.isEmpty(s))return false;
        return stickTopSessions.contains(s);
    }

    /**
     * Adds or removes the key depending on stickTop. An empty key is ignored, and adding an
     * existing key or removing a missing one changes nothing.
     */
    public synchronized static void updateStickTop(String account, SessionTypeEnum sessionType, boolean stickTop) {
        String sessionKey = SessionKeys.buildSessionKey(account, sessionType);

        if (TextUtils.isEmpty(sessionKey)) {
            return;
        }
        if (stickTop) {
            stickTopSessions.add(sessionKey);
        } else {
            stickTopSessions.remove(sessionKey);
        }
    }

    public synchronized static void reload() {
        // Clearing first drops sessions no longer pinned. The fixed accounts are added after the
        // SDK list, so they stay pinned whatever the server returns.
        stickTopSessions.clear();
        List<StickTopSessionInfo> infolist;
        infolist =
                NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
        updateStickTopList(infolist, true);
        updateStickTop(AccountConfig.getPrimaryAccount(),SessionTypeEnum.P2P, true);
        updateStickTop(AccountConfig.getSecondaryAccount(),SessionTypeEnum.P2P, true);
        updateStickTop(AccountConfig.getAppId(),SessionTypeEnum.P2P, true);
        updateStickTop(StringDecoder.decode("", ""),SessionTypeEnum.P2P, true);
        updateStickTop(StringDecoder.decode("", ""),SessionTypeEnum.P2P, true);
    }

    public synchronized static void updateStickTopList(List<StickTopSessionInfo> infolist, boolean isStickTop) {
        // A null or empty list is a no-op, and null entries are skipped.
        if (infolist != null && infolist.size() != 0) {
            for (StickTopSessionInfo info : infolist) {
                if (info == null) {
                    continue;
                }
                updateStickTop(info.getSessionId(),info.getSessionType(), isStickTop);
            }
        }
    }

    public static SessionTypeEnum sessionTypeFromValue(int value) {
        for (SessionTypeEnum type : SessionTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // Null when no enum constant has this value; fillSessionMap then skips the key.
        return null;
    }

    public static void fillSessionMap(Map<String,SessionTypeEnum> sessionMap, Set<String> stickTopSession) {
        for (String sessionKey : stickTopSession) {
            // Each key must split into exactly two parts: a numeric session-type value, then the
            // session id. Keys with any other part count are dropped.
            String[] sessionSplit = sessionKey.split(StringDecoder.decode("", ""));
            if (sessionSplit.length != 2) {
                continue;
            }
            SessionTypeEnum sessionType = sessionTypeFromValue(Integer.parseInt(sessionSplit[0]));

            if (sessionType == null) {
                continue;
            }
            // If two keys share an id with different types, the one iterated last wins.
            sessionMap.put(sessionSplit[1],sessionType);
        }
    }

    public static Map<String,SessionTypeEnum> getSessionMap() {
        HashMap<String, SessionTypeEnum> sessionMap = new HashMap<>();

        fillSessionMap(sessionMap,stickTopSessions);

        return sessionMap;
    }
}
