/*
 * Snapshot of a connection: a raw state code plus network and online states. The int constructor
 * converts the raw network and online codes through each enum's Companion.fromCode; the other
 * stores values already converted.
 */
package com.dravorio.yoim.observer;

public final class ConnectionState {
    public int stateCode;
    public NetStateYOCode netState;
    public OnlineStateYOCode onlineState;

    public ConnectionState( int stateCode, int netCode, int onlineCode) {
        this.stateCode = stateCode;
        this.netState = NetStateYOCode.Companion.fromCode(netCode);
        this.onlineState = OnlineStateYOCode.Companion.fromCode(onlineCode);
    }
    public ConnectionState(int stateCode, NetStateYOCode net, OnlineStateYOCode online) {
        this.stateCode = stateCode;
        this.netState = net;
        this.onlineState = online;
    }

    public final int getStateCode() {
        return this.stateCode;
    }

    public final OnlineStateYOCode getOnlineState() {
        return this.onlineState;
    }
}
