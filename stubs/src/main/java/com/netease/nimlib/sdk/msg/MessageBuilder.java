/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** Makes messages (to send, or to keep locally) and turns them into JSON and back. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    private static IMMessage create(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType) {
        IMMessage m = new IMMessage();
        m.setSessionId(sessionId);
        m.setSessionType(type);
        m.setMsgType(msgType);
        m.setDirect(MsgDirectionEnum.Out);
        m.setFromAccount(NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).getAccount());
        return m;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        IMMessage m = create(sessionId, type, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        IMMessage m = create(sessionId, type, MsgTypeEnum.image);
        ImageAttachment a = new ImageAttachment(file);
        if (displayName != null) {
            a.setDisplayName(displayName);
        }
        m.setAttachment(a);
        return m;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        IMMessage m = create(sessionId, type, MsgTypeEnum.audio);
        m.setAttachment(new AudioAttachment(file, duration));
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        IMMessage m = create(sessionId, type, MsgTypeEnum.custom);
        m.setContent(content);
        m.setAttachment(attachment);
        return m;
    }

    /** A tip shown in the session; it has no sender. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        IMMessage m = create(sessionId, type, MsgTypeEnum.tip);
        m.setFromAccount(null);
        return m;
    }

    /** An anchor for queries: a session and a time, nothing else. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        IMMessage m = create(sessionId, type, MsgTypeEnum.undef);
        m.setTime(time);
        return m;
    }

    public static String convertMessageToJson(IMMessage m) {
        JSONObject o = new JSONObject();
        try {
            o.put("uuid", m.getUuid()).put("serverId", m.getServerId()).put("sessionId", m.getSessionId())
                    .put("sessionType", m.getSessionType().getValue()).put("from", m.getFromAccount())
                    .put("msgType", m.getMsgType().name()).put("status", m.getStatus().name())
                    .put("direct", m.getDirect().name()).put("content", m.getContent()).put("time", m.getTime());
            if (m.getAttachment() != null) {
                o.put("attachClass", m.getAttachment().getClass().getName()).put("attach", m.getAttachStr());
            }
            if (m.getRemoteExtension() != null) {
                o.put("remoteExt", new JSONObject(m.getRemoteExtension()));
            }
            if (m.getLocalExtension() != null) {
                o.put("localExt", new JSONObject(m.getLocalExtension()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    /** A message from convertMessageToJson; a custom attachment is made again by the registered parser. */
    public static IMMessage createFromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            IMMessage m = create(o.optString("sessionId"), SessionTypeEnum.typeOfValue(o.optInt("sessionType")),
                    MsgTypeEnum.valueOf(o.optString("msgType", "text")));
            m.setUuid(o.optString("uuid", m.getUuid()));
            m.setServerId(o.optLong("serverId"));
            m.setFromAccount(o.optString("from", null));
            m.setStatus(MsgStatusEnum.valueOf(o.optString("status", "sending")));
            m.setDirect(MsgDirectionEnum.valueOf(o.optString("direct", "Out")));
            m.setContent(o.optString("content", null));
            m.setTime(o.optLong("time"));
            String attach = o.optString("attach", null);
            if (attach != null) {
                m.setAttachment(attachmentOf(o.optString("attachClass"), attach));
            }
            m.setRemoteExtension(MsgService.toMap(o.optJSONObject("remoteExt")));
            m.setLocalExtension(MsgService.toMap(o.optJSONObject("localExt")));
            return m;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private static MsgAttachment attachmentOf(String className, String body) throws JSONException {
        FileAttachment file;
        if (ImageAttachment.class.getName().equals(className)) {
            file = new ImageAttachment();
        } else if (AudioAttachment.class.getName().equals(className)) {
            file = new AudioAttachment();
        } else if (VideoAttachment.class.getName().equals(className)) {
            file = new VideoAttachment();
        } else if (FileAttachment.class.getName().equals(className)) {
            file = new FileAttachment();
        } else {
            return NIMClient.getService(MsgService.class).parseAttachment(body);
        }
        file.fromJson(new JSONObject(body));
        return file;
    }
}
