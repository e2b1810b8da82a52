/*
 * Stacks an element 30 dp above the given divideIv reference, with 30 dp start and end margins.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DivideConstraint(private val divideIv: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only the bottom is anchored vertically, so the element's height comes from its content
        // and it grows upward.
        constrainAs.bottom.linkTo(divideIv.top, 30.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 30.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 30.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
