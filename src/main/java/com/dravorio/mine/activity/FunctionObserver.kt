/*
 * Adapts a Kotlin function to a lifecycle Observer. Its equality and hash follow the wrapped
 * function, so two wrappers of the same function compare equal.
 */
package com.dravorio.mine.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function.invoke(t)

    /**
     * Observers that are not also FunctionAdapters are never equal.
     */
    override fun equals(other: Any?) =
            if(other !is Observer<*> || other !is FunctionAdapter) false
            else functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
