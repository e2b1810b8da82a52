/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

/** One message: made by MessageBuilder, kept by MsgService. */
public class IMMessage implements NIMMessage, Serializable {
    /**
     * In the NetEase SDK, IMMessage is an interface that the SDK implements itself. This stub is a
     * concrete class, so code here can create one with new and set any field. Each instance gets a
     * random uuid, with its dashes removed, when it is built.
     */
    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private long serverId;
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private String fromNick;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time = System.currentTimeMillis();
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private CustomMessageConfig config;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private MemberPushOption memberPushOption;
    private boolean remoteRead;
    private boolean msgAck;
    private int teamMsgAckCount;
    private int teamMsgUnAckCount;
    private String callbackExtension;

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    /** The attachment body (as it would be sent), or null. */
    public String getAttachStr() {
        return attachment == null ? null : attachment.toJson(false);
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    public CustomMessageConfig getConfig() {
        return config;
    }

    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    /** Whether the other side has read it (a receipt came back). */
    public boolean isRemoteRead() {
        return remoteRead;
    }

    public void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    public boolean needMsgAck() {
        return msgAck;
    }

    public void setMsgAck() {
        msgAck = true;
    }

    public int getTeamMsgAckCount() {
        return teamMsgAckCount;
    }

    public int getTeamMsgUnAckCount() {
        return teamMsgUnAckCount;
    }

    public void setTeamMsgAck(int ackCount, int unAckCount) {
        teamMsgAckCount = ackCount;
        teamMsgUnAckCount = unAckCount;
    }

    /** What the server's send callback added to the message (none here). */
    public String getCallbackExtension() {
        return callbackExtension;
    }

    public void setCallbackExtension(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }

    /** Same message (same uuid). */
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }

    private String env;

    /** The environment the message is routed to (kept with the message). */
    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
