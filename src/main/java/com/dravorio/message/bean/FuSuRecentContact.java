/*
 * Mutable RecentContact whose state lives in public fields, optionally wrapping another
 * RecentContact in actualRc. Getters return only the local fields; setLastMsg and setExtension
 * write locally and also forward to actualRc when one is set. update copies the contact fields
 * from another instance and, for a notify-account team contact, merges content into the extension
 * map and saves it through the message service. Equality and hashing use only contactId and
 * session type, so two objects for one conversation compare equal whatever their other data.
 */
package com.dravorio.message.bean;

import androidx.annotation.Nullable;

import com.dravorio.message.helper.MsgHelper;
import com.dravorio.message.helper.NimMessageHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import crypto.StringDecoder;

public class FuSuRecentContact implements RecentContact{
    /**
     * Wrapped contact; when it is null, setters change only this object.
     */
    public RecentContact actualRc;
    public long tag;
    public String contactId;
    public String fromAccount;
    public String formNick;
    public String recentMsgId;
    public boolean isSelected;
    public String content;
    public SessionTypeEnum sessionTypeEnum;
    public long time;
    @Nullable
    public IMMessage lastMsg;
    public MsgAttachment msgAttachment;
    public MsgStatusEnum msgStatusEnum;
    public MsgTypeEnum msgTypeEnum;
    public Map<String,Object> extension;
    public int unreadCount;
    private int readStatusUpdate = 0;
    public int intimacy;
    public long lastReplyTime;

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return formNick;
    }

    @Override
    public String getRecentMessageId() {
        return recentMsgId;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
        this.msgStatusEnum = status;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionTypeEnum;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgTypeEnum;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatusEnum;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public boolean setLastMsg(IMMessage lastMsg) {
        this.lastMsg = lastMsg;
        // Returns the wrapped contact's result, or false when there is none even though the local
        // field was still set.
        if (actualRc != null) {
            return actualRc.setLastMsg(lastMsg);
        }
        return false;
    }

    public IMMessage getLastMessage() {
        return lastMsg;
    }

    @Override
    public MsgAttachment getAttachment() {
        return msgAttachment;
    }

    @Override
    public void setExtension(Map<String,Object> extension){
        this.extension=extension;
        if (actualRc != null) {
            // Forwarded so the wrapped contact gets the same extension.
            actualRc.setExtension(extension);
        }
    }

    @Override
    public Map<String,Object> getExtension() {
        return extension;
    }

    /**
     * Copies every RecentContact value from contact, but not isSelected, intimacy or
     * lastReplyTime, which keep their current values.
     */
    public void update(FuSuRecentContact contact) {
        this.tag=contact.getTag();
        this.contactId = contact.getContactId();
        this.fromAccount = contact.getFromAccount();
        this.formNick = contact.getFromNick();
        this.recentMsgId = contact.getRecentMessageId();
        this.sessionTypeEnum = contact.getSessionType();
        this.msgTypeEnum = contact.getMsgType();
        this.msgStatusEnum = contact.getMsgStatus();
        this.unreadCount = contact.getUnreadCount();
        this.content = contact.getContent();
        this.time = contact.getTime();
        this.msgAttachment = contact.getAttachment();
        this.extension = contact.getExtension();
        this.lastMsg = contact.getLastMessage();
        // Checked against the contactId just copied. For a team session of a notify account the
        // current actualRc is kept instead of replaced; this path needs both contact.actualRc and
        // this.actualRc to be non-null, or it throws.
        if (MsgHelper.instance.isNotifyAccount(contactId)){
            if (contact.actualRc.getSessionType() == SessionTypeEnum.Team){
                // The new map starts with content under one key, then putAll from the copied
                // extension overwrites that entry if the extension already has the key.
                Map<String,Object> extension = new HashMap<>();
                extension.put(StringDecoder.decode("", ""),content);
                if (this.extension!=null){
                    extension.putAll(this.extension);
                }
                this.extension=extension;
                this.actualRc.setExtension(extension);
                // The merged extension is saved through updateRecent on the kept actualRc.
                NimMessageHelper.getMsgService().updateRecent(this.actualRc);
            }else{
                actualRc = contact.actualRc;
            }
        }else {
            actualRc = contact.actualRc;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FuSuRecentContact that = (FuSuRecentContact) o;
        // True exactly when contactId values are equal (both null counts as equal) and the session
        // types are the same.
        return !(!Objects.equals(contactId, that.contactId) || (this.sessionTypeEnum != that.sessionTypeEnum));
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactId, sessionTypeEnum);
    }
}
