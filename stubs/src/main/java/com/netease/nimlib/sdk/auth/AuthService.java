/* Stand-in for the NetEase IM SDK (com.netease.nimlib, not served here): works in memory, sends nothing anywhere. */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Log-in without a server: an account with a token is taken as it is (there is no one to check the
 * token with); a missing account or token is refused.
 */
public class AuthService {
    private String account;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            NIMClient.setStatus(StatusCode.UNLOGIN);
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        NIMClient.setStatus(StatusCode.LOGINING);
        account = info.getAccount();
        NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).useAccount(account);
        NIMClient.setStatus(StatusCode.LOGINED);
        return LocalFuture.success(info);
    }

    public void logout() {
        account = null;
        NIMClient.setStatus(StatusCode.UNLOGIN);
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return account;
    }
}
