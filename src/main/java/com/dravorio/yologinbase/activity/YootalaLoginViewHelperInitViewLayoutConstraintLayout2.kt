/*
 * Invalidation callback. Flipping the Boolean state forces a new measure pass, and knownDirty
 * makes the constraint set rebuild on that pass.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class YootalaLoginViewHelperInitViewLayoutConstraintLayout2(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
                remeasureRequesterState.value = !remeasureRequesterState.value
                constraintSet.knownDirty = true
            }
}
