/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.msg.attachment;

/** Makes the attachment of a custom message from its body. */
public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
