/*
 * Opens the host activity's test login only while AppEnv.isTestMode is true; otherwise it does
 * nothing.
 */
package com.dravorio.yologinbase.activity

import com.callaro.fsutils.util.AppEnv

/** 测试模式处理类 */
internal class TestModeClickAction(private val helper: YootalaLoginViewHelper) : () -> Unit {
    override fun invoke() {
        if (AppEnv.isTestMode) {
            helper.hostActivity.openTestLogin()
        }
    }
}
