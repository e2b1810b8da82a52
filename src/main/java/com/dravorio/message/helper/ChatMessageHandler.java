/*
 * Contract for sending IM messages, checking a message, clearing state and exposing a LiveData to
 * observers.
 */
package com.dravorio.message.helper;

import androidx.lifecycle.LiveData;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 发送消息的类
 */
public interface ChatMessageHandler {

    void sendMessage(IMMessage message, boolean secure, String fromYoCode);

    boolean checkMessage(IMMessage message);

    void clear();

    LiveData getLiveData();
}
