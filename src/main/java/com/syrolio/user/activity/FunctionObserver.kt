/*
 * Wraps a one-argument function as a LiveData observer that hands each changed value straight to
 * it; equality and hash code follow the wrapped function.
 */
package com.syrolio.user.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Equal to any observer that is also a function adapter with an equal delegate, whatever its
     * class, so two wrappers of one function match.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun getFunctionDelegate() = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
