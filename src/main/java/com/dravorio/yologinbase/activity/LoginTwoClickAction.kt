/*
 * Debounced trigger for the helper's second email/phone login. Its 1500 ms window reads and writes
 * the same helper.lastClickTime as LoginOneClickAction, so a click on either button blocks both.
 */
package com.dravorio.yologinbase.activity

/** 点击防抖：距上次点击超过 1500 ms 才执行 */
internal class LoginTwoClickAction(private val helper: YootalaLoginViewHelper) : () -> Unit {
    override fun invoke() {
        if (System.currentTimeMillis() - helper.lastClickTime > 1500) {
            helper.lastClickTime = System.currentTimeMillis()
            YootalaLoginViewHelper.invokeEmailPhoneLoginTwo(helper)
        }
    }
}
