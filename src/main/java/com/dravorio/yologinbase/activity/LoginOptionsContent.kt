/*
 * Composable slot for AnimatedVisibility that ignores its scope argument and draws whatever
 * helper.renderLoginOptions emits.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class LoginOptionsContent(private val helper: YootalaLoginViewHelper) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibility: AnimatedVisibilityScope) {
        helper.renderLoginOptions()
    }
}
