/*
 * Used as the input view's change callback, it copies every edit into the fragment's state before
 * any auto-submit runs.
 */
package com.dravorio.yologinbase.fragment

import app.log.AppLog
import com.callaro.fsutils.util.AppEnv

/**
 * VerifyCodeInputView 中验证码输入变化的回调。
 * 输入变化时更新状态、达到 4 位时自动提交，测试模式下打印日志。
 */
internal class VerifyCodeValueListener(
    private val fragment: VerifyCodeInputFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.getVerifyCodeState()?.value = value
        // The check is >= rather than ==, so every further edit at four or more characters calls
        // submit again.
        if (value.length >= 4) {
            fragment.submitVerifyCode()
        }
        if (AppEnv.isTestMode) {
            AppLog.logVerboseNoTag("VerifyCodeInputView value=$value")
        }
    }
}
