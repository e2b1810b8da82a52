package com.dravorio.yoim.cache

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.concurrent.ConcurrentHashMap

/** IM user profiles by account: those cached, else fetched from the IM service and then cached. */
object UserInfoCache {
    private val users = ConcurrentHashMap<String, NimUserInfo>()

    @JvmStatic
    fun getCachedUserInfo(account: String): NimUserInfo? = users[account]

    @JvmStatic
    fun cacheUserInfoList(list: List<NimUserInfo>) {
        for (info in list) {
            users[info.account] = info
        }
    }

    /**
     * The callback gets 200 and the profile, 404 when the IM service does not know the account, or
     * the code of a fetch that failed.
     */
    @JvmStatic
    fun fetchUserInfo(account: String, callback: RequestCallbackWrapper<NimUserInfo>?) {
        fetchUserInfoList(listOf(account), object : RequestCallbackWrapper<List<*>>() {
            override fun onResult(code: Int, result: List<*>?, exception: Throwable?) {
                val info = users[account]
                callback?.onResult(if (info != null || code != 200) code else 404, info, exception)
            }
        })
    }

    @JvmStatic
    fun fetchUserInfoList(accounts: List<String>, callback: RequestCallbackWrapper<List<*>>?) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                    if (result != null) {
                        cacheUserInfoList(result)
                    }
                    callback?.onResult(code, result, exception)
                }
            })
    }
}
