/*
 * Asks the fragment to show its loading dialog, passing false as the only argument.
 */
package com.dravorio.yologinbase.fragment

private fun showCaptchaLoading(fragment: VerifyCodeInputFragment) {
	fragment.showLoadingDialog(false)
}
