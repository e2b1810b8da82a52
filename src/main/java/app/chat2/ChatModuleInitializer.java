/*
 * Performs the chat module's setup with the messaging SDK. It first registers the custom
 * attachment parser, then runs the remaining setup steps in a fixed order, and last subscribes the
 * revoke observer. It should run once, because each call registers a fresh parser and a fresh
 * observer.
 */
package app.chat2;

import com.dravorio.yoim.observer.NimMessageYORevokeObserver;
import com.dravorio.yoim.parser.CustomYOAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

public final class ChatModuleInitializer {

    public static final ChatModuleInitializer INSTANCE = new ChatModuleInitializer();

    public final void init() {
        NIMClient.getService(MsgService.class)
                .registerCustomAttachmentParser(new CustomYOAttachParser());
        initPlaceholderThree();

        initPlaceholderOne();
        initPlaceholderTwo();
        registerRevokeObserver();
    }

    public final void initPlaceholderOne() {}

    public final void initPlaceholderTwo() {}

    public final void registerRevokeObserver() {
        // Passing true registers the observer. Calling again with false and the same observer
        // instance would unregister it, but a new instance is created here each time.
        NIMClient.getService(MsgServiceObserve.class)
                .observeRevokeMessage(new NimMessageYORevokeObserver(), true);
    }

    public final void initPlaceholderThree() {}
}
