/*
 * ConstraintLayout rule that pins an element 67 dp above the parent's bottom and stretches it
 * between 30 dp start and end margins.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BottomLinkConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 67.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 30.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 30.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
