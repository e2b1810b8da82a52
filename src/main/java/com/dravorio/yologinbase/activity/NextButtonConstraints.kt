/*
 * Constraint block that anchors a composable 54dp above the parent's bottom and matches nextBtn's
 * horizontal span.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NextButtonConstraints(private val nextBtn: ConstrainedLayoutReference)
    : ((ConstrainScope) -> Unit) {

    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            bottom.linkTo(parent.bottom, margin = 54.dp)
            // Linking to nextBtn's own edges, together with fillToConstraints, gives this element
            // nextBtn's width and horizontal position.
            start.linkTo(nextBtn.start)
            end.linkTo(nextBtn.end)
            width = Dimension.fillToConstraints
        }
    }
}
