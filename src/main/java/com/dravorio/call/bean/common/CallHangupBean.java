/*
 * Serializable record of a finished call, holding the channel, both parties and the user who quit,
 * a timestamp, state and status strings, evaluation and risk-intercept flags and an untyped ai
 * payload, and toString lists every field behind decoded labels.
 */
package com.dravorio.call.bean.common;

import androidx.annotation.NonNull;

import com.callaro.fsutils.IYOKeep;

import java.io.Serializable;

import crypto.StringDecoder;

public class CallHangupBean implements Serializable, IYOKeep {

    public String channelName;
    public String state; //state code
    public String status;
    public boolean needEval;
    /**
     * Declared as Object, so any payload type fits and toString prints it through its own
     * toString, or "null" when unset.
     */
    public Object ai;
    public int type;
    public long ts;
    public String fromUserId;
    public String toUserId;
    public String quitUserId;

    /**
     * Starts false, so a bean whose data never sets this flag reads as not intercepted.
     */
    public boolean riskIntercept = false; //风控拦截

    @NonNull
    @Override
    public String toString() {
        return "" +
                StringDecoder.decode("", "") + channelName +
                StringDecoder.decode("", "") + type +
                StringDecoder.decode("", "") + fromUserId +
                StringDecoder.decode("", "") + quitUserId +
                StringDecoder.decode("", "") + ts +
                StringDecoder.decode("", "") + status +
                StringDecoder.decode("", "") + state +
                StringDecoder.decode("", "") + needEval +
                StringDecoder.decode("", "") + toUserId +
                StringDecoder.decode("", "") + riskIntercept +
                StringDecoder.decode("", "") + ai +
                "";
    }
}
