/*
 * Singleton action that opens the register route path when invoked.
 */
package com.dravorio.yologinbase.fragment

private object NavigateToRegisterAction : () -> Unit {
	override fun invoke() {
		router.ARouterHolder.c().a("/fsloginbase/register").navigation()
	}
}
