/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hash code come from the wrapped
 * function, so separate wrappers around one function instance compare equal.
 */
package com.dravorio.message.panel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) { function.invoke(o) }

    override fun getFunctionDelegate(): Function<*> { return function }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int { return getFunctionDelegate().hashCode() }
}
