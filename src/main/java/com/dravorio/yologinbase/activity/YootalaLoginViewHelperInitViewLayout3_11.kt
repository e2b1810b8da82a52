/*
 * Click callback that forwards straight to the host activity's handleClick.
 */
package com.dravorio.yologinbase.activity

internal class YootalaLoginViewHelperInitViewLayout3_11(
    private val helper: YootalaLoginViewHelper
) : () -> Unit {
    override fun invoke() {
        helper.hostActivity.handleClick()
    }
}
