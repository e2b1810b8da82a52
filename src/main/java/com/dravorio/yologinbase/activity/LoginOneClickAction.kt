/*
 * Debounced trigger for the helper's first email/phone login.
 */
package com.dravorio.yologinbase.activity

/** 点击防抖：距上次点击超过 1500 ms 才执行 */
internal class LoginOneClickAction(private val helper: YootalaLoginViewHelper) : () -> Unit {
    override fun invoke() {
        // Strictly greater than: with the last click at 10000 ms, a click at 11500 is ignored but
        // one at 11501 runs.
        if (System.currentTimeMillis() - helper.lastClickTime > 1500) {
            helper.lastClickTime = System.currentTimeMillis()
            YootalaLoginViewHelper.invokeEmailPhoneLoginOne(helper)
        }
    }
}
