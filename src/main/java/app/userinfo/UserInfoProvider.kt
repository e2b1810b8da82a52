/*
 * Wraps UserInfoCache lookups and adapts their RequestCallbackWrapper results to ResultCallback.
 * The callback receives the raw code and a success flag that is true only for code 200.
 */
package app.userinfo

import com.dravorio.yoim.cache.UserInfoCache
import com.callaro.fsutils.util.AppEnv
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

import callback.ResultCallback

/**
 * 用户信息 — 转发到 com.dravorio.yoim.cache.UserInfoCache
 */
class UserInfoProvider {

    /**
     * Returns only what the cache already holds. On a miss it starts a fetch without a callback
     * and still returns null.
     */
    fun getUserInfo(accountId: String): NimUserInfo? {
        val info = UserInfoCache.getCachedUserInfo(accountId)
        if (info == null) {
            UserInfoCache.fetchUserInfo(accountId, null)
        }
        AppEnv.isTestMode()
        return info
    }

    /**
     * Always returns null, because the user info arrives only through cb, and a null cb discards
     * it.
     */
    fun fetchUserInfo(accountId: String, cb: ResultCallback<in NimUserInfo>?): NimUserInfo? {
        UserInfoCache.fetchUserInfo(accountId, UserInfoCallback(cb))
        return null
    }

    fun fetchUserInfoList(accountIds: List<String>, cb: ResultCallback<in List<*>>?) {
        UserInfoCache.fetchUserInfoList(accountIds, UserInfoListCallback(cb))
    }

    private class UserInfoCallback(private val cb: ResultCallback<in NimUserInfo>?) : RequestCallbackWrapper<NimUserInfo>() {
        override fun onResult(code: Int, result: NimUserInfo?, exception: Throwable?) {
            cb?.onResult(code == 200, result, code)
        }
    }

    /**
     * The list result is handed to cb as it is, without checking its element types.
     */
    private class UserInfoListCallback(private val cb: ResultCallback<in List<*>>?) : RequestCallbackWrapper<List<*>>() {
        override fun onResult(code: Int, result: List<*>?, exception: Throwable?) {
            cb?.onResult(code == 200, result, code)
        }
    }
}
