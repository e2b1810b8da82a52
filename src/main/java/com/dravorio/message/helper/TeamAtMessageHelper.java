/*
 * Tracks @-mentions in team sessions by storing a list of message UUIDs under atKey in a recent
 * contact's extension map. It also keeps the latest such message per key in a concurrent cache.
 * addAtMessages merges a batch of messages into that list, caches the last one and persists the
 * contact through MsgService.updateRecent. hasAtMessage later reads the same list to decide
 * whether a session has a pending mention. Other helpers decide forced push for the current login
 * account and color a leading mention red in displayed text.
 */
package com.dravorio.message.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dravorio.yoim.attachment.GroupAnnouncementAttachment;
import com.dravorio.yoim.manager.NimIMYOManager;
import com.dravorio.yootala.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import app.log.AppLog;

public abstract class TeamAtMessageHelper {

    public final static String atKey = StringDecoder.decode("", "");

    /**
     * Shared across threads; keys are whatever callers pass, and addAtMessages uses the contact
     * id.
     */
    public static final Map<String, IMMessage> messageCache = new ConcurrentHashMap<>();

    //缓存消息，方便后续直接获取
    public static void cacheMessage(String sessionKey, IMMessage imMessage) {
        messageCache.put(sessionKey, imMessage);
    }

    /**
     * Only team messages count, and each UUID is appended once. For example, list [a] with message
     * b becomes [a, b], and a second b leaves it unchanged. The list is written back so that a
     * newly created one is stored.
     */
    public static void addAtMessage(Map<String, Object> extension, IMMessage imMessage) {
        if (extension == null) {
            return;
        }
        if (imMessage == null) {
            return;
        }
        if (imMessage.getSessionType() != SessionTypeEnum.Team) {
            return;
        }
        List<String> uuidlist = (List<String>) extension.get(atKey);
        if (uuidlist == null) {
            uuidlist = new ArrayList<>();
        }

        if (!uuidlist.contains(imMessage.getUuid())) {
            uuidlist.add(imMessage.getUuid());
        }

        extension.put(atKey, uuidlist);
    }

    public static boolean hasAtMessage(RecentContact recent) {
        if (recent == null) {
            return false;
        }
        if (recent.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        Map<String, Object> extension = (Map<String, Object>) recent.getExtension();
        if (extension == null) {
            return false;
        }
        List<String> uuidlist = (List<String>) extension.get(atKey);

        // True only when the team contact's list exists and holds at least one UUID.
        return uuidlist != null && !uuidlist.isEmpty();
    }

    public static void removeMessage(String sessionKey) {
        messageCache.remove(sessionKey);
    }

    public static IMMessage getMessage(String sessionKey) {
        return messageCache.get(sessionKey);
    }

    // 群公告消息只记录日志，始终返回 false
    public static boolean handleAnnouncement(final IMMessage imMessage) {
        if (imMessage == null) {
            return false;
        }
        if (imMessage.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        if (imMessage.getAttachment() instanceof GroupAnnouncementAttachment) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""));
        }
        return false;
    }

    public static boolean isForcePushed(IMMessage imMessage) {
        if (imMessage == null) {
            return false;
        }
        if (imMessage.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        // Group announcements count as forced push without looking at push options.
        if (imMessage.getAttachment() instanceof GroupAnnouncementAttachment) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""));
            return true;
        }
        // 判断是否强推给了当前账号
        MemberPushOption pushOption = imMessage.getMemberPushOption();
        if (pushOption != null && pushOption.isForcePush()) {
            // A null force-push list means all members are targeted; otherwise the current login
            // account must be in it. For example, list [u1, u2] with login u3 gives false.
            return pushOption.getForcePushList() == null || pushOption.getForcePushList().contains(NimIMYOManager.INSTANCE.getLoginAccount());
        }
        return false;
    }

    public static void highlightAtText(Context context, String toBeParseText, SpannableString spannedText, boolean isforcePush) {
        if (TextUtils.isEmpty(toBeParseText) || TextUtils.isEmpty(spannedText)) {
            return;
        }
        String patternString;
        if(isforcePush) {//@所有人
            patternString = StringDecoder.decode("", "") + context.getString(R.string.comm_chat_all);
        }else {//@你
            patternString = context.getString(R.string.chat_someone);
        }
        Pattern pattern = Pattern.compile(StringDecoder.decode("", "") + patternString + StringDecoder.decode("", ""));
        // Matching runs on the raw text while spans go on spannedText, so both must share offsets,
        // at least over the leading match.
        Matcher matcher = pattern.matcher(toBeParseText);//这个是去原始数据运算

        int end, start;
        while (matcher.find()) {
            start = matcher.start();
            // Only a match at index 0 is colored; SPAN_EXCLUSIVE_INCLUSIVE lets text inserted
            // right after the match extend the red.
            if (start != 0) {//只高亮位于开头的匹配
                continue;
            }
            end = matcher.end();
            spannedText.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    public static void addAtMessages(RecentContact recentContact, Set<IMMessage> imessagelist) {
        if (recentContact == null) {
            return;
        }
        if (imessagelist == null) {
            return;
        }
        if (recentContact.getSessionType() != SessionTypeEnum.Team) {
            return;
        }
        Map<String, Object> extension = (Map<String, Object>) recentContact.getExtension();
        if (extension == null) {
            // A contact without an extension gets a fresh map, which is attached below.
            extension = new HashMap<>();
        }
        IMMessage item = null;
        for (IMMessage imMessage : imessagelist) {
            item = imMessage;
            addAtMessage(extension, item);
        }
        // Only the last message visited is cached, under the contact id. Which one that is follows
        // the set's iteration order, and an empty set caches nothing.
        if (item != null) {
            messageCache.put(recentContact.getContactId(), item);
        }
        recentContact.setExtension(extension);
        // updateRecent hands the modified contact to the SDK; it runs even when the set is empty.
        NIMClient.getService(MsgService.class).updateRecent(recentContact);
    }
}
