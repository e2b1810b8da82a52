/*
 * Singleton action that opens the register route path when invoked.
 */
package com.dravorio.yologinbase.fragment

private object NavigateToRegisterAction : () -> Unit {
	override fun invoke() {
		a0.a_2.c().a("/fsloginbase/register").navigation()
	}
}
