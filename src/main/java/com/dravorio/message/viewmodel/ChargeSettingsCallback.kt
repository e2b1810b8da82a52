/*
 * Decides where to send the user after a successful charge-settings check. A response that fails
 * validation or is null stops the callback at once. Otherwise the response's extra data is
 * converted into a price-status bean, and its status picks the screen to open. Any exception is
 * swallowed, so a bad payload opens nothing.
 */
package com.dravorio.message.viewmodel

import android.app.Activity
import com.dravorio.message.activity.ChatSetActivity
import com.dravorio.message.bean.FriendPriceStatusBean
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.callaro.fsutils.json.JsonUtils
import app.util.ResponseValidator

/**
 * checkUserChargeSettings 成功回调的 lambda：
 * 状态为 1 时进入聊天设置界面，否则交给 JumpMine 处理。
 */
internal class ChargeSettingsCallback(private val topActivity: Activity, private val sessionId: String?) :
    (HttpYOModel<ChargeUserInfoBean>?) -> Unit {

    override fun invoke(resp: HttpYOModel<ChargeUserInfoBean>?) {
        // The null check also lets later lines use resp without safe calls.
        if (!ResponseValidator.instance.isSuccess(resp) || resp == null) {
            return
        }

        val extra = resp.extra
        if (extra != null) {
            // This catch also covers failures thrown while either screen is being started.
            try {
                // Extra is serialized and then parsed back so that whatever shape it holds becomes
                // a FriendPriceStatusBean. If parsing yields null, bean?.status is null, which
                // does not equal 1.
                val bean = JsonUtils.fromJson(
                    JsonUtils.toJson(extra),
                    FriendPriceStatusBean::class.java,
                )
                // For example, a status of 0 or 2, or a null bean, takes the else branch. A null
                // sessionId is passed on as an empty string.
                if (bean?.status == 1) {
                    // 进入聊天设置界面
                    ChatSetActivity.start(topActivity, sessionId ?: "", false)
                } else {
                    JumpMine.openChargeSettings()
                }
            } catch (e: Exception) {
                // 解析失败时忽略
            }
        }
    }
}
