/*
 * Plain data holder for a message carrying a numeric code and type plus environment, source and
 * text strings, whose toString joins every field, each behind a decoded label.
 */
package com.dravorio.call.bean.common;

import androidx.annotation.NonNull;

import com.callaro.fsutils.IYOKeep;

import crypto.StringDecoder;

public class AppMessage implements IYOKeep{
    public int code;
    public int type;
    public String env;
    public String source;
    public String msg;

    @Override
    @NonNull
    public String toString() {
        // Fields print in declaration order, and a null string field shows as "null" through
        // string concatenation.
        return "" +
                StringDecoder.decode("", "") + code +
                StringDecoder.decode("", "") + type +
                StringDecoder.decode("", "") + env +
                StringDecoder.decode("", "") + source +
                StringDecoder.decode("", "") + msg +
                "";
    }
}
