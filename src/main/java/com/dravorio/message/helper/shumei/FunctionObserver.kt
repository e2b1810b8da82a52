/*
 * Adapts a one-argument function to a LiveData Observer by forwarding each changed value. Because
 * equality delegates to the function, a new wrapper around the same function compares equal to an
 * earlier one.
 */
package com.dravorio.message.helper.shumei

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 [Observer]，相等性与哈希值按所包装的函数计算
 */
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
