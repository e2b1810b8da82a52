/*
 * Toggle callback; checked is captured once, so repeated calls keep reporting the same inverted
 * value.
 */
package com.dravorio.yologinbase.activity

/**
 * Reports the inverted checked state to [onCheckedChange].
 */
internal class YootalaLoginViewHelperCustomCheckbox1_1(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : () -> Unit {
    override fun invoke() {
                    onCheckedChange(!checked)
                }
}
