/*
 * Constraint block that hangs a composable directly from the horizontal anchor lineBottom, inset
 * 30dp from each parent side.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class LineBottomConstraints(private val lineBottom: ConstraintLayoutBaseScope.HorizontalAnchor)
    : ((ConstrainScope) -> Unit) {

    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            // A zero margin keeps the top edge flush with the anchor.
            top.linkTo(lineBottom, margin = 0.dp)
            start.linkTo(parent.start, margin = 30.dp)
            end.linkTo(parent.end, margin = 30.dp)
            // The width fills the space left between the two 30dp insets.
            width = Dimension.fillToConstraints
        }
    }
}
