/*
 * Constraint block for a Compose ConstraintLayout child: 99dp below the parent's top, stretched
 * edge to edge.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        // Top margin 99dp, fill width
        with(constrainedLayoutReference) {
            top.linkTo(parent.top, margin = 99.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width follows the start and end links instead of the content's own size.
            width = Dimension.fillToConstraints
        }
    }
}
