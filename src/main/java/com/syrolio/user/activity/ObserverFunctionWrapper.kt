/*
 * Adapts a function into a LiveData Observer whose equality and hash follow the wrapped function,
 * so two wrappers of one function match each other.
 */
package com.syrolio.user.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(`object`: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, whatever its
        // class.
        return `object` is Observer<*> && `object` is FunctionAdapter && functionDelegate == (`object` as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
