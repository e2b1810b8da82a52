/*
 * Constraint block that stacks a composable 20dp under phoneInputContainer, inset 30dp from both
 * parent sides.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PhoneInputContainerConstraints(private val phoneInputContainer: ConstrainedLayoutReference)
    : ((ConstrainScope) -> Unit) {

    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            top.linkTo(phoneInputContainer.bottom, margin = 20.dp)
            start.linkTo(parent.start, margin = 30.dp)
            end.linkTo(parent.end, margin = 30.dp)
            // The width is the parent's width minus 60dp in total; for example, a 360dp-wide
            // parent gives 300dp.
            width = Dimension.fillToConstraints
        }
    }
}
