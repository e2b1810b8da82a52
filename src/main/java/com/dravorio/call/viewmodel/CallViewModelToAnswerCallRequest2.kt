/*
 * A second no-op () -> Unit object; invoking it does nothing.
 */
package com.dravorio.call.viewmodel

// 空操作回调
internal object CallViewModelToAnswerCallRequest2 : () -> Unit {
    override fun invoke() {}
}
