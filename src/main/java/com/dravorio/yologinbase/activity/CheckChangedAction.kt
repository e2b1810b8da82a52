/*
 * Copies each checked-state change into helper.agreementState.
 */
package com.dravorio.yologinbase.activity

/** onCheckChanged 回调处理器 */
internal class CheckChangedAction(private val helper: YootalaLoginViewHelper) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // If agreementState is null, the change is silently dropped.
        helper.agreementState?.value = isChecked
        // 日志文本只拼接、不输出
        "onCheckChanged:$isChecked"
    }
}
