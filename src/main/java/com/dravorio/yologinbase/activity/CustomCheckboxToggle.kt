/*
 * Toggles a checkbox by passing the negation of the constructor's checked value to
 * onCheckedChange, so repeated calls send the same value.
 */
package com.dravorio.yologinbase.activity

import util.function.NoArgAction
import util.function.OneArgFunction

/**
 * 切换复选框状态：以取反后的选中状态回调 onCheckedChange
 */
internal class CustomCheckboxToggle(
    private val onCheckedChange: OneArgFunction<Boolean, Unit>,
    private val checked: Boolean
) : NoArgAction<Unit> {
    override fun invoke() {
        val newCheckedState = !checked
        onCheckedChange.invoke(newCheckedState)
    }
}
