/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells observers that the client finished starting; one registered later hears it at once. */
public class SdkLifecycleObserver {
    private final List<Observer<Boolean>> initObservers = new CopyOnWriteArrayList<>();

    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        if (!register) {
            initObservers.remove(observer);
            return;
        }
        initObservers.add(observer);
        if (NIMClient.isInitialized()) {
            observer.onEvent(true);
        }
    }

    /** Called by NIMClient.initSDK. */
    public void initCompleted() {
        for (Observer<Boolean> o : initObservers) {
            o.onEvent(true);
        }
    }
}
