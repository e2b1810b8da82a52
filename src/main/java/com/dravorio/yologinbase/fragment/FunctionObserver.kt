/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it. Equality and hash
 * come from the wrapped function through FunctionAdapter, so two wrappers of the same function
 * compare equal, which lets lookups by equals find the observer.
 */
package com.dravorio.yologinbase.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>
                && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
