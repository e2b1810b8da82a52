/*
 * Click action that finishes the activity hosting the given fragment.
 */
package com.dravorio.yologinbase.fragment

internal class FinishActivityAction(private val fragment: VerifyCodeInputFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
