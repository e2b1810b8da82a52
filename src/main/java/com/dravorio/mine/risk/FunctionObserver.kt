/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * separate wrappers around one lambda count as the same observer.
 */
package com.dravorio.mine.risk

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        // Equal only to observers that also expose a function delegate, compared by the delegates'
        // own equality.
        return if (other !is FunctionAdapter) false else function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
