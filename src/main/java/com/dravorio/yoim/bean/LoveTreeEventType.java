/*
 * Three love-tree event kinds, each bound to a fixed integer code from 1 to 3 returned by getType.
 */
package com.dravorio.yoim.bean;

public enum LoveTreeEventType {
    INVITE(1),
    ACCEPT_INVITE(2),
    INVITE_WATERING(3);
    private final int type;

    LoveTreeEventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
