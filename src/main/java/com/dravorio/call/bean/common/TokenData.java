/*
 * Holds a token with its channel name and type, and toString shows only the token, leaving
 * channelName and type out.
 */
package com.dravorio.call.bean.common;

import androidx.annotation.NonNull;

import com.callaro.fsutils.IYOKeep;

import crypto.StringDecoder;

public class TokenData implements IYOKeep {

    public String token;
    public String channelName;
    public int type;

    @NonNull
    @Override
    public String toString() {
        return "" +
                StringDecoder.decode("", "") + token +
                "";
    }
}
