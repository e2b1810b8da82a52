package com.dravorio.message.panel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class InputYOPanelObserver(
    private val function:(Any?) ->Unit
) :Observer<Any?>,FunctionAdapter{
    override fun onChanged(t: Any?) {
        function(t)
    }

    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
