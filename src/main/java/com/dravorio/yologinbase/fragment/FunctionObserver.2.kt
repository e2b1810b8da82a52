/*
 * Lets a plain lambda act as an Observer while tying the observer's identity to that lambda.
 */
package com.dravorio.yologinbase.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 把函数适配为 Observer，相等性按被包装的函数判断。 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
	FunctionAdapter {
	override val functionDelegate: Function<*>
		get() = function

	/**
	 * Any Observer that is also a FunctionAdapter over the same function counts as equal, so two
	 * wrappers of one lambda compare equal.
	 */
	override fun equals(other: Any?): Boolean =
		if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

	/**
	 * Hashes the wrapped function so that the hash agrees with equals.
	 */
	override fun hashCode(): Int = functionDelegate.hashCode()

	override fun onChanged(value: Any?) {
		function.invoke(value)
	}
}
