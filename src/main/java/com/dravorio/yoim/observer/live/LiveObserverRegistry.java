/*
 * Holds one mutable, untyped list of live observers that callers use directly.
 */
package com.dravorio.yoim.observer.live;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播观察者列表
 */
public final class LiveObserverRegistry {

    public final List observers = new ArrayList();

}
