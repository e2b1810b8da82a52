/*
 * Carries one message's content, sender account, session ID, custom payload map and session type,
 * stored as an integer; this class does not implement Serializable.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

class NimMessage : IYOKeep {
    var content //消息内容
            : String? = null
    var fromAccount //发送者的account
            : String? = null
    var sessionId //会话ID
            : String? = null
    var payload: Map<String, Any>? = null //自定的payload
    var sessionTypeVal //会话类型
            = 0

    /**
     * Builds a debug string of all five fields; a null field prints as the text null, and the
     * payload prints through the map's own toString.
     */
    override fun toString(): String {
        return "NimMessage{" +
                "content='" + content + '\'' +
                ", fromAccount='" + fromAccount + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", payload=" + payload +
                ", sessionTypeVal=" + sessionTypeVal +
                '}'
    }
}
