/* Stand-in for Aliyun face verification (com.alipay.face.api, not served here): the outcome of a
 * verification, a code and a reason. */
package com.alipay.face.api;

public class ZIMResponse {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAIL = 2006;

    public int code;
    public String reason;
}
