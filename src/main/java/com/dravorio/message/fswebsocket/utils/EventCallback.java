package com.dravorio.message.fswebsocket.utils;

import com.dravorio.message.fswebsocket.event.EventID;

public interface EventCallback{
    /**
     * 消息监听
     * @param what 消息分类标识
     * @param obj 消息
     */
    void onEvent(EventID what, String obj);
}
