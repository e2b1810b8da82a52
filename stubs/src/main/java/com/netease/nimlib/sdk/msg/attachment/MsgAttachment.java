/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** What a message carries besides text; toJson gives its body. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
