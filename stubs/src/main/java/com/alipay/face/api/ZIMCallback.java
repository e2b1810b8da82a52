/* Stand-in for Aliyun face verification (com.alipay.face.api, not served here): receives the
 * outcome of ZIMFacade.verify. */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
